// Stand-in for Google Play in-app review (com.google.android.play.core.review), which no Maven
// registry serves: only the members this project calls. The review flow is never available.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Fails at once with a null result; Play asks the Play Store.
                return new Task<>(false, null);
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new Task<>(false, null);
            }
        };
    }
}
