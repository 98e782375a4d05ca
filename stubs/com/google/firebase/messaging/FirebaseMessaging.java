// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no Maven registry
// serves: only the members this project calls. It subscribes to nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing and returns no Task, unlike Firebase.
     */
    public void subscribeToTopic(String topic) {
    }

    public void unsubscribeFromTopic(String topic) {
    }
}
