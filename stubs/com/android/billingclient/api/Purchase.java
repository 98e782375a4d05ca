// Stand-in for Google Play Billing (com.android.billingclient), which no Maven registry serves:
// the type only; the stand-in never produces a purchase.
package com.android.billingclient.api;

public class Purchase {
}
