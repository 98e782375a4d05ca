/*
 * Builds a settings window that mixes left and right padding sliders, a touchpad mode picker, a
 * hotkey layout picker and a button to a further options page, with a shared options view
 * alongside. Each control writes its value into GameSettings as it changes, and mirrors it into
 * the room (context) where the game reads it live. The further page is built on first use, kept in
 * a field, and reopened whenever this window becomes ready again. As an OptionsListener it
 * reapplies music and sound volumes when asked, and marks the view outdated on request.
 */
package app.ui.panels;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import app.network.HeartbeatConnection;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.settings.OptionsListener;
import app.settings.OptionsPanel;
import app.sound.MusicPlayer;
import app.sound.NamedSoundPlayer;
import app.services.Session;
import app.state.ContentIndex;
import app.state2.GameRenderer;
import app.state2.GameRoom;
import app.state2.ViewState;
import app.client.ChatLine;
import app.text.ItemProto.ItemBinding;
import app.text.ItemProto.ItemCatalog;
import app.text.ItemProto.KeyBinding;
import app.text.ModeProto.Mode;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * The shared options view is built by OptionsPanel, which is given this window as its listener, so
 * its changes call back into applySettings and onViewOutdated.
 */
public class AdvancedMiscPanel extends ServiceWindow implements OptionsListener {

    AdvancedMiscPanel(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, List<ChatLine> chatLines, List<Graphics.DisplayMode> displayModes, MusicPlayer optionsState, GameRenderer dataSource) {
        super(room, connection, assets, settings, audio, windowManager);
        this.optionsState = optionsState;
        this.dataSource = dataSource;
        optionsPresenter = new OptionsPanel(this, assets, chatLines, displayModes, settings);
    }
    /**
     * Null until the more button is first pressed; the same instance is reused afterwards.
     */
    private AdvancedMiscPage moreOptionsPanel;
    private final MusicPlayer optionsState;
    private final GameRenderer dataSource;
    private final OptionsPanel optionsPresenter;

    /**
     * Builds the further options page only once, so what it holds survives closing and reopening,
     * then pushes it on top of this window.
     */
    private void showMoreOptions() {
        if (moreOptionsPanel == null) {
            moreOptionsPanel = new AdvancedMiscPage(context, keyedStage, assets, settings, audio, windowManager, dataSource);
        }
        windowManager.pushOver(moreOptionsPanel);
    }

    /**
     * Replaces the room's active hotkey bindings with the stored layout for the current player and
     * the chosen index. Both lists are cleared first, so switching from layout 2 to layout 3
     * leaves no bindings from layout 2 behind. The index is saved to settings before the catalog
     * is read.
     */
    private void applyHotkeyLayout(int hotkeyIndex) {
        settings.setHotkeysIndex(hotkeyIndex);
        ContentIndex contentIndex = context.getContentIndex();
        contentIndex.getListeners().clear();
        contentIndex.getEntries().clear();
        ItemCatalog catalog = settings.getHotkey(context.getPlayer().getName(), hotkeyIndex);
        for (ItemBinding item : catalog.getItemsList()) {
            contentIndex.getListeners().addAll(item);
        }
        for (KeyBinding keyBinding : catalog.getKeyBindingsList()) {
            contentIndex.getEntries().addAll(keyBinding);
        }
    }

    /**
     * Truncates the slider value to whole pixels, for example 35.0 becomes 35, saves it and passes
     * the same integer to the room through setScore.
     */
    private void setLeftPadding(float value) {
        int intVal = (int) value;
        settings.setLeftPaddingPx(intVal);
        context.setScore(intVal);
    }

    /**
     * Same truncation as the left side, saved as right padding and passed to the room through
     * setLives.
     */
    private void setRightPadding(float value) {
        int intVal = (int) value;
        settings.setRightPaddingPx(intVal);
        context.setLives(intVal);
    }

    @Override
    public void applySettings() {
        optionsState.setVolume(settings.getMusicVolume());
        assets.show().get(NamedSoundPlayer.class).setVolume(settings.getSoundVolume());
        context.setVolume(settings.getSoundVolume());
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "AdvancedMisc");
        Skin skin = assets.show();
        // Padding sliders
        Slider leftPaddingSlider = new Slider(0, 170, 5, false, skin, "defaultHorizontal");
        leftPaddingSlider.setName("leftPaddingSlider");
        leftPaddingSlider.setValue(context.getLeftPadding());
        Slider rightPaddingSlider = new Slider(0, 170, 5, false, skin, "defaultHorizontal");
        rightPaddingSlider.setName("rightPaddingSlider");
        rightPaddingSlider.setValue(context.getRightPadding());
        // Select boxes
        Array<String> intLabels = new Array<>();
        // Five layouts, shown to the player as 1 to 5 while the stored index runs 0 to 4, so
        // stored index 2 appears as "3".
        for (int i = 0; i < 5; i++) {
            intLabels.add(Integer.toString(i + 1));
        }
        SelectBox<String> indexSelectBox = new SelectBox<>(skin);
        indexSelectBox.setName("hotkeysIndexSelectBox");
        indexSelectBox.setItems(intLabels);
        indexSelectBox.setSelectedIndex(settings.getHotkeysIndex());
        SelectBox<String> touchpadSelectBox = new SelectBox<>(skin);
        touchpadSelectBox.setName("touchpadTypeSelectBox");
        // Touchpad type select box
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        Array<String> modeLabels = new Array<>();
        // The select index is used as the Mode number in both directions, here and in
        // setTouchpadMode, so the order of Mode.values() must match each mode's number. When
        // nothing is saved, Mode.NONE is shown.
        for (Mode mode : Mode.values()) {
            modeLabels.add(enumLocalizer.localizedEnumName(mode));
        }
        touchpadSelectBox.setItems(modeLabels);
        touchpadSelectBox.setSelectedIndex(settings.loadTouchpadType(Mode.NONE).getNumber());
        // More button
        Actor moreOptionsButton = ButtonFactory.createBigSecondaryButton(localizer.translate("more"), skin);
        moreOptionsButton.setName("moreOptionsTextButton");
        // Root
        Table rootTable = new Table();
        // Tables for items in root
        Table leftRootElement = new Table();
        leftRootElement.add(new Label(localizer.translate("leftRightPadding"), skin, "small")).padTop(4).row();
        leftRootElement.add(leftPaddingSlider).growX().row();
        leftRootElement.add(rightPaddingSlider).growX().padTop(4).row();
        leftRootElement.add(new Label(localizer.translate("touchpadType"), skin, "small")).row();
        leftRootElement.add(touchpadSelectBox).width(302).row();
        leftRootElement.add(new Label(localizer.translate("hotkeysIndex"), skin, "small")).padTop(4).row();
        leftRootElement.add(indexSelectBox).width(302).row();
        leftRootElement.add(moreOptionsButton).padTop(4).row();
        // Add items to root
        rootTable.add(leftRootElement).top();
        rootTable.add(new RuleLine(skin)).expandY().fillY().pad(10);
        rootTable.add(optionsPresenter.createView()).top();
        // Event listeners
        leftPaddingSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setLeftPadding(leftPaddingSlider.getValue());
            }
        });
        rightPaddingSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setRightPadding(rightPaddingSlider.getValue());
            }
        });
        touchpadSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setTouchpadMode(touchpadSelectBox.getSelectedIndex());
            }
        });
        indexSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyHotkeyLayout(indexSelectBox.getSelectedIndex());
            }
        });
        moreOptionsButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showMoreOptions();
            }
        });
        return rootTable;
    }

    @Override
    protected void onReady() {
        if (moreOptionsPanel != null) {
            moreOptionsPanel.open();
        }
        optionsPresenter.updateFpsLabel();
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "AdvancedMisc").translate("title");
    }

    /**
     * Turns the list index back into a Mode by number; index 1 gives the mode whose number is 1.
     */
    private void setTouchpadMode(int selectedIndex) {
        settings.setTouchpadType(Mode.forNumber(selectedIndex));
    }

    @Override
    public void onViewOutdated() {
        context.setViewState(ViewState.VIEW_OUTDATED);
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_misc"));
    }
}
