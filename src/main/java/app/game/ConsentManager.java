/*
 * Wraps the User Messaging Platform consent flow for an activity. requestConsent fetches consent
 * information and keeps it; checkConsent shows the consent form if required and then reports
 * whether ads may be requested. checkConsent's callback and resetConsent read the stored
 * information, so requestConsent must run first or they throw NullPointerException.
 */
package app.game;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {
    private final Activity activity;
   private ConsentInformation consentInfo;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }
    interface ConsentCallback {
        void onStatus(boolean canShowAds);
    }



   public void requestConsent() {
        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        // Both outcomes go to handlers that do nothing; the result is only read later through
        // canRequestAds.
        consentInfo.requestConsentInfoUpdate(activity, params, () -> onConsentSuccess(), error -> onConsentFailure(error));
    }

    private static void onConsentFailure(FormError error) {
    }

    private static void onConsentSuccess() {
    }


    public void checkConsent(ConsentCallback callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                error -> notifyStatus(callback, error));
    }

    /**
     * The form error is ignored; the reported status comes solely from canRequestAds.
     */
    private void notifyStatus(ConsentCallback callback, FormError error) {
        callback.onStatus(consentInfo.canRequestAds());
    }

    public void resetConsent() {

        consentInfo.reset();
    }
}
