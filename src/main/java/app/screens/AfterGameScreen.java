/*
 * Shows the outcome of a finished game, then reconnects to the login server and moves to the
 * screen that the logout reason asks for. init draws a full-screen background and calls
 * showResult. For a slept-in-bed reason, showResult first waits for an OK click; for any other
 * reason it goes straight to a "please wait" dialog, which starts prepareAndContinue.
 * prepareAndContinue updates the account, waits a delay that depends on the reason, builds a new
 * login connection and polls it until it has workers or reports a failure. The reason is read from
 * the shared game session, and setNextScreen clears that session.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.LoginConnection;
import app.network.LoginConnector;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.text.ReasonProto;
import app.account.AccountCallbackHost;
import app.render.GearRenderContext;
import app.config.GameVersion;
import app.config.ServerInfo;
import app.state2.SpriteList;
import server.ClientInfo;

public class AfterGameScreen extends BaseScreen {
    private final LoginConnector connection;
    private final SpriteList gameSession;
    private final UnitState accountInfo;
    private final AccountCallbackHost configStore;
    private final GameSettings playerData;

    public AfterGameScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder dependencies) {
        super(assets, renderContext);
        this.connection = dependencies.getNetwork();
        this.gameSession = dependencies.getGameState();
        // The account object is read once, when the screen is built, and every later relogin step
        // works on this same instance.
        this.accountInfo = dependencies.getPlatform()
                .getValue();
        this.configStore = dependencies.getAnalytics()
                .getAccountHost();
        this.playerData = dependencies.getSettings();
    }

    private void showResult() {
        // Only SLEEP_IN_BED gets the extra acknowledgement step. Every other case takes the
        // standard path, including the default reason that reason() returns when no session
        // exists.
        if (reason().getReasonCase() == ReasonProto.Reason.ReasonCase.SLEEP_IN_BED) {
            showSleptInBedDialog();
        } else {
            showStandardResult();
        }
    }

    private void showStandardResult() {
        Localizer localizer = new Localizer(assets, "AfterGame");
        Skin skin = assets.show();
        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin, "noStageBackground");
        dialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
        dialog.show(mainStage);
        // The reconnect starts right after the wait dialog is shown, with no user input.
        prepareAndContinue();
    }

    private void showSleptInBedDialog() {
        Localizer localizer = new Localizer(assets, "AfterGame");
        Skin skin = assets.show();
        DialogWindow dialog = new DialogWindow(localizer.translate("title"), skin, "noStageBackground");
        Actor okButton = ButtonFactory.createBigButton(localizer.translate("ok"), skin);
        okButton.setName("sleptOkButton");
        dialog.text(new Label(localizer.translate("sleptInBed"), skin, "small"));
        Table pane = dialog.getContentTable();
        pane.row();
        pane.add(okButton);
        dialog.show(mainStage);
        // The listener is added after the dialog is shown. The OK click hides this dialog and
        // opens the standard result dialog, so for a slept-in-bed logout the relogin does not
        // start until the player clicks.
        okButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                dialog.hide();
                showStandardResult();
            }
        });
    }

    private void updateAccountStatus(UnitState account) {
        // The key is cleared before every relogin. The label is overwritten only when the reason
        // carries admin-list entries; otherwise the old label stays.
        account.setKey(null);
        ReasonProto.Reason reason = reason();
        if (reason.hasListAdminEntries()) {
            String message = reason.getListAdminEntries().getName();
            account.setLabel(message);
        }
    }

    private void prepareAndContinue() {
        updateAccountStatus(accountInfo);
        // Example: BUY_PREMIUM gives 3, so the task runs through libGDX's Timer three seconds
        // later. The default of 0 runs it at once on the current thread, still inside init.
        int sec = getDelaySeconds();
        Timer.Task continueTask = new Timer.Task() {
            @Override
            public void run() {
                loadServerAndLogin();
            }
        };
        if (sec == 0) {
            continueTask.run();
        } else {
            Timer.schedule(continueTask, sec);
        }
    }

    private void pollLoginStatus() {
        // The cast relies on loadServerAndLogin having stored a LoginConnection in the connector
        // before the first poll.
        LoginConnection handler = (LoginConnection) connection.getConnection();
        Exception failure = handler.getFailure();
        // The failure check comes before ticking, so a failed connection shows the exception
        // dialog and ends the polling loop.
        if (failure != null) {
            ConnectionDialogs.showException(this, assets, failure);
        } else {
            handler.getManager().tickManager();
            // Until the manager has workers, the method posts itself back to the application
            // thread, so it runs again on a later frame. The loop stops only on workers or on a
            // failure.
            if (handler.getManager().hasWorkers()) {
                Class<? extends BaseScreen> nextScreenClass = getNextScreenClass();
                setNextScreen(nextScreenClass);
            } else {
                Runnable pollLoginTask = new Runnable() {
                    @Override
                    public void run() {
                        pollLoginStatus();
                    }
                };
                Gdx.app.postRunnable(pollLoginTask);
            }
        }
    }

    private void loadServerAndLogin() {
        ServerInfo serverInfo = assets.get("server", ServerInfo.class);
        GameVersion version = assets.get("version", GameVersion.class);
        ClientInfo clientInfo = new ClientInfo(version, configStore, playerData);
        LoginConnection handler = connection.createConnection(serverInfo);
        handler.attachChannel(clientInfo);
        // The new handler is installed before polling because pollLoginStatus reads it back
        // through connection.getConnection().
        connection.replaceConnection(handler);
        pollLoginStatus();
    }

    private Class<? extends BaseScreen> getNextScreenClass() {
        ReasonProto.Reason reason = reason();
        // Reasons with no case listed here, including SLEEP_IN_BED and the not-set default, go to
        // character selection.
        switch (reason.getReasonCase()) {
            case BUY_PREMIUM:
                return BuyPremiumDialog.class;
            case BUY_COINS:
                return PaymentsScreen.class;
            case LIST_ADMIN_ENTRIES:
                return PlayerAdminScreen.class;
            default:
                return CharacterSelectScreen.class;
        }
    }

    @Override
    public void setNextScreen(Class<? extends BaseScreen> nextScreen) {
        // The game session is cleared before switching screens, so reason() returns the default
        // instance from then on.
        gameSession.setValue(null);
        super.setNextScreen(nextScreen);
    }

    @Override
    void init() {
        Stack stack = new Stack();
        stack.setFillParent(true);
        Texture backgroundTexture = assets.get("image/ui/background.png", Texture.class);
        Image background = new Image(backgroundTexture);
        stack.add(background);
        mainStage.addActor(stack);
        showResult();
    }

    /** The finished game's logout reason; none when no world was entered (e.g. from the watch screen). */
    private ReasonProto.Reason reason() {
        // Returning the default instance gives the not-set reason case. Callers then take their
        // default branches: no sleep dialog, zero delay and character selection.
        if (gameSession.getValue() == null || gameSession.getValue().getRoom().getReason() == null) {
            return ReasonProto.Reason.getDefaultInstance();
        }
        return gameSession.getValue().getRoom().getReason();
    }

    private int getDelaySeconds() {
        ReasonProto.Reason reason = reason();
        switch (reason.getReasonCase()) {
            case BUY_PREMIUM:
            case BUY_COINS:
                return 3;
            default:
                return 0;
        }
    }
}
