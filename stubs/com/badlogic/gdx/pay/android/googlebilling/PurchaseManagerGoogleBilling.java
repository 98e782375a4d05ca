// Stand-in for gdx-pay's Google Play billing backend (gdx-pay-android-googlebilling), which no
// Maven registry serves: only the members this project calls. Billing is never available here, so
// nothing is ever paid: install reports an error, purchases fail and restore finds nothing.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.List;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private PurchaseObserver observer;

    /**
     * The activity is ignored, and no billing client is created.
     */
    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    protected BillingFlowParams.Builder getBillingFlowParams(ProductDetails productDetails) {
        return BillingFlowParams.newBuilder();
    }

    /**
     * Every update is passed on as a purchase error, whatever its code or purchases; the real
     * backend hands successful purchases to the observer.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (observer != null) {
            observer.handlePurchaseError(new GdxPayException("Billing unavailable: " + billingResult.getResponseCode()));
        }
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        observer.handleInstallError(new GdxPayException("Billing unavailable"));
    }

    @Override
    public boolean installed() {
        return false;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        if (observer != null) {
            observer.handlePurchaseError(new GdxPayException("Billing unavailable"));
        }
    }

    @Override
    public void purchaseRestore() {
        if (observer != null) {
            observer.handleRestore(new Transaction[0]);
        }
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }
}
