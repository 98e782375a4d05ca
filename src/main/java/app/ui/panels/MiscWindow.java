/*
 * Miscellaneous window with buttons for logout, an advanced panel, shortcuts and streaming
 * settings, a moderations button for volunteer or higher roles, and a ping quality row. Each
 * secondary button pushes a panel over this one through the window manager. The advanced panel is
 * created once and reused, and onReady calls open on it while also polling the connection's
 * minimum delay. The ping label is only rewritten when that delay changes, and it is graded
 * against three fixed thresholds.
 */
package app.ui.panels;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.client.ChatLine;
import app.hud.ActionGuards;
import app.text.ReasonProto;
import app.game.Localizer;
import app.game.Roles;
import app.game.ColorScheme;
import app.assets.GameAssets;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.sound.MusicPlayer;
import app.state2.GameRenderer;
import app.state2.GameRoom;
import app.game.GameSettings;
import app.ui.ActionClickListener;
import app.ui.ActorColumn;
import app.ui.ButtonFactory;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.List;

public class MiscWindow extends ServiceWindow {
    /**
     * Passed unchanged to the advanced panel, together with the display modes, music player and
     * renderer.
     */
    private final List<ChatLine> languages;
    private final List<Graphics.DisplayMode> displayModes;
    private final MusicPlayer musicPlayer;
    private final GameRenderer streamSettings;
    
    private Label pingLabel;
    private AdvancedMiscPanel advancedWindow;
    /**
     * Last delay shown by the ping label; onReady compares against it to skip redundant updates.
     */
    private long lastPing;

    public MiscWindow(GameRoom room, HeartbeatConnection connection, GameAssets assets,
                      GameSettings settings, Session session, WindowManager windowManager,
                      List<ChatLine> languages, List<Graphics.DisplayMode> displayModes,
                      MusicPlayer musicPlayer, GameRenderer streamSettings) {
        super(room, connection, assets, settings, session, windowManager);
        this.languages = languages;
        this.displayModes = displayModes;
        this.musicPlayer = musicPlayer;
        this.streamSettings = streamSettings;
        // Starts at Integer.MAX_VALUE, so the first onReady sees a different delay (unless the
        // delay equals that value) and gives the still-empty ping label its text.
        this.lastPing = Integer.MAX_VALUE;
    }

    /**
     * Logs out through ActionGuards.tryLogout with a reason that holds only the default reason
     * instance.
     */
    private void logout() {
        ReasonProto.Reason reason = ReasonProto.Reason.newBuilder()
                .setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance()).build();
        ActionGuards.tryLogout(reason, context, assets, keyedStage);
    }

    private void setPingText(String texts, Color color) {
        pingLabel.setText(texts);
        pingLabel.setColor(color);
    }

    /**
     * A new panel is built on each press and pushed over this window; openShortcuts and
     * openStreamingSettings do the same.
     */
    private void openModerations() {
        ModerationScreen moderations = new ModerationScreen(context, keyedStage, assets, settings,
                audio, windowManager);
        windowManager.pushOver(moderations);
    }

    private void openShortcuts() {
        ShortcutsTab shortcuts = new ShortcutsTab(context, keyedStage, assets, settings,
                audio, windowManager);
        windowManager.pushOver(shortcuts);
    }

    private void openStreamingSettings() {
        StreamingSettingsTab streaming = new StreamingSettingsTab(context, keyedStage, assets, settings,
                audio, windowManager);
        windowManager.pushOver(streaming);
    }

    /**
     * Maps lastPing to a label and color using inclusive upper bounds: up to 75 is excellent, up
     * to 150 good, up to 300 medium, and anything higher bad. For example, 150 shows good in light
     * green and 151 shows medium in yellow.
     */
    private void updatePing() {
        Localizer localizer = new Localizer(assets, "Misc");
        long ping = lastPing;
        if (ping <= 75) {
            setPingText(localizer.translate("excellent"), ColorScheme.green);
            return;
        }
        
        if (ping <= 150) {
            setPingText(localizer.translate("good"), ColorScheme.lightGreen);
            return;
        }
        
        if (ping <= 300) {
            setPingText(localizer.translate("medium"), ColorScheme.yellow);
            return;
        }
        
        setPingText(localizer.translate("bad"), ColorScheme.red);
    }

    /**
     * Builds the advanced panel on first use only and keeps it for later calls. When another
     * window is current, this one is switched to first, so the panel is pushed over the misc
     * window.
     */
    public void openAdvanced() {
        if (advancedWindow == null) {
            advancedWindow = new AdvancedMiscPanel(context, keyedStage, assets, settings, audio,
                    windowManager, languages, displayModes, musicPlayer, streamSettings);
        }

        if (windowManager.getCurrent() != this) {
            windowManager.switchTo(this);
        }

        windowManager.pushOver(advancedWindow);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Misc");
        Skin skin = assets.show();
        Actor logoutButton = ButtonFactory.createBigButton(localizer.translate("logout"), skin);
        logoutButton.setName("logoutButton");
        pingLabel = new Label("", skin, "small");
        pingLabel.setName("pingLabel");
        Actor advancedButton = ButtonFactory.createBigSecondaryButton(localizer.translate("advanced"), skin);
        advancedButton.setName("advancedButton");
        Actor shortcutsButton = ButtonFactory.createBigSecondaryButton(localizer.translate("shortcuts"), skin);
        shortcutsButton.setName("shortcutsButton");
        Actor streamingButton = ButtonFactory.createBigSecondaryButton(localizer.translate("streamingSettings"), skin);
        streamingButton.setName("streamingSettingsButton");
        Actor moderationsButton = ButtonFactory.createBigSecondaryButton(localizer.translate("moderations"), skin);
        moderationsButton.setName("moderationsButton");

        Table pingRow = new Table();
        pingRow.add(new Label(localizer.translate("ping"), skin, "small")).left();
        pingRow.add(pingLabel).expandX().right().row();

        Table layout = new Table();
        layout.add(pingRow).prefWidth(302f);

        Group buttons = new ActorColumn()
                .withSpace(4f)
                .withActor(logoutButton).withActor(advancedButton).withActor(shortcutsButton).withActor(streamingButton);

        // Only volunteer or higher roles get the moderations button in the column; its listener
        // below is attached either way.
        if (Roles.isVolunteerOrAbove(context.getRoleType())) {
            buttons.addActor(moderationsButton);
        }

        // The ping row is added last, below the buttons.
        buttons.addActor(layout);

        logoutButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                logout();
            }
        });

        advancedButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openAdvanced();
            }
        });

        shortcutsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openShortcuts();
            }
        });

        streamingButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openStreamingSettings();
            }
        });

        moderationsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openModerations();
            }
        });

        return buttons;
    }

    @Override
    protected void onReady() {
        // Once the advanced panel exists, open is called on it each time this window is ready.
        if (advancedWindow != null) {
            advancedWindow.open();
        }

        // Polled on every onReady call; the label changes only when the delay differs from the
        // last one shown.
        long ping = keyedStage.getManager().minimumDelay();
        if (ping != lastPing) {
            lastPing = ping;
            updatePing();
        }
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Misc");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "misc";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_misc"));
    }
}
