// Stand-in for Google Play Billing (com.android.billingclient), which no Maven registry serves:
// only the members this project calls. It reports billing as unavailable.
package com.android.billingclient.api;

public class BillingResult {
    public int getResponseCode() {
        // BillingResponseCode.BILLING_UNAVAILABLE
        return 3;
    }
}
