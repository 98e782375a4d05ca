// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no Maven registry serves:
// only the members this project calls. No ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
