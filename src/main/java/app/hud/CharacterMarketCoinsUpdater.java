/*
 * Asks the character-market service to refresh pending coins and tells the player when the version
 * changed. requestUpdate encrypts the serialized profile, sends it in an envelope over the login
 * connection and registers a filter on the dispatcher for the matching reply action. The reply
 * reaches onMarketUpdate, which compares its version with the pending value in the wallet
 * counters, may show a dialog, and stores the new value.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.Localizer;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.SyncProto;
import app.session.UnitState;
import app.session.XpTracker;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;

public class CharacterMarketCoinsUpdater {
    private final LoginConnection session;
    private final UnitState coinWallet;
    private final StateWatcher dispatcher;
    private final GameAssets context;
    private final Stage stage;
    /**
     * While true, showCoinsUpdated builds no dialog; only setShown changes it.
     */
    private boolean shown;

    public CharacterMarketCoinsUpdater(
            LoginConnection session,
            UnitState coinWallet,
            StateWatcher dispatcher,
            GameAssets context,
            Stage stage) {
        this.session = session;
        this.coinWallet = coinWallet;
        this.dispatcher = dispatcher;
        this.context = context;
        this.stage = stage;
    }

    private void onMarketUpdate(SyncProto.StatusMessage mktCoinsUpdate) {
        // Unsuccessful replies leave the stored pending value untouched.
        if (mktCoinsUpdate.getStatus() != SyncProto.StatusMessage.StatusCode.SUCCESSFUL) return;

        XpTracker mktCounters = coinWallet.getCounters();

        // Example: a stored pending value of 120 and a reply with 150 show the dialog and store
        // 150; a second reply with 150 then shows nothing.
        if (mktCoinsUpdate.getVersion() != mktCounters.getPending()) {
            showCoinsUpdated();
        }

        mktCounters.setPending(mktCoinsUpdate.getVersion());
    }

    private void showCoinsUpdated() {
        if (shown) return;

        Localizer localizer = new Localizer(context, "CharacterMarketCoinsUpdater");
        Skin skin = context.show();
        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin);
        dialog.setName("dialog");
        dialog.text(new Label(localizer.translate("coinsUpdated"), skin, "small"));
        dialog.button(ButtonFactory.createShortButton(localizer.translate("close"), skin));
        dialog.show(stage);
    }

    public void requestUpdate() {
        // The profile bytes are encrypted through the session's secure channel before being
        // wrapped as the payload.
        byte[] mktAuth = session.getManager().getSecureChannel().encrypt(coinWallet.getProfile().toByteArray());
        SyncProto.PayloadMessage.Builder authPayload = SyncProto.PayloadMessage.newBuilder()
                .setPayload(ByteString.copyFrom(mktAuth));
        SyncProto.CharacterMarketResponse.Builder response =
                SyncProto.CharacterMarketResponse.newBuilder()
                        .setUpdatePendingCoinsFromCharacterMarket(authPayload);
        ConfigProto.Envelope envelope = ConfigProto.Envelope.newBuilder()
                .setCharacterMarket(response)
                .build();

        session.send(envelope);
        // Each call registers a new filter keyed on the update-pending-coins action case, whose
        // apply passes the reply's status message to onMarketUpdate.
        dispatcher.addFilter(new CharacterMarketFilter(
                SyncProto.CharacterMarketRequest.ActionCase.UPDATE_PENDING_COINS_FROM_CHARACTER_MARKET
        ) {
            @Override
            protected void apply(ConfigProto.ActionMessage response) {
                onMarketUpdate(response.getCharacterMarket().getUpdatePendingCoinsFromCharacterMarket());
            }
        });
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
