package app.billing;

/**
 * Raised while handling a purchase update that this account must not process; the purchase
 * manager ignores such updates.
 */
public class PayloadException extends RuntimeException {
}
