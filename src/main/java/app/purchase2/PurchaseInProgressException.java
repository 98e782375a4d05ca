/*
 * Unchecked exception that PaymentHandler throws when, on Android, a purchase callback arrives
 * without a purchase in flight.
 */
package app.purchase2;

public class PurchaseInProgressException extends RuntimeException {

}
