/*
 * Collects store handlers and coin payment types, then builds an AnalyticsSession from them.
 * Adding a store also registers it as a coin type, and the ordered set keeps first-insertion order
 * while dropping duplicates.
 */
package app.purchase2;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedSet;

import app.proto.PaymentProto.PaymentRequest.PaymentType;

public class PurchaseRegistryBuilder {

  private boolean frozen;
  private final ObjectMap<PaymentType, PaymentHandler> storeHandlers = new ObjectMap<>();
  private final ObjectMap<PaymentType, PackageInfo> errorListeners = new ObjectMap<>();
  private final OrderedSet<PaymentType> coinPackages = new OrderedSet<>();

  PurchaseRegistryBuilder() {
  }

  /**
   * Repeating a type replaces its handler but keeps the type's original position in the coin list.
   */
  public PurchaseRegistryBuilder withStore(PaymentType type, PaymentHandler handler) {
    withCoinStore(type);
    this.storeHandlers.put(type, handler);

    return this;
  }

  /**
   * The session gets the builder's own maps rather than copies, so a later withStore call also
   * changes the handler map of a session that was already built.
   */
  public AnalyticsSession build() {
    AnalyticsSession registry =
        new AnalyticsSession(this.coinPackages.orderedItems(), this.storeHandlers,
            this.errorListeners);

    registry.setFrozen(frozen);

    return registry;
  }

  public static PurchaseRegistryBuilder create() {
    return new PurchaseRegistryBuilder();
  }

  public PurchaseRegistryBuilder withCoinStore(PaymentType type) {
    coinPackages.add(type);
    return this;
  }
}
