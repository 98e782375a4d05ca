/*
 * Lets the player assign a keyboard key to an item binding. The key field is shown only when
 * settings enable hotkey keys; whether the app runs on desktop is passed into that check. A
 * payload label is shown when the binding carries a payload. The Set button copies the binding
 * with the chosen key text and hands it to ActionQueuer.
 */
package app.ui.panels;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.network.HeartbeatConnection;

import app.game.KeyBindings;
import app.game.Localizer;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.KeyBindField;
import app.ui.LabelUtils;

import app.hud2.ActionQueuer;
import app.text.ItemProto.ItemBinding;

import app.services.Session;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

/**
 * Used to set a keyboard hotkey or payload
 */
public class HotkeyTab extends ServiceWindow {

    /**
     * The binding being edited; saveHotkey derives the saved copy from it.
     */
    private final ItemBinding payload;
    private KeyBindField keyField;

    HotkeyTab(GameRoom context, HeartbeatConnection server, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, ItemBinding payload) {
        super(context, server, assets, settings, audio, windowManager);
        this.payload = payload;
    }

    /**
     * keyField is created in createContent even when it is not added to the table, so getKeyText
     * can be read in either layout.
     */
    private void saveHotkey() {
        ItemBinding.ItemBindingBuilder toSave = payload.toBuilder().setKeyboardKey(keyField.getKeyText());
        // This window is passed along with the context and window manager, so the queued action
        // can act on it.
        ActionQueuer.queueAction(toSave, context, windowManager, this);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Hotkey");
        Skin show = assets.show();

        // Keys are limited to the set KeyBindings builds from the context and settings.
        keyField = new KeyBindField(assets, KeyBindings.createKeySet(context, settings));
        keyField.setName("keyField");

        Actor setButton = ButtonFactory.createBigButton(localizer.translate("set"), show);
        setButton.setName("setButton");

        Actor payloadLabel = LabelUtils.wrapCentered(new Label(localizer.translate("payloadHotkey"), show, "small"));
        payloadLabel.setName("payloadHotkeyLabel");

        // Any payload case other than PAYLOAD_NOT_SET counts as having a payload.
        boolean hasPayload = payload.getPayloadCase() != ItemBinding.PayloadCase.PAYLOAD_NOT_SET;

        Table table = new Table();
        // Whether the app runs as a desktop application is passed to the settings check that
        // decides if keys are enabled.
        boolean keysEnabled = settings.isHotkeysKeysEnabled(Gdx.app.getType() == Application.ApplicationType.Desktop);
        if (keysEnabled) {
            table.add(keyField).padBottom(4).prefWidth(302).row();
        }
        if (hasPayload) {
            table.add(payloadLabel).prefWidth(302).padBottom(4).row();
        }
        table.add(setButton);

        setButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                saveHotkey();
            }
        });

        return table;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Hotkey");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        // Identifies this window as the "hotkey" screen to the base window.
        return "hotkey";
    }

    @Override
    protected Image getTitleImage() {
        Skin show = assets.show();
        TextureRegion titleIcon = show.getRegion("icon_hotkey");
        return new Image(titleIcon);
    }

}
