/*
 * Consumes server messages from the connector's queue and acts on the two kinds it knows: a start
 * payload enters the world, and a status code either moves to AfterGameScreen on logout or opens
 * an account status dialog. The base screen drives it through handlePendingUpdate and
 * checkConnectionStatus. Reconnection is switched off, StatusScreen is the fallback, and the
 * connection's failure is reported as the error.
 */
package app.screens;

import app.messages.SettingsProto;
import app.network.GameConnector;
import app.proto.RequestProto;
import app.session.UnitState;
import app.state2.SpriteList;

import app.assets.GameAssets;

import app.render.GearRenderContext;

public class MessageHandlingScreen extends ConnectingScreen {

    private final GameConnector messageQueue;
    private final UnitState session;
    private final SpriteList clientState;

    public MessageHandlingScreen(GameAssets assets, GearRenderContext world, ScreenBuilder context) {
        super(assets, world, context);
        this.messageQueue = context.getDisplayConfig();
        this.session = context.getPlatform().getValue();
        this.clientState = context.getGameState();
    }

    private void handleCharacterUpdate(RequestProto.HouseInfo update) {
        // The incoming message is the room's start message itself: the world is entered with it.
        enterWorld(session.getTarget(), update);
    }

    /**
     * Returns true once a code has been acted on, and false for null, which means there was no
     * code. LOGOUT changes screen; every other code is shown to the user in an account status
     * dialog.
     */
    private boolean handleResultCode(SettingsProto.StatusNotice.Code result) {
        if (result == null) {
            return false;
        }

        // logged out
        if (result == SettingsProto.StatusNotice.Code.LOGOUT) {
            setNextScreen(AfterGameScreen.class);
            return true;
        }

        ConnectionDialogs.showAccountStatus(this, assets, result);
        return true;
    }


    /**
     * A start payload enters the world but still returns false. A status payload returns whatever
     * handleResultCode returns. Any other payload is dropped and returns false.
     */
    private boolean handleMessage(SettingsProto.Payload action) {
        if (action.hasPayloadS()) {
            handleCharacterUpdate(action.getPayloadS());
        }
        else if (action.hasPayloadK()) {
            SettingsProto.ResultGuard result = action.getPayloadK();
            return handleResultCode(result.getStatus());
        }

        return false;
    }

    @Override
    protected boolean handlePendingUpdate() {
        // receiveNow takes the next message off the queue, or null when none is waiting.
        var action = messageQueue.getConnection().receiveNow();
        if (action != null) {
            return handleMessage(action);
        }
        else {
            return false;
        }
    }

    @Override
    protected boolean checkConnectionStatus() {
        // Only a status code is taken here; any other message stays queued for handlePendingUpdate.
        var result = messageQueue.getConnection().receive();
        if (result == null || !result.hasStatusCode()) {
            return false;
        }
        // Takes the status message that was only looked at above off the queue, so
        // handlePendingUpdate cannot act on it a second time.
        messageQueue.getConnection().receiveNow();
        return handleResultCode(result.getStatusCode());
    }

    @Override
    protected void reconnect() {

    }

    @Override
    protected boolean canReconnect() {
        return false;
    }

    @Override
    protected Class<? extends BaseScreen> getFallbackScreen() {
        return StatusScreen.class;
    }

    @Override
    protected Exception getError() {
        return messageQueue.getConnection().getFailure();
    }
}
