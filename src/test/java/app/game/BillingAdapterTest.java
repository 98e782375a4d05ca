/*
 * Checks how BillingAdapter.loadPurchases drives a ReviewManager. It first requests the review
 * flow, and if that request fails it reports failure without launching. Otherwise it launches the
 * flow and reports completion whether the launch succeeds or not. The fake manager and the
 * callback both write to one shared log, so the order of events can be checked.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.platform.RewardHandler;
import org.junit.Test;

public class BillingAdapterTest {
    /**
     * Shared log of launch and callback events, compared as one string to check both which events
     * happened and in what order.
     */
    private final StringBuilder calls = new StringBuilder();

    private final RewardHandler.Callback callback = new RewardHandler.Callback() {
        @Override
        public void onComplete() {
            calls.append("complete;");
        }

        @Override
        public void onFailure() {
            calls.append("failure;");
        }
    };

    private ReviewManager manager(boolean requestSucceeds, boolean launchSucceeds) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Returns a Task whose success is set by the flag, with a null ReviewInfo.
                return new Task<>(requestSucceeds, null);
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                calls.append("launch;");
                return new Task<>(launchSucceeds, null);
            }
        };
    }

    @Test
    public void aFailedRequestReportsFailureWithoutLaunching() {
        // The activity is null, and a failed request must stop before launchReviewFlow is reached.
        new BillingAdapter(null, manager(false, true)).loadPurchases(callback);
        assertEquals("failure;", calls.toString());
    }

    @Test
    public void aGrantedRequestLaunchesTheFlowAndCompletesWhateverItsResult() {
        new BillingAdapter(null, manager(true, false)).loadPurchases(callback);
        // The launch fails here, yet the callback still gets onComplete, logged after the launch.
        assertEquals("launch;complete;", calls.toString());
    }
}
