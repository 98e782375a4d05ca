package app.game;

import android.app.Activity;

import app.platform.RewardHandler;

import e5.i_2;

import f5.b_2;
import f5.c_2;
import f5.d_2;

public class BillingAdapter implements RewardHandler {

    private final Activity activity;

   /**
    * Created on first use by ensureClient unless one is passed in.
    */
   private c_2 billingClient;

    public BillingAdapter(final Activity activity) {
       this(activity, null);
    }

    BillingAdapter(final Activity activity, c_2 billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    private static void notifyCallback(Callback callback, i_2 task) {
        callback.onComplete();
    }

    /**
     * When the task fails, only onFailure is called; otherwise the purchase is passed on and
     * onComplete runs after the follow-up task, whatever its result.
     */
    private void handlePurchaseResult(Callback callback, i_2 result) {
        if (!result.n()) {
            callback.onFailure();
        } else {
            b_2 purchase = (b_2) result.j();
            billingClient.b(activity, purchase).b(task -> notifyCallback(callback, task));
        }
    }

    private void ensureClient() {
        if (billingClient == null) {
            billingClient = d_2.a(activity);
        }
    }

    /**
     * Always reports availability, without checking the client.
     */
    @Override
    public boolean isAvailable() {

       return true;
    }

    @Override
    public void loadPurchases(Callback callback) {
        ensureClient();
        billingClient.a().b(result -> handlePurchaseResult(callback, result));
    }
}
