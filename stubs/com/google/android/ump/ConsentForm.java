// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no Maven registry
// serves: only the members this project calls. Consent to request ads is never given.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
