/*
 * Edits one hotkey group's key binding through a size choice, two hide-if checkboxes and a delete
 * button. Every control change goes through applyChange, which rebuilds the binding from the
 * store's current entry, writes it back and calls listener.onChanged. Each edit therefore starts
 * from the latest stored value rather than from the state when the window was built. The
 * hide-if-battling box is stored in the binding's repeat field and the hide-if-on-PvP box in its
 * confirm field. The delete button notifies the listener and then pops windows back to this one.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.text.ItemProto;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.game.GameSettings;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.services.Session;
import app.hotkeys.HotkeyButton;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ImageCenteredCheckBox;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;

public class HotkeyGroupTab extends BaseWindow {
    /**
     * Holds the binding being edited; it is read when the content is built and again on every
     * change.
     */
    private final HotkeyButton hotkeyStore;
    private final HotkeyGroupListener listener;

    public HotkeyGroupTab(GameRoom context, GameAssets assets, GameSettings gameSettings, Session sessions, WindowManager windowManager, HotkeyButton hotkeyStore, HotkeyGroupListener listener) {
        super(context, assets, gameSettings, sessions, windowManager);
        this.hotkeyStore = hotkeyStore;
        this.listener = listener;
    }

    /**
     * One edit step on a binding builder; applyChange keeps whatever builder it returns.
     */
    private interface HotkeyGroupEdit {
        ItemProto.KeyBinding.KeyBindingBuilder apply(ItemProto.KeyBinding.KeyBindingBuilder builder);
    }

    /**
     * The new entry is stored before listener.onChanged runs, so the listener sees the edited
     * binding.
     */
    private void applyChange(HotkeyGroupEdit edit) {
        ItemProto.KeyBinding groupBinding = hotkeyStore.getEntry();
        ItemProto.KeyBinding.KeyBindingBuilder builder = groupBinding.toBuilder();
        builder = edit.apply(builder);
        hotkeyStore.setEntry(builder.build());
        listener.onChanged();
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "HotkeyGroupOptions");
        EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
        Skin skin = assets.show();
        ItemProto.KeyBinding groupBinding = hotkeyStore.getEntry();
        // Display names in enum declaration order; the selected index is later treated as the enum
        // number, so position and number must match.
        Array<Object> itemSizes = new Array<>();
        for (ItemProto.ItemSize size : ItemProto.ItemSize.values()) itemSizes.add(enumLocalizer.localizedEnumName(size));
        SelectBox<Object> sizeSelectBox = new SelectBox<>(skin);
        sizeSelectBox.setName("sizeSelectBox");
        sizeSelectBox.setItems(itemSizes);
        // The initial selection uses the stored size number as the list index.
        sizeSelectBox.setSelectedIndex(groupBinding.getSize().getNumber());
        ImageCenteredCheckBox hideIfBattlingBox = new ImageCenteredCheckBox(localizer.translate("hideIfBattling"), skin);
        hideIfBattlingBox.setName("hideIfBattlingCheckBox");
        hideIfBattlingBox.setChecked(groupBinding.getRepeat());
        ImageCenteredCheckBox hideIfOnPvpBox = new ImageCenteredCheckBox(localizer.translate("hideIfOnPvp"), skin);
        hideIfOnPvpBox.setName("hideIfOnPvpCheckBox");
        hideIfOnPvpBox.setChecked(groupBinding.getConfirm());
        Label groupNameLabel = new Label(groupBinding.getHotkey(), skin);
        groupNameLabel.setName("groupNameLabel");
        Actor deleteButton = ButtonFactory.createBigDestructiveButton(localizer.translate("delete"), skin);
        deleteButton.setName("deleteButton");

        Table table = new Table();
        table.add(new Label(localizer.translate("groupName"), skin)).row();
        table.add(ColorScheme.tintYellow(groupNameLabel)).row();
        table.add(new Label(localizer.translate("size"), skin, "small")).row();
        table.add(sizeSelectBox).prefWidth(302).row();
        table.add(new Label(localizer.translate("hideIf"), skin, "small")).padTop(4).row();
        table.add(hideIfBattlingBox).pad(2).left().row();
        table.add(hideIfOnPvpBox).pad(2).left().row();
        table.add(deleteButton).padTop(4).row();

        sizeSelectBox.addListener(new ChangeListener() {
            // Converts the selected index back to an ItemSize by number.
            private static ItemProto.KeyBinding.KeyBindingBuilder applySize(SelectBox<Object> sizeSelectBox, ItemProto.KeyBinding.KeyBindingBuilder b) {
                return b.setSize(ItemProto.ItemSize.forNumber(sizeSelectBox.getSelectedIndex()));
            }

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyChange(b -> applySize(sizeSelectBox, b));
                // The icon update runs after applyChange has stored the new size.
                hotkeyStore.updateIcon(assets);
            }
        });
        hideIfBattlingBox.addListener(new ChangeListener() {
            private static ItemProto.KeyBinding.KeyBindingBuilder applyHideIfBattling(ImageCenteredCheckBox hideIfBattlingBox, ItemProto.KeyBinding.KeyBindingBuilder b) {
                return b.setRepeat(hideIfBattlingBox.isChecked());
            }

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyChange(b -> applyHideIfBattling(hideIfBattlingBox, b));
            }
        });
        hideIfOnPvpBox.addListener(new ChangeListener() {
            private static ItemProto.KeyBinding.KeyBindingBuilder applyHideIfOnPvp(ImageCenteredCheckBox hideIfOnPvpBox, ItemProto.KeyBinding.KeyBindingBuilder b) {
                return b.setConfirm(hideIfOnPvpBox.isChecked());
            }

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyChange(b -> applyHideIfOnPvp(hideIfOnPvpBox, b));
            }
        });
        deleteButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The listener is told first, then the window manager is asked to popUntil this
                // window.
                listener.onDelete();
                windowManager.popUntil(HotkeyGroupTab.this);
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "HotkeyGroupOptions");
        return localizer.translate("title");
    }

    @Override
    protected String getTargetScreen() {
        return "hotkey";
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_hotkey"));
    }

    /**
     * Callbacks from this window: onChanged after each stored edit, onDelete when the delete
     * button is pressed.
     */
    public interface HotkeyGroupListener {
        void onChanged();

        void onDelete();
    }
}
