// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no Maven registry serves:
// only the members this project calls. It loads no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context) {
    }
}
