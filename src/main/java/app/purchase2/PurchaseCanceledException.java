/*
 * Checked exception that PaymentHandler stores as the error of a PurchaseResult when a store
 * purchase is cancelled.
 */
package app.purchase2;

public class PurchaseCanceledException extends Exception {

}
