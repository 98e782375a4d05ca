/*
 * An amount and a currency pair, both fixed in the constructor.
 */
package app.purchase2;

import app.proto.PaymentProto.Price.Currency2;

public class PaymentInfo {

  private final double amount;
  private final Currency2 currency;

  public PaymentInfo(double amount, Currency2 currency) {
    this.amount = amount;
    this.currency = currency;
  }
}
