/*
 * Runs the in-game screen. Each frame it advances the meters, sends any pending status name,
 * drains incoming messages and refreshes the three panels before rendering the world. init stacks
 * the world panel under a row holding the menu and status-bar panels. checkStatus switches to
 * DeathDialog or MessageHandlingScreen when the room records a death or a reason, or when the
 * connection reports a failure on two checks in a row. Disposal resets the session only when
 * neither a death nor a reason was set.
 */
package app.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.hud.MeterAnimator;
import app.hud.SessionResetter;

import app.messages.SettingsProto;

import app.network.GameConnection;

import app.services.Session;

import app.sound.PendingAction;

import app.state2.GameContext;
import app.state2.GameRoom;
import app.game.StatusMonitor;

import app.ui.overlay.MenuPanel;
import app.ui.overlay.StatusBarsPanel;
import app.ui.overlay.WorldPanel;

import app.ui2.WindowManager;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;

import app.render.GearRenderContext;

/**
 * Main game screen built from the {@link StatusBarsPanel}, {@link MenuPanel} and {@link WorldPanel};
 * forwards pending status text to the server.
 */
public class StatusScreen extends BaseScreen {
    private final GameContext runtime;
    private final GameSettings session;
    private final GameConnection statusClient;
    private final WindowManager resourceLoader;
    private final StatusMonitor statusMonitor;
    /**
     * True when the previous checkStatus saw a connection failure.
     */
    private boolean hadError;
    private StatusBarsPanel infoPanel;
    private MenuPanel playerPanel;
    private WorldPanel overlayPanel;

    public StatusScreen(GameAssets assets, GearRenderContext textures, ScreenBuilder gameResources) {
        super(assets, textures);
        runtime = gameResources.getGameState().getValue();
        session = gameResources.getSettings();
        statusClient = gameResources.getDisplayConfig().getConnection();
        resourceLoader = new WindowManager(mainStage, gameResources.getAnalytics().getAnalyticsSink());

        Localizer localizer = new Localizer(assets, "Status");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        statusMonitor = new StatusMonitor(runtime.getRoom(), localizer, enumLocalizer, runtime.getSession());
    }

    /**
     * Reads every queued message each frame, stopping at the first one the monitor does not
     * consume. That message (a status) stays queued for MessageHandlingScreen.
     */
    private void checkStatus() {
        // Keep reading messages while the monitor consumes them
        while (statusMonitor.handle(statusClient.receive())) {
            // receiveNow removes the message that handle just accepted, so the loop moves forward
            // one message per pass.
            statusClient.receiveNow();
        }

        if (runtime.getRoom().getDeath() != null) {
            setNextScreen(DeathDialog.class);
        } else if (runtime.getRoom().getReason() != null) {
            setNextScreen(MessageHandlingScreen.class);
        } else {
            Exception error = statusClient.getFailure();
            // A failure must be seen on two consecutive checks before the screen is left. The
            // first failing check sets hadError, and the second navigates. A check with no failure
            // clears it.
            if (error != null && hadError)
                setNextScreen(MessageHandlingScreen.class);
            hadError = error != null;
        }
    }

    private void updateFrame(float deltaSeconds) {
        // Both meter steps use the same delta.
        MeterAnimator.applyMeter(runtime, deltaSeconds);
        MeterAnimator.applyMeterSnap(runtime, deltaSeconds);

        sendStatus();
    }

    private void sendStatus() {
        String status = runtime.getWorldTicker().findGuildName();
        if (status != null) {
            statusClient.send(
                SettingsProto.Request.newBuilder()
                    .setLabel(SettingsProto.TextLabel.newBuilder()
                        .setText(status))
                    .build());
            runtime.getRoom().getMessages().add(status);
            // Pending until its answer clears it, as ChatSender does, so a name is sent once.
            runtime.getRoom().getGameObjectData().setLabel(status);
        }
    }

    @Override
    public void dispose2() {
        super.dispose2();
        GameRoom room = runtime.getRoom();
        // The reset runs only when the room has neither a death nor a reason, so it is skipped
        // when leaving for DeathDialog or MessageHandlingScreen.
        boolean gameOver = room.getDeath() == null && room.getReason() == null;
        if (gameOver)
            SessionResetter.resetSession(runtime);
    }

    @Override
    void init() {
        GameRoom room = runtime.getRoom();
        Session services = runtime.getSession();
        infoPanel = new StatusBarsPanel(room, backStage, mainStage, assets, services, session);
        playerPanel = new MenuPanel(room, statusClient, backStage, mainStage, assets, services, session, resourceLoader);
        overlayPanel = new WorldPanel(runtime, backStage, mainStage, assets, session, resourceLoader);

        Table ui = new Table();
        // The menu and status-bar panels sit side by side at the top; the outer table pushes the
        // pair to the left.
        ui.add(playerPanel.getActor()).expandY().top();
        ui.add(infoPanel.getActor()).expandY().top();

        Table left = new Table();
        left.add(ui).growY().expandX().left();

        // The stack fills the stage, with the world panel underneath and the panel row on top.
        Stack stack = new Stack();
        stack.setFillParent(true);
        stack.add(overlayPanel.getActor());
        stack.add(left);

        backStage.addActor(stack);
    }

    @Override
    public void render() {
        // Uses the raw, unsmoothed frame delta.
        updateFrame(Gdx.graphics.getRawDeltaTime());
        checkStatus();
        infoPanel.update();
        playerPanel.refresh();
        overlayPanel.refresh();
        // The director updates before the renderer draws, and the base render runs last.
        runtime.getDirector().update();
        runtime.getRenderer().render();
        super.render();
    }

    @Override
    void onUpdate(float deltaSeconds) {
        super.onUpdate(deltaSeconds);
        // On Desktop the method returns after the base update, so there updateFrame runs only from
        // render.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop)
            return;
        updateFrame(deltaSeconds);
    }

    @Override
    public PendingAction createMainMenu() {
        // This screen provides no main menu action.
        return null;
    }
}
