/*
 * Edits one hotkey slot's binding: its key, display size, hide-when-unusable flag and, from level
 * 20, a group name, shown beside a preview of what the slot holds. Every control's change listener
 * goes through updateSetting, which rebuilds the immutable binding from a builder copy, stores it
 * back on the slot and notifies the listener, so the caller sees each edit as it happens. Changing
 * the group name also makes sure the room's content index holds a key entry for that group. Delete
 * calls the listener's onReset and then pops windows until this one.
 */
package app.ui.panels;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.state.ContentIndex;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.KeyBindings;
import app.game.Localizer;
import app.game.SpriteFactory;
import app.game.ItemIcons;
import app.hotkeys.SkillSlot;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.text.ItemProto;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui.KeyBindField;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class HotkeyWindow extends ServiceWindow {
    /**
     * Slot being edited; its binding is replaced, not mutated, on each change.
     */
    private final SkillSlot hotkey;
    /**
     * Owner's callback, told after every stored change and when delete is pressed.
     */
    private final HotkeyListener listener;

    private Actor createOutfitActor() {
        return SpriteFactory.getSprite(audio.getStyles().getHighlight(), hotkey.getBinding().getItemId());
    }

    private Actor createCreatureActor() {
        return FrameUtils.buildImage(audio.getStyles().getActiveMark().getRegions(hotkey.getBinding().getPetId()));
    }

    /**
     * Preview for spell bindings: one region looked up by spell id in the session's track styles.
     */
    private Actor createSpriteImage() {
        TextureRegion item = audio.getStyles().getTrack().getRegion(hotkey.getBinding().getSpellId());
        return new Image(item);
    }

    /**
     * Adds a content-index entry for the binding's group name when none exists. An empty group
     * name adds nothing, and the loop returns as soon as any entry already has that name as its
     * hotkey, so this method adds at most one entry per name. A new entry gets both its key code
     * and its modifier set to -68.
     */
    private void addMissingHotkeyEntry() {
        ItemProto.ItemBinding binding = hotkey.getBinding();

        if(binding.getGroupName().isEmpty()) {
            return;
        }

        ContentIndex index = context.getContentIndex();

        for(ItemProto.KeyBinding entry : index.getEntries()) {
            if (entry.getHotkey().equals(binding.getGroupName())) {
                return;
            }
        }

        ItemProto.KeyBinding newEntry = ItemProto.KeyBinding.newBuilder()
                .setHotkey(binding.getGroupName())
                .setKeyCode(-68)
                .setModifier(-68)
                .build();

        index.getEntries().add(newEntry);
    }

    /**
     * Picks by the first id present, checking spell, then item, then pet; a binding with none of
     * them gets an empty Actor so the stack still has a bottom layer. For example, a binding with
     * both a spell id and an item id is previewed as the spell.
     */
    private Actor createHotkeyPreview() {
        if (hotkey.getBinding().hasSpellId()) {
            return createSpriteImage();
        } else if (hotkey.getBinding().hasItemId()) {
            return createOutfitActor();
        } else if (hotkey.getBinding().hasPetId()) {
            return createCreatureActor();
        }

        return new Actor();
    }

    /**
     * Layers the preview under a table that pins the creature-attributes table to the top-right
     * corner, shifted 2 pixels up by the negative top padding.
     */
    private Actor createPreviewStack() {
        Actor hotkeyPreview = createHotkeyPreview();
        Table creaturePreview = ItemIcons.buildCreatureAttributesTable(hotkey.getBinding(), assets.show());
        Table topRight = wrapTopRight(creaturePreview);

        return new Stack(hotkeyPreview, topRight);
    }

    /**
     * All edits pass through here: the current binding is copied to a builder, the callback
     * changes one field, and the built result replaces the slot's binding before onChanged fires,
     * so the listener always reads the new value.
     */
    private void updateSetting(HotkeyWindow.SettingUpdater callback) {
        ItemProto.ItemBinding currentBinding = hotkey.getBinding();
        ItemProto.ItemBinding newBinding = callback.apply(currentBinding.toBuilder()).build();
        hotkey.setBinding(newBinding);
        listener.onChanged();
    }

    private Table wrapTopRight(Actor a) {
        Table table = new Table();
        table.add(a).expand().top().right().padTop(-2);

        return table;
    }

    @Override
    protected Actor createContent() {
        Localizer t = new Localizer(assets, "HotkeyOptions");
        EnumLocalizer en = new EnumLocalizer(assets);
        Skin skin = assets.show();
        ItemProto.ItemBinding binding = hotkey.getBinding();

        // Keys that the key field must refuse, built from the room and the settings.
        IntSet forbiddenKeys = KeyBindings.createKeySet(context, settings);

        KeyBindField keyField = new KeyBindField(assets, forbiddenKeys, binding.getKeyboardKey());
        keyField.setName("keyField");

        Actor deleteButton = ButtonFactory.createBigDestructiveButton(t.translate("delete"), skin);
        deleteButton.setName("deleteButton");

        Array<String> sizes = new Array<String>();

        for (ItemProto.ItemSize sizeOption : ItemProto.ItemSize.values()) {
            sizes.add(en.localizedEnumName(sizeOption));
        }

        SelectBox<String> sizeBox = new SelectBox<>(skin);
        sizeBox.setName("hotkeySizeSelectBox");
        sizeBox.setItems(sizes);
        // Sizes were added in values() order, so a list index equals the enum's number; both this
        // call and forNumber in the size listener depend on that match.
        sizeBox.setSelectedIndex(binding.getSize().getNumber());

        BaseTextField groupField = TextFieldFactory.createTextField(binding.getGroupName(), assets);
        groupField.setName("groupTextField");
        // Group names are capped at 15 characters.
        groupField.setMaxLength(15);

        Label editMode = LabelUtils.wrapCentered(new Label(t.translate("editMode"), skin, "small"));

        Image controller = new Image(skin.getRegion("icon_adjust_controller"));
        Label groupTip = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(t.translate("groupTip"), skin, "small")));

        ImageCenteredCheckBox hideIfCannotUseToggle = new ImageCenteredCheckBox(t.translate("hideIfCannotUse"), skin);
        hideIfCannotUseToggle.setName("hideIfCannotUseCheckBox");
        hideIfCannotUseToggle.setChecked(binding.getHideIfCannotUseValue());

        Table hotkeyTab = new Table();
        // Width is 302 minus the icon's width, so this header row lines up with the 302-wide
        // controls below it.
        hotkeyTab.add(ColorScheme.tintYellow(editMode)).prefWidth(302 - controller.getPrefWidth());
        hotkeyTab.add(controller).row();

        Table add = new Table();
        add.add(hotkeyTab).colspan(2).row();
        add.add(new RuleLine(skin)).growX().pad(10).colspan(2).row();
        add.add(new Label(t.translate("hotkey"), skin, "small"));
        add.add(createPreviewStack()).expandX().right().row();

        // The key field is added only when the settings allow hotkey keys for this platform; the
        // flag passed says whether the app runs on desktop.
        if (settings.isHotkeysKeysEnabled(Gdx.app.getType() == Application.ApplicationType.Desktop)) {
            add.add(keyField).padTop(4).prefWidth(302).colspan(2).row();
        }
        // The delete button is always added, whether or not the key field is shown.
        add.add(deleteButton).padTop(4).colspan(2).row();

        Table hotkeyTab2 = new Table();
        hotkeyTab2.add(new Label(t.translate("hotkeySize"), skin, "small")).padTop(4).row();
        hotkeyTab2.add(sizeBox).prefWidth(302).row();
        hotkeyTab2.add(hideIfCannotUseToggle).padTop(4).row();

        if (context.getPlayerInfo().getLevel() >= 20) { // Hotkey groups are unlocked at level 20.
            hotkeyTab2.add(new Label(t.translate("groupName"), skin, "small")).padTop(4).row();
            hotkeyTab2.add(groupField).prefWidth(302).row();
            hotkeyTab2.add(groupTip).prefWidth(302).row();
        }

        Table content = new Table();
        content.add(add).top();
        // Vertical divider between the left column (preview, key, delete) and the right column
        // (size, toggle, group).
        content.add(new RuleLine(skin)).pad(10).growY();
        content.add(hotkeyTab2).top();

        keyField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateSetting((b) -> b.setKeyboardKey(keyField.getKeyText()));
            }
        });

        hideIfCannotUseToggle.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateSetting((b) -> b.setHideIfCannotUseValue(hideIfCannotUseToggle.isChecked()));
            }
        });

        deleteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                listener.onReset();
                windowManager.popUntil(HotkeyWindow.this);
            }
        });

        sizeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The icon is refreshed after updateSetting so that it is drawn from the binding
                // with the new size.
                updateSetting((b) -> b.setSize(ItemProto.ItemSize.forNumber(sizeBox.getSelectedIndex())));
                hotkey.refreshIcon(assets);
            }
        });

        groupField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Order matters: addMissingHotkeyEntry reads the group name from the slot's
                // binding, so it must run after updateSetting has stored the new text.
                updateSetting((b) -> b.setGroupName(groupField.getText()));
                addMissingHotkeyEntry();
            }
        });

        return content;
    }

    @Override
    protected String getTitle() {
        Localizer t = new Localizer(assets, "HotkeyOptions");
        return t.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "hotkey";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_hotkey"));
    }

    public HotkeyWindow(GameRoom context, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager, SkillSlot hotkey, HotkeyListener listener) {
        super(context, connection, assets, settings, audio, windowManager);
        this.hotkey = hotkey;
        this.listener = listener;
    }

    /**
     * Receives a builder copy of the current binding and returns the builder to build; each lambda
     * in createContent sets exactly one field and returns the setter's result.
     */
    private interface SettingUpdater {
        ItemProto.ItemBinding.ItemBindingBuilder apply(ItemProto.ItemBinding.ItemBindingBuilder binding);
    }

    /**
     * Callbacks from the window to its owner: onChanged after each stored binding change, and
     * onReset when delete is pressed, before the window pops.
     */
    public interface HotkeyListener {
        void onChanged();

        void onReset();
    }
}
