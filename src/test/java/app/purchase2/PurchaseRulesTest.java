/*
 * Checks PaymentHandler when billing cannot be installed, and checks the string form of
 * transaction ids. PlayManager extends the billing library's manager, built with a null argument,
 * and keeps the observer handed to install, so the test can call handlePurchase itself as the
 * library would. The second test uses only TransactionIds and PaymentUtils.
 */
package app.purchase2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.proto.PaymentProto.PaymentRequest.PackageType;
import app.proto.PaymentProto.PaymentRequest.PaymentType;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import org.junit.Test;

public class PurchaseRulesTest {
    /** The Google Play stand-in, with the user id PaymentHandler forwards. */
    private static class PlayManager extends PurchaseManagerGoogleBilling implements ExtendedPurchaseManager {
        PurchaseObserver observer;

        PlayManager() {
            // Built with null; the test expects install to fail, leaving getInitError set and
            // isInstalled false.
            super(null);
        }

        @Override
        public void install(PurchaseObserver observer, com.badlogic.gdx.pay.PurchaseManagerConfig config, boolean autoFetch) {
            // The observer is kept before super.install runs, so the test still has it when
            // installing fails.
            this.observer = observer;
            super.install(observer, config, autoFetch);
        }

        @Override
        public void setUserId(String userId) {
        }
    }

    @Test
    public void nothingIsPaidWithoutBilling() {
        PlayManager manager = new PlayManager();
        PaymentHandler handler = new PaymentHandler(manager, () -> true);
        handler.install();
        assertNotNull(handler.getInitError());
        assertFalse(handler.isInstalled());

        handler.purchase(PackageType.COINS_500);
        // A purchase without billing still yields one result, with an error and no transaction;
        // takePendingResult hands it over once, and the next call returns null.
        PurchaseResult result = handler.takePendingResult();
        assertNull(result.getTransaction());
        assertNotNull(result.getError());
        assertNull(handler.takePendingResult());

        handler.restorePurchases();
        // Restoring without billing gives an empty list rather than an error.
        assertTrue(handler.takeRestoredResults().isEmpty());
        // A purchase nobody asked for is refused on Android.
        assertThrows(PurchaseInProgressException.class, () -> manager.observer.handlePurchase(new Transaction()));
    }

    @Test
    public void transactionIdsRoundTripAndStoreIdentifiers() {
        // The id has three '|'-separated parts: with the first empty there is no request id, the
        // middle identifier maps to COINS_1500, the last part is the payload, and serializing
        // gives the same string back.
        Transaction transaction = TransactionIds.parseTransaction("|apple_coins_1500|order");
        assertNull(transaction.getRequestId());
        assertEquals(PackageType.COINS_1500, TransactionIds.getPackageType(transaction));
        assertEquals("|apple_coins_1500|order", TransactionIds.serialize(transaction));
        assertEquals("order", new String(TransactionIds.getPayloadBytes(transaction)));
        assertEquals("apple_coins_150", TransactionIds.toIdentifier(PaymentType.APPLE, PackageType.COINS_150));
        // One store type prefixes the identifier with its name; the other uses the bare package
        // name.
        assertEquals("coins_150", TransactionIds.toIdentifier(PaymentType.GOOGLE_PLAY, PackageType.COINS_150));
        // This spelling is not recognised and maps to the unknown type.
        assertEquals(PaymentType.UNKNOWN_PAYMENT_TYPE, PaymentUtils.parseStoreType("googleplay"));
    }
}
