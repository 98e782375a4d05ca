/*
 * Holds the store payment handlers, the package-info listeners keyed by payment type, an ordered
 * array of coin payment types and a mutable frozen flag, all handed in by PurchaseRegistryBuilder.
 * dispose and setUserId fan out to every registered handler. The getters return the very map and
 * array instances passed to the constructor, so a change made through one getter is seen by every
 * holder of the session.
 */
package app.purchase2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.proto.PaymentProto.PaymentRequest.PaymentType;

public class AnalyticsSession {

  private final Array<PaymentType> coinPackages;
  private final ObjectMap<PaymentType, PaymentHandler> storeHandlers;
  private final ObjectMap<PaymentType, PackageInfo> errorListeners;
  private boolean frozen;

  AnalyticsSession(Array<PaymentType> coinPackages,
      ObjectMap<PaymentType, PaymentHandler> storeHandlers,
      ObjectMap<PaymentType, PackageInfo> errorListeners) {
    this.coinPackages = coinPackages;
    this.storeHandlers = storeHandlers;
    this.errorListeners = errorListeners;
  }

  /**
   * Each handler disposes its purchase manager, but the handlers stay in the map afterwards
   * because nothing here removes them.
   */
  public void dispose() {
    for (PaymentHandler handler : storeHandlers.values()) {
      handler.dispose();
    }
  }

  /**
   * The same id goes to each handler, which passes it to its ExtendedPurchaseManager.
   */
  public void setUserId(String userId) {
    for (PaymentHandler handler : storeHandlers.values()) {
      handler.setUserId(userId);
    }
  }

  public ObjectMap<PaymentType, PackageInfo> getErrorListeners() {
    return errorListeners;
  }

  public ObjectMap<PaymentType, PaymentHandler> getStoreHandlers() {
    return storeHandlers;
  }

  public Array<PaymentType> getCoinPackages() {
    return coinPackages;
  }

  public boolean isFrozen() {
    return frozen;
  }

  public void setFrozen(boolean frozen) {
    this.frozen = frozen;
  }
}
