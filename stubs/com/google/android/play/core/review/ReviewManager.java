// Stand-in for Google Play in-app review (com.google.android.play.core.review), which no Maven
// registry serves: only the members this project calls. The review flow is never available.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
