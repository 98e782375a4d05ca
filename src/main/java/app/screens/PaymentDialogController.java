package app.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.ItemAlreadyOwnedException;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.NameFormatter;
import app.game.Localizer;
import app.network.LoginConnection;
import app.proto.PaymentProto.PaymentRequest.PackageType;
import app.purchase.PurchaseNotifier;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.LabelUtils;

import java.util.List;

import app.purchase2.StoreException;
import app.purchase2.PurchaseCanceledException;
import app.purchase2.PaymentHandler;
import app.purchase2.PaymentUtils;
import app.purchase2.TransactionIds;
import app.purchase2.PurchaseResult;

/**
 * Drives the install, purchase and restore dialogs of an external payment store. Every wait on the
 * payment handler is a poll re-posted with Gdx.app.postRunnable, so each check runs on the render
 * thread one frame later and the dialog stays live meanwhile.
 */
public class PaymentDialogController {
  /** Handles payment actions with the main player data. */
  private final PaymentHandler playerData;
  /** Records payment analytics events. */
  private final AnalyticsSink inventory;
  /** Supplies the skin and game assets. */
  private final GameAssets context;
  /** Stores pending transaction state for the current session. */
  private final GameSettings session;
  /** Hosts and displays modal dialog windows. */
  private final Stage stage;
  /** Reports purchase and restore results. */
  private final PurchaseNotifier purchaseQueue;
  /** Stores whether purchase reporting should run for iOS. */
  private final boolean isIos;

  PaymentDialogController(
      PaymentHandler playerData,
      AnalyticsSink inventory,
      GameAssets context,
      GameSettings session,
      LoginConnection connection,
      Stage stage) {
    // Reporting to the purchase notifier is enabled only when the running application type is iOS.
    // The other constructor lets the caller pass this flag directly.
    this(
        playerData,
        inventory,
        context,
        session,
        connection,
        stage,
        Gdx.app.getType() == Application.ApplicationType.iOS);
  }

  /** Creates a payment dialog controller with the main screen components. */
  PaymentDialogController(
      PaymentHandler playerData,
      AnalyticsSink inventory,
      GameAssets context,
      GameSettings session,
      LoginConnection connection,
      Stage stage,
      boolean isIos) {
    this.playerData = playerData;
    this.inventory = inventory;
    this.context = context;
    this.session = session;
    this.stage = stage;
    // The notifier is built here from the connection, so it belongs to this controller and shares
    // its lifetime.
    this.purchaseQueue = new PurchaseNotifier(connection);
    this.isIos = isIos;
  }

  /** Shows a status message with the provided translated headline and body text. */
  private void showMessage(
      final DialogWindow dialog, String headline, String body, final Runnable backAction) {
    // Uses the refreshed content table, which assumes the dialog is already on a stage. The
    // install, purchase and restore paths all show it before any message is drawn.
    Skin androidLooking = this.context.show();
    Table content = dialog.getContentTableRefreshed();
    content.clearChildren();
    Label bannerLabel = new Label(headline, androidLooking, "small");
    bannerLabel =
        ColorScheme.tintRed(LabelUtils.wrapCentered(bannerLabel));
    bannerLabel.setName("finishLabel");
    Label messageLabel = new Label(body, androidLooking, "small");
    messageLabel = LabelUtils.wrapCentered(messageLabel);
    messageLabel.setName("finishErrorLabel");
    // The width of 302 matches the other status rows, so switching messages does not resize the
    // dialog.
    content.add(bannerLabel).prefWidth(302).row();
    content.add(messageLabel).prefWidth(302).row();
    content.add(createBackButton(dialog, backAction)).padTop(4);
  }
  
  /** Displays the store install error dialog message. */
  private void showInstallError(DialogWindow dialog, Runnable backAction) {
    Localizer bundle = new Localizer(this.context, "ExternalPayment");
    showMessage(dialog, bundle.translate("installError"),
        this.playerData.getInitError().getMessage(), backAction);
  }
  
  /** Displays the purchase error dialog message. */
  private void showPurchaseError(DialogWindow dialog, Throwable error,
        Runnable backAction) {
    Localizer bundle = new Localizer(this.context, "ExternalPayment");
    String errorMessage;
    if (error instanceof PurchaseCanceledException) {
      errorMessage = bundle.translate("cancelled");
    } else if (error instanceof ItemAlreadyOwnedException) {
      errorMessage = bundle.translate("itemAlreadyOwned");
    } else if (error.getMessage() != null) {
      errorMessage = error.getMessage();
    } else {
      errorMessage = bundle.translate("unknownError");
    }
    showMessage(dialog, bundle.translate("purchaseError"), errorMessage, backAction);
  }
  
  /** Saves successful purchase state and reports the rank to analytics. */
  private void onPurchaseSuccess(DialogWindow dialog, Transaction transaction,
        Runnable backAction) {
    // The transaction is stored as pending before the rank is reported or the dialog closes. The
    // back action can then read it from the session.
    this.session.setPendingTransaction(transaction);
    // Analytics receive the rank derived from the transaction's package, not from the package the
    // user asked for.
    this.inventory.setRank(PaymentUtils.getCoinAmount(TransactionIds.getPackageType(transaction)));
    dialog.hide();
    backAction.run();
  }
  
  /** Displays the restore error dialog message. */
  private void showRestoreError(DialogWindow dialog, Throwable error,
        Runnable backAction) {
    Localizer bundle = new Localizer(this.context, "ExternalPayment");
    String errorMessage;
    if (error instanceof StoreException) {
      errorMessage = bundle.translate("noRestoredTransactions");
    } else if (error.getMessage() != null) {
      errorMessage = error.getMessage();
    } else {
      errorMessage = bundle.translate("unknownError");
    }
    showMessage(dialog, bundle.translate("restoreError"), errorMessage, backAction);
  }
  
  /** Creates the back button used after an error message. */
  private FeedbackTextButton createBackButton(final DialogWindow dialog,
        final Runnable backAction) {
    Localizer bundle = new Localizer(this.context, "ExternalPayment");
    Skin androidLooking = this.context.show();
    FeedbackTextButton button = ButtonFactory.createBigButton(
        bundle.translate("back"), androidLooking);
    button.setName("backButton");
    button.addListener(new ActionClickListener() {
          @Override
          public void onAction() {
            dialog.hide();
            backAction.run();
          }
        });
    return button;
  }
  
  /**
   * Returns the first failed result, or the first purchased and unprocessed transaction for the
   * requested package type.
   */
  private PurchaseResult findMatchingTransaction(PackageType packageType,
        List<PurchaseResult> results) {
    // The expected product id depends on both the current store and the requested package. A
    // restored purchase of another package, or from another store id, never matches.
    String identifier =
        TransactionIds.toIdentifier(PaymentUtils.parseStoreType(this.playerData.getStoreName()), packageType);
    for (PurchaseResult result : results) {
      // Any failed result ends the search at once, even when a later result would match. Result
      // order therefore decides the outcome.
      if (result.getError() != null) {
        return result;
      }
      // Only results without an error get here, and they are read as always carrying a
      // transaction.
      Transaction transaction = result.getTransaction();
      if (transaction.isPurchased()
          && identifier.equals(transaction.getIdentifier())
          && !this.session.hasProcessedTransaction(transaction)) {
        return result;
      }
    }
    // An empty list, or one with no match, becomes a no-restored-transactions error. This gives
    // the restore flow a specific message.
    return new PurchaseResult(
        null, new StoreException());
  }
  
  /** Displays the installing dialog and starts payment install. */
  private DialogWindow showInstallingDialog() {
    // Install starts before the dialog is built. Readiness and install errors are checked only
    // afterwards, in runWhenReady.
    this.playerData.install();
    Localizer bundle = new Localizer(this.context, "ExternalPayment");
    Skin androidLooking = this.context.show();
    String packageName =
        NameFormatter.toTitle(PaymentUtils.parseStoreType(this.playerData.getStoreName()).getValueDescriptor());
    DialogWindow dialog = new DialogWindow(
        bundle.translate("title") + packageName, androidLooking);
    dialog.setName("externalPaymentDialog");
    setDialogMessage(dialog, bundle.translate("installing"));
    dialog.show(this.stage);
    return dialog;
  }
  
  /** Starts the purchase and waits for its result. */
  private void startPurchase(final DialogWindow dialog, final PackageType packageType,
        final Runnable backAction) {
    this.playerData.purchase(packageType);
    setDialogMessage(
        dialog, new Localizer(this.context, "ExternalPayment")
            .translate("purchasing"));
    completePurchase(dialog, backAction);
  }
  
  /** Starts restoring purchases and waits for the result. */
  private void startRestore(PackageType packageType, DialogWindow dialog,
        Runnable backAction) {
    this.playerData.restorePurchases();
    setDialogMessage(
        dialog, new Localizer(this.context, "ExternalPayment")
            .translate("restoring"));
    completeRestore(packageType, dialog, backAction);
  }
  
  /** Replaces the dialog content with one status message. */
  private void setDialogMessage(DialogWindow dialog, String str) {
    Skin androidLooking = this.context.show();
    Label label = new Label(str, androidLooking, "small");
    label = LabelUtils.wrapCentered(label);
    Table content;
    // This can be called before the dialog is shown, when it has no stage. In that case the plain
    // content table is used, because the refreshed variant is used only once the dialog is on a
    // stage.
    if (dialog.getStage() == null) {
      content = dialog.getContentTable();
    } else {
      content = dialog.getContentTableRefreshed();
    }
    content.clearChildren();
    content.add(label).prefWidth(302).row();
  }
  
  /** Runs an action once the payment handler is ready, or shows the install error. */
  private void runWhenReady(final DialogWindow dialog,
        final Runnable readyAction, final Runnable backAction) {
    // An install error takes priority over readiness and stops the polling for good. Nothing
    // retries after it.
    if (this.playerData.getInitError() != null) {
      showInstallError(dialog, backAction);
      return;
    }
    if (this.playerData.isInstalled()) {
      readyAction.run();
    } else {
      final PaymentDialogController controller = this;
      // Re-checks on the next frame until the handler is ready or reports an install error. There
      // is no timeout, so a handler that never settles keeps polling while the app runs.
      Gdx.app.postRunnable(new Runnable() {
            public void run() {
              controller.retryWhenReady(dialog, readyAction,
                  backAction);
            }
          });
    }
  }
  
  /** Finishes purchase polling and shows the final purchase message. */
  private void completePurchase(final DialogWindow dialog, final Runnable backAction) {
    PurchaseResult result = this.playerData.takePendingResult();
    // A null result means the purchase is still pending. A non-null result, success or error, ends
    // the polling.
    if (result == null) {
      final PaymentDialogController controller =
          this;
      Gdx.app.postRunnable(new Runnable() {
            public void run() {
              controller.retryCompletePurchase(dialog, backAction);
            }
          });
      return;
    }
    // On iOS every finished result is reported before it is examined, including errors.
    if (this.isIos) {
      this.purchaseQueue.reportPurchase(result);
    }
    if (result.getError() != null) {
      showPurchaseError(dialog, result.getError(), backAction);
    } else {
      onPurchaseSuccess(dialog, result.getTransaction(), backAction);
    }
  }
  
  /** Finishes restore polling and shows the final restore message. */
  private void completeRestore(final PackageType packageType, final DialogWindow dialog,
        final Runnable backAction) {
    List<PurchaseResult> results = this.playerData.takeRestoredResults();
    // A null list means the restore is still pending. An empty list is a finished restore that
    // found nothing.
    if (results == null) {
      final PaymentDialogController controller =
          this;
      Gdx.app.postRunnable(new Runnable() {
            public void run() {
              controller.retryCompleteRestore(packageType, dialog,
                  backAction);
            }
          });
      return;
    }
    if (this.isIos) {
      // All restored results are reported, not only the one that matches the requested package.
      this.purchaseQueue.reportRestored(results);
    }
    PurchaseResult result = findMatchingTransaction(packageType, results);
    if (result.getError() != null) {
      showRestoreError(dialog, result.getError(), backAction);
    } else {
      onPurchaseSuccess(dialog, result.getTransaction(), backAction);
    }
  }
  
  /** Purchases the selected package after billing is ready. */
  public void purchase(PackageType packageType, Runnable backAction) {
    // Each call builds and shows a new dialog. Calling twice before the first flow ends stacks two
    // dialogs on the stage.
    DialogWindow dialog = showInstallingDialog();
    final PaymentDialogController controller = this;
    runWhenReady(dialog,
        new Runnable() {
          public void run() {
            controller.purchaseAfterDialog(dialog, packageType, backAction);
          }
        }, backAction);
  }
  
  /** Restores matching purchases after billing is ready. */
  public void restore(PackageType packageType, Runnable backAction) {
    DialogWindow dialog = showInstallingDialog();
    final PaymentDialogController controller = this;
    runWhenReady(dialog,
        new Runnable() {
          public void run() {
            controller.restoreAfterDialog(packageType, dialog, backAction);
          }
        }, backAction);
  }
  
  /** Continues the purchase flow after the installing dialog is shown. */
  private void purchaseAfterDialog(DialogWindow dialog, PackageType packageType,
        Runnable backAction) {
    startPurchase(dialog, packageType, backAction);
  }
  
  /** Continues the restore flow after the installing dialog is shown. */
  private void restoreAfterDialog(PackageType packageType, DialogWindow dialog,
        Runnable backAction) {
    startRestore(packageType, dialog, backAction);
  }
  
  /** Checks readiness again on the next frame. */
  private void retryWhenReady(DialogWindow dialog, Runnable readyAction,
        Runnable backAction) {
    runWhenReady(dialog, readyAction, backAction);
  }
  
  /** Polls the purchase result again on the next frame. */
  private void retryCompletePurchase(DialogWindow dialog, Runnable backAction) {
    completePurchase(dialog, backAction);
  }
  
  /** Polls the restore results again on the next frame. */
  private void retryCompleteRestore(PackageType packageType, DialogWindow dialog,
        Runnable backAction) {
    completeRestore(packageType, dialog, backAction);
  }
}
