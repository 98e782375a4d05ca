// Stand-in for Google Play Billing (com.android.billingclient), which no Maven registry serves:
// only the members this project calls. It starts no billing flow.
package com.android.billingclient.api;

public class BillingFlowParams {
    private final String obfuscatedAccountId;

    private BillingFlowParams(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String obfuscatedAccountId;

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public BillingFlowParams build() {
            // Builds with no checks; the real builder refuses to build without product details.
            return new BillingFlowParams(obfuscatedAccountId);
        }
    }
}
