/*
 * Outcome of one purchase or restore: a transaction on success, or a null transaction with the
 * error on failure or cancellation.
 */
package app.purchase2;

import com.badlogic.gdx.pay.Transaction;

public class PurchaseResult {

  private final Transaction transaction;
  private final Throwable error;

  public PurchaseResult(Transaction transaction, Throwable error) {
    this.transaction = transaction;
    this.error = error;
  }

  public Throwable getError() {
    return error;
  }

  public Transaction getTransaction() {
    return transaction;
  }
}
