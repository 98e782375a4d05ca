/*
 * Checked exception type with no fields or behaviour of its own.
 */
package app.purchase2;

public class StoreException extends Exception {

}
