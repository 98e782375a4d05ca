/*
 * Keeps a list of HotkeyButton widgets in step with the KeyBinding list in gameState's
 * ContentIndex and shows them through a HotkeyGroupStack. build3 must run first to create the
 * stack. After that, refresh is called repeatedly: it adds buttons for new bindings, prunes
 * buttons whose hotkey matches no ItemBinding group name, applies visibility rules for the current
 * conditions and follows gameState.isEnding() as edit mode. Outside edit mode a release toggles
 * the button's hotkey in the ContentIndex tag set. In edit mode panning moves the button, and each
 * release writes its padding into its KeyBinding, saves the list and opens a HotkeyGroupTab
 * editor.
 */
package app.hotkeys;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Iterator;

import app.assets.GameAssets;
import app.state.ContentIndex;
import app.game.ConditionUtil;
import app.game.GameSettings;
import app.game.Vibration;
import app.overlay.ProgressTracker;
import app.services.Session;
import app.sound.NamedSoundPlayer;
import app.state2.GameRoom;
import app.text.ItemProto.ItemBinding;
import app.text.ItemProto.KeyBinding;
import app.ui.panels.HotkeyGroupTab;
import app.ui2.WindowManager;
import game.condition.ConditionProto.Condition2.ConditionType;

/**
 * Manages hotkey buttons
 */
public class HotkeyBar {

    private final GameAssets assets;
    private final GameRoom gameState;
    private final Session catalog;
    private final GameSettings layout;
    private final WindowManager dialogs;
    private final Vibration feedback;
    /**
     * Last editor opened; null until a button is released in edit mode.
     */
    private HotkeyGroupTab editor;
    private HotkeyGroupStack groupStack;
    /**
     * Buttons in the order they were added; saveEntries and saveHotkeys write bindings back in
     * this order.
     */
    private final Array<HotkeyButton> entries;
    /**
     * Last value of isEnding() applied by syncEditMode; starts false.
     */
    private boolean editMode;

    public HotkeyBar(GameAssets assets, GameRoom gameState, Session catalog, GameSettings layout,
                     WindowManager dialogs, Vibration feedback) {
        this.assets = assets;
        this.gameState = gameState;
        this.catalog = catalog;
        this.layout = layout;
        this.dialogs = dialogs;
        this.feedback = feedback;
        entries = new Array<>();
    }

    /**
     * Acts only when isEnding() has changed since the last call. Leaving edit mode also calls
     * dialogs.popUntil with the open editor.
     */
    private void syncEditMode() {
        if (editMode == gameState.isEnding()) return;
        editMode = gameState.isEnding();
        for (HotkeyButton slot : entries) slot.setActive(editMode);
        if (!editMode && editor != null) {
            dialogs.popUntil(editor);
        }
    }

    /**
     * Replaces the stored binding list with each button's current binding, then calls
     * PadUtils.sendPosition.
     */
    private void saveHotkeys() {
        ContentIndex contentIndex = gameState.getContentIndex();
        contentIndex.getEntries().clear();
        for (HotkeyButton slot : entries) {
            contentIndex.getEntries().add(slot.getEntry());
        }
        PadUtils.sendPosition(gameState, layout);
    }

    private void removeHidden(HotkeyButton slot) {
        // A hidden button can't be tapped, so its hotkey is removed from the tag set rather than
        // left toggled on.
        if (!slot.isFrameVisible()) {
            gameState.getContentIndex().getTags().remove(slot.getEntry().getHotkey());
        }
    }

    /**
     * Writes the frame's left and bottom padding, truncated to int, into the binding's keyCode and
     * modifier, where addSlot reads the position back; padLeft 130.7 becomes keyCode 130. The
     * ContentIndex keeps the old binding until the list is saved.
     */
    private void updateEntryLayout(HotkeyButton slot) {
        Table frame = slot.getFrame();
        int slotPadX = (int) frame.getPadLeft();
        int slotPadY = (int) frame.getPadBottom();
        slot.setEntry(slot.getEntry().toBuilder().setKeyCode(slotPadX).setModifier(slotPadY).build());
    }

    private void updateEntryVisibility(HotkeyButton slot, boolean battle, boolean pvp) {
        KeyBinding binding = slot.getEntry();
        // && binds tighter than ||: hidden when a repeat binding meets any battle condition, or a
        // confirm binding meets PvP. Edit mode shows every button regardless.
        boolean hidden = binding.getRepeat() && battle || binding.getConfirm() && pvp;
        slot.setContentVisible(editMode || !hidden);
    }

    private void updateFromMode() {
        ObjectMap<ConditionType, ProgressTracker> conditions = gameState.getConditions();
        boolean battle = ConditionUtil.hasBattleCondition(conditions);
        boolean hasPvp = conditions.containsKey(ConditionType.PVP_BATTLE);
        for (HotkeyButton slot : entries) {
            updateEntryVisibility(slot, battle, hasPvp);
            removeHidden(slot);
        }
    }

    /**
     * setActive runs before the button is shown, so its tint matches the current mode; silent
     * skips the highlight and the placement sound.
     */
    private void addEntry(KeyBinding slot, boolean silent) {
        HotkeyButton entry = new HotkeyButton(slot);
        entry.build(assets);
        entry.setActive(editMode);
        if (!silent) {
            entry.playHighlight();
            assets.show().get(NamedSoundPlayer.class).playNamed("hotkey_placement");
        }
        entries.add(entry);
        groupStack.addSlot(entry);
        addListeners(entry);
    }

    private void syncEntries(boolean silent) {
        Array<KeyBinding> hotkeys = gameState.getContentIndex().getEntries();
        // Returns early when the counts match, without comparing contents; otherwise adds a button
        // for each binding with no equal button.
        if (hotkeys.size == entries.size) return;
        for (KeyBinding binding : hotkeys) {
            if (containsEntry(binding)) continue;
            addEntry(binding, silent);
        }
    }

    /**
     * Linear search of the ContentIndex listeners for a group name equal to key.
     */
    private boolean hasBinding(String key) {
        for (ItemBinding binding : gameState.getContentIndex().getListeners()) {
            if (binding.getGroupName().equals(key)) {
                return true;
            }
        }
        return false;
    }

    private ActorGestureListener createTouchListener(HotkeyButton slot) {
        // The binding is captured when the listener is created; only its hotkey is used.
        KeyBinding binding = slot.getEntry();
        return new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!editMode) {
                    toggleBinding(binding.getHotkey());
                } else openEditor(slot);
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                feedback.vibrateIfEnabled();
            }
        };
    }

    private ActorGestureListener createDragListener(HotkeyButton entry) {
        ActorGestureListener listener = new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                if (!editMode) return;
                // Pan deltas are doubled before being passed to moveSlot.
                groupStack.moveSlot(entry, deltaX * 2, deltaY * 2);
            }

            @Override
            public void panStop(InputEvent event, float x, float y, int pointer, int button) {
                super.panStop(event, x, y, pointer, button);
                if (!editMode) return;
                // Snapping runs only if the grid setting is on; the placement sound plays at the
                // end of each pan in edit mode.
                if (layout.isHotkeysGridEnabled()) groupStack.resizeSlot(entry);
                assets.show().get(NamedSoundPlayer.class).playNamed("hotkey_placement");
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!editMode) return;
                // The padding must be written into the binding before saving, or the stored list
                // keeps the old position.
                updateEntryLayout(entry);
                saveEntries();
            }
        };
        // 0.35 second long press; movement beyond 5 pixels counts as a pan.
        listener.getGestureDetector().setLongPressSeconds(0.35f);
        listener.getGestureDetector().setTapSquareSize(5);
        return listener;
    }

    private boolean containsEntry(KeyBinding binding) {
        for (HotkeyButton slot : entries) {
            // Uses value equality, so any two equal bindings count as one.
            if (slot.getEntry().equals(binding)) return true;
        }
        return false;
    }

    private void addListeners(HotkeyButton entry) {
        Actor frame = entry.getFrame();
        frame.addListener(createDragListener(entry));
        frame.addListener(createTouchListener(entry));
    }

    private void removeEntry(HotkeyButton slot) {
        ContentIndex contentIndex = gameState.getContentIndex();
        // Searched by identity, so the button's current KeyBinding must be the same object that is
        // stored in the list.
        int index = contentIndex.getEntries().indexOf(slot.getEntry(), true);
        contentIndex.getEntries().removeIndex(index);
        String key = slot.getEntry().getHotkey();
        // Clear the payload of item bindings that referenced the removed key.
        for (int i = 0; i < contentIndex.getListeners().size; i++) {
            ItemBinding binding = contentIndex.getListeners().get(i);
            if (binding.getGroupName().equals(key)) {
                contentIndex.getListeners().set(i, binding.toBuilder().clearGroupName().build());
            }
        }
        // Detaches the widgets and drops the button, then calls PadUtils.sendPosition after the
        // list has changed.
        groupStack.removeSlot(slot);
        entries.removeValue(slot, true);
        PadUtils.sendPosition(gameState, layout);
        contentIndex.setLocked(true);
    }

    /**
     * Removes any button whose hotkey is no longer an ItemBinding group name; returns true if any
     * were removed, so refresh saves the shorter list.
     */
    private boolean pruneEntries() {
        int oldSize = entries.size;
        Iterator<HotkeyButton> iterator = entries.iterator();
        while (iterator.hasNext()) {
            HotkeyButton button = iterator.next();
            if (!hasBinding(button.getEntry().getHotkey())) {
                groupStack.removeSlot(button);
                iterator.remove();
            }
        }
        return oldSize != entries.size;
    }

    private void saveEntries() {
        ContentIndex contentIndex = gameState.getContentIndex();
        contentIndex.getEntries().clear();
        for (HotkeyButton entry : entries) {
            contentIndex.getEntries().add(entry.getEntry());
        }
        PadUtils.sendPosition(gameState, layout);
    }

    private void openEditor(HotkeyButton entry) {
        // Saves the list on change; deletion removes this button's binding and widgets.
        HotkeyGroupTab.HotkeyGroupListener listener = new HotkeyGroupTab.HotkeyGroupListener() {
            @Override
            public void onChanged() {
                saveEntries();
            }

            @Override
            public void onDelete() {
                removeEntry(entry);
            }
        };
        editor = new HotkeyGroupTab(gameState, assets, layout, catalog, dialogs, entry, listener);
        dialogs.switchTo(editor);
    }

    private void toggleBinding(String key) {
        // Adds the key if absent, removes it if present.
        ObjectSet<String> spells = gameState.getContentIndex().getTags();
        if (spells.contains(key)) {
            spells.remove(key);
        } else spells.add(key);
    }

    public void build3() {
        groupStack = new HotkeyGroupStack();
        groupStack.setName("hotkeyGroupsStack");
        // Silent, so the buttons created at startup play no highlight or sound.
        syncEntries(true);
    }

    /**
     * Drops every button and re-creates them silently from the stored bindings.
     */
    public void rebuild() {
        for (HotkeyButton entry : entries) {
            groupStack.removeSlot(entry);
        }
        entries.clear();
        syncEntries(true);
    }

    /**
     * Order matters: reopen the editor, add new bindings with highlight and sound, prune and save,
     * apply visibility, then apply any change in edit mode.
     */
    public void refresh() {
        if (editor != null) {
            editor.open();
        }
        syncEntries(false);
        if (pruneEntries()) {
            saveHotkeys();
        }
        updateFromMode();
        syncEditMode();
    }

    public HotkeyGroupStack getGroupStack() {
        return groupStack;
    }
}
