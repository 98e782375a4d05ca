/*
 * Wraps one ExtendedPurchaseManager and turns its asynchronous observer callbacks into results
 * that callers poll. install registers one consumable offer per package type, together with an
 * observer. purchase marks a purchase as in flight, and the observer later stores one pending
 * result (a transaction, an error or a cancellation), which takePendingResult hands out once.
 * Restores are collected the same way for takeRestoredResults, and install failures are kept for
 * getInitError.
 */
package app.purchase2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import app.proto.PaymentProto.PaymentRequest.PackageType;
import app.proto.PaymentProto.PaymentRequest.PaymentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.Supplier;

public class PaymentHandler {

  private final ExtendedPurchaseManager manager;
  private final Supplier<Boolean> isAndroidCheck;
  /**
   * Set only by handleInstallError, so it stays null unless the manager reports an install
   * failure.
   */
  private Throwable initError;
  /**
   * Holds the latest purchase outcome; a later callback overwrites it if it has not been taken
   * yet.
   */
  private PurchaseResult pendingResult;
  private List<PurchaseResult> restoredResults;
  /**
   * True from purchase() until that purchase's success, error or cancel callback, which lets
   * onPurchase recognise a transaction it did not start.
   */
  private boolean purchasing;
  /**
   * Lets install register the offers and observer at most once for this handler, even if install
   * is called again.
   */
  private boolean installed;

  public PaymentHandler(ExtendedPurchaseManager manager) {
    this(manager, PaymentHandler::isAndroidStore);
  }

  /**
   * When isAndroidCheck returns true, a purchase callback with no purchase in flight throws
   * PurchaseInProgressException before anything is stored; otherwise the transaction is accepted
   * either way.
   */
  private void onPurchase(Transaction transaction) {
    if (!purchasing && isAndroidCheck.get()) {
      throw new PurchaseInProgressException();
    }
    purchasing = false;
    this.pendingResult = new PurchaseResult(transaction, null);
  }

  /**
   * Each restored transaction becomes a success result. An empty array yields an empty list rather
   * than null, so callers can tell a finished restore from one that has not reported yet.
   */
  private void onRestore(Transaction[] transactions) {
    List<PurchaseResult> collect = new ArrayList<>(transactions.length);

    for (Transaction transaction : transactions) {
      collect.add(new PurchaseResult(transaction, null));
    }

    this.restoredResults = collect;
  }

  /**
   * Returns and clears the result, so each outcome is handed out at most once; null means no
   * callback has arrived since the last take.
   */
  public PurchaseResult takePendingResult() {
    PurchaseResult pendingResult = this.pendingResult;
    this.pendingResult = null;
    return pendingResult;
  }

  public List<PurchaseResult> takeRestoredResults() {
    List<PurchaseResult> results = this.restoredResults;
    this.restoredResults = null;
    return results;
  }

  public void install() {
    if (installed) {
      return; // already installed
    }
    installed = true;

    // An unrecognised store name maps to UNKNOWN_PAYMENT_TYPE, so its identifiers get no prefix.
    PaymentType store = PaymentUtils.parseStoreType(getStoreName());

    PurchaseManagerConfig managerConfig = new PurchaseManagerConfig();
    // Every package type except UNKNOWN_PACKAGE_TYPE becomes a consumable offer. For example,
    // COINS_150 is registered as "apple_coins_150" on APPLE and as "coins_150" on GOOGLE_PLAY.
    for (PackageType packageType : PackageType.values()) {
      if (packageType == PackageType.UNKNOWN_PACKAGE_TYPE) {
        continue;
      }

      String identifier = TransactionIds.toIdentifier(store, packageType);
      managerConfig.addOffer(
          new Offer().setIdentifier(identifier).setType(OfferType.CONSUMABLE)
      );
    }

    PurchaseObserver purchaseObserver = new PurchaseObserver() {
      @Override
      public void handleInstall() {
      }

      @Override
      public void handleInstallError(Throwable e) {
        initError = e;
      }

      @Override
      public void handleRestore(Transaction[] transactions) {
        PaymentHandler.this.onRestore(transactions);
      }

      @Override
      public void handleRestoreError(Throwable e) {
        // A restore failure is reported as a one-element list whose result has a null transaction
        // and the error.
        restoredResults = Collections.singletonList(new PurchaseResult(null, e));
      }

      @Override
      public void handlePurchase(Transaction transaction) {
        PaymentHandler.this.onPurchase(transaction);
      }

      @Override
      public void handlePurchaseError(Throwable error) {
        purchasing = false;
        pendingResult = new PurchaseResult(null, error);
      }

      @Override
      public void handlePurchaseCanceled() {
        purchasing = false;
        pendingResult = new PurchaseResult(null, new PurchaseCanceledException());
      }
    };

    manager.install(purchaseObserver, managerConfig, true);
  }

  public void purchase(PackageType request) {
    // purchasing is set before the manager is called, so onPurchase accepts the callback. The
    // identifier matches the offer registered in install because both are built by toIdentifier
    // from the same store name.
    purchasing = true;
    PaymentType store = PaymentUtils.parseStoreType(getStoreName());
    manager.purchase(TransactionIds.toIdentifier(store, request));
    // handling will be on onPurchase
  }

  /**
   * Package-private constructor that takes the Android check as an argument instead of reading
   * Gdx.app.
   */
  PaymentHandler(ExtendedPurchaseManager portableManager,
      Supplier<Boolean> isAndroidCheck) {
    this.manager = portableManager;
    this.isAndroidCheck = isAndroidCheck;
  }

  private static Boolean isAndroidStore() {
    return Gdx.app.getType() == Application.ApplicationType.Android;
  }

  public void dispose() {
    manager.dispose();
  }

  public Throwable getInitError() {
    return initError;
  }

  public String getStoreName() {
    return manager.storeName();
  }

  /**
   * Asks the manager directly, unlike the installed field, which only records that install was
   * called.
   */
  public boolean isInstalled() {
    return manager.installed();
  }

  public void restorePurchases() {
    manager.purchaseRestore();
  }

  public void setUserId(String userId) {
    manager.setUserId(userId);
  }
}
