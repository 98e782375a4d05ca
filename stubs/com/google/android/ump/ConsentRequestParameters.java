// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no Maven registry
// serves: only the members this project calls. Consent to request ads is never given.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        /**
         * The flag is ignored, unlike in UMP.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
