/*
 * Extends the gdx-pay PurchaseManager contract with a user id setter, which
 * PaymentHandler.setUserId calls.
 */
package app.purchase2;

import com.badlogic.gdx.pay.PurchaseManager;

public interface ExtendedPurchaseManager extends PurchaseManager {

  void setUserId(String userId);
}
