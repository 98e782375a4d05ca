package app.game;

import android.app.Activity;

import i5.c_2;
import i5.d_2;
import i5.e_2;
import i5.f_2;

public class ConsentManager {
    private final Activity activity;
   private c_2 consentInfo;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }
    /**
     * canShowAds reports the value read from the consent information.
     */
    interface ConsentCallback {
        void onStatus(boolean canShowAds);
    }



   public void requestConsent() {
        d_2 params =
                new d_2.a_2().b(false).a();
        consentInfo = f_2.a(activity);
        // consentInfo is set here, so checkConsent and resetConsent need this to have run first.
        consentInfo.a(activity, params, () -> onConsentSuccess(), error -> onConsentFailure(error));
    }

    private static void onConsentFailure(e_2 error) {
    }

    private static void onConsentSuccess() {
    }


    public void checkConsent(ConsentCallback callback) {
        f_2.b(
                activity,
                error -> notifyStatus(callback, error));
    }

    /**
     * The error is ignored; the status is read from consentInfo whether or not an error occurred.
     */
    private void notifyStatus(ConsentCallback callback, e_2 error) {
        callback.onStatus(consentInfo.b());
    }

    public void resetConsent() {

        consentInfo.reset();
    }
}
