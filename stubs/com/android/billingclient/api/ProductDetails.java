// Stand-in for Google Play Billing (com.android.billingclient), which no Maven registry serves:
// the type only; the stand-in never lists a product.
package com.android.billingclient.api;

public class ProductDetails {
}
