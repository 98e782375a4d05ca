package app.game;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import java.util.List;

import app.billing.PayloadException;
import app.purchase2.ExtendedPurchaseManager;

public class PayloadPurchaseManager extends PurchaseManagerGoogleBilling implements ExtendedPurchaseManager {

	private String developerPayload;

	public PayloadPurchaseManager(Activity activity) {
		super(activity);
	}

	@Override
	public void setUserId(String payload) {
		// The value is held until replaced and is read each time a billing flow is built. It must
		// be set before a purchase starts; until then the field is null.
		this.developerPayload = payload;
	}
	
	@Override
	protected BillingFlowParams.Builder getBillingFlowParams(ProductDetails skuDetails) {
		return super.getBillingFlowParams(skuDetails).setObfuscatedAccountId(developerPayload);
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		// Only PayloadException is caught. Any other exception from the base handler still reaches
		// the caller.
		try {
			super.onPurchasesUpdated(billingResult, purchases);
		} catch (PayloadException e) {
			// updates rejected with this exception are ignored
		}
	}
}
