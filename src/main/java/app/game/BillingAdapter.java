/*
 * Implements RewardHandler by running the Play in-app review flow on the given activity.
 * loadPurchases creates the ReviewManager on first use, requests review info, and on success
 * launches the review flow, reporting completion to the callback; a failed request reports failure
 * instead.
 */
package app.game;

import android.app.Activity;

import app.platform.RewardHandler;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class BillingAdapter implements RewardHandler {

    private final Activity activity;

   /**
    * Null until ensureClient runs, unless supplied through the package-private constructor.
    */
   private ReviewManager billingClient;

    public BillingAdapter(final Activity activity) {
       this(activity, null);
    }

    BillingAdapter(final Activity activity, ReviewManager billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    /**
     * The launch task's outcome is ignored; completion is reported either way.
     */
    private static void notifyCallback(Callback callback, Task<?> task) {
        callback.onComplete();
    }

    private void handlePurchaseResult(Callback callback, Task<?> result) {
        // Only a failed request reaches onFailure; once the flow is launched the callback always
        // ends in onComplete.
        if (!result.isSuccessful()) {
            callback.onFailure();
        } else {
            ReviewInfo purchase = (ReviewInfo) result.getResult();
            billingClient.launchReviewFlow(activity, purchase).addOnCompleteListener(task -> notifyCallback(callback, task));
        }
    }

    private void ensureClient() {
        if (billingClient == null) {
            billingClient = ReviewManagerFactory.create(activity);
        }
    }

    @Override
    public boolean isAvailable() {

       // Reports availability unconditionally, without checking the device or services.
       return true;
    }

    @Override
    public void loadPurchases(Callback callback) {
        ensureClient();
        billingClient.requestReviewFlow().addOnCompleteListener(result -> handlePurchaseResult(callback, result));
    }
}
