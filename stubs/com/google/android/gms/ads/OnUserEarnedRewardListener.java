// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no Maven registry serves:
// only the members this project calls. No ad ever loads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
