// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no Maven registry serves:
// only the members this project calls. No ad ever loads.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
