// Stand-in for Firebase's app entry point (com.google.firebase), which no Maven registry serves:
// only the member this project calls. It sets nothing up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    /**
     * Reads no configuration, unlike Firebase.
     */
    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
