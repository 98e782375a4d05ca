/*
 * Shows the player's hotkey bindings as slot actors in a SlotStack, keeps them in step with the
 * binding list held by the room's content index, and fires the bound spell, item use or pet summon
 * when a slot is touched or its keyboard key is pressed. init() must run first because it creates
 * the stack. update() then runs each frame: it rebuilds after the lock flag, follows the edit-mode
 * flag, adds new bindings, refreshes counts, cooldowns and visibility, and retries held slots.
 * Activations share one 500 ms throttle through lastUseTime. In edit mode, touches move, resize or
 * open an editor for a slot instead, and layout changes are written back into the binding list and
 * sent with PadUtils.sendPosition.
 */
package app.hotkeys;

import app.overlay.Alert;
import app.overlay.Character;
import app.overlay.TrainingActor;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import app.hud.SkillLookup;
import app.hud.SpellCaster;

import app.sync.PropertyWatchers;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.InventoryProto2;

import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.ProtoMapper;
import app.game.Vibration;

import app.assets.GameAssets;

import app.ui.ActionSource;
import app.ui.LongPressPopupListener;

import app.ui.panels.HotkeyWindow;

import app.ui2.WindowManager;

import app.state2.GameRoom;

import app.ui.details.CreatureDetailsPanel;
import app.ui.details.DetailsTable;
import app.ui.details.ItemBinding;
import app.ui.details.PetDetailsTable;
import app.ui.details.SpellDetailsPanel;

import app.state.ContentIndex;

import app.progress.Progress;

import app.items.ItemsProto;

import app.text.ItemProto;

import app.sound.NamedSoundPlayer;

import app.services.Session;

import app.network.HeartbeatConnection;

import app.registry2.RuneRegistry;

import cards.CardProto;

import game.spell.SpellProto;

import app.inventory.ItemUtils;

import app.hud2.ItemEquipper;

public class HotkeyBar2 {

    /**
     * Minimum gap between successful activations: 500 ms, which is 500,000,000 ns, compared
     * against differences of clock.nanoTime().
     */
    private static final long THROTTLE_NANOS = TimeUnit.MILLISECONDS.toNanos(500);

    private final GameAssets context;
    private final GameRoom player;
    private final HeartbeatConnection network;
    private final Session assets;
    private final GameSettings settings;
    private final WindowManager popupManager;
    private final Vibration feedback;
    private final Stage stage;
    private final Clock clock;

    /**
     * Assigned only in init(), so refresh(), update() and slot creation all need init() to have
     * run first.
     */
    private SlotStack stack;
    /**
     * Slot views in creation order; saveSlots writes their bindings back in this same order.
     */
    private final Array<SkillSlot> slots;
    /**
     * One entry per slot currently held down; checkPressed retries each entry on every update
     * while not editing.
     */
    private final Array<BindingSlot> pressedSlots;
    /**
     * Watches the backpack and both exhaustion properties on the room; refreshCooldowns redraws
     * slots only when refreshAndReport returns true.
     */
    private final PropertyWatchers exhaustion;
    private final SpellCaster itemUse;
    private final ItemEquipper spellUse;
    private final HotkeyItemPicker itemPicker;
    /**
     * Clock time of the last successful activation; it stays zero until the first one.
     */
    private long lastUseTime;
    /**
     * Local copy of player.isEnding(), changed only in syncEditing; true puts the bar into
     * layout-editing mode.
     */
    private boolean editing;
    /**
     * Last slot editor opened; update() reopens it each frame, and syncEditing pops back to it
     * when editing ends.
     */
    private HotkeyWindow popup;

    public HotkeyBar2(GameAssets context,
                      GameRoom player,
                      HeartbeatConnection network,
                      Session assets,
                      GameSettings settings,
                      WindowManager popupManager,
                      Vibration feedback,
                      Stage stage) {
        this(context, player, network, assets, settings, popupManager, feedback, stage, new Clock());
    }

    /**
     * Package-private variant that takes the Clock used for throttle timing.
     */
    HotkeyBar2(GameAssets context,
               GameRoom player,
               HeartbeatConnection network,
               Session assets,
               GameSettings settings,
               WindowManager popupManager,
               Vibration feedback,
               Stage stage,
               Clock clock) {
        this.context = context;
        this.player = player;
        this.network = network;
        this.assets = assets;
        this.settings = settings;
        this.popupManager = popupManager;
        this.feedback = feedback;
        this.stage = stage;
        this.clock = clock;
        this.slots = new Array<SkillSlot>();
        this.pressedSlots = new Array<BindingSlot>();
        this.exhaustion = new PropertyWatchers(
                player,
                PropertyWatchers.PropertyType.BACKPACK,
                PropertyWatchers.PropertyType.PASSIVE_EXHAUSTION,
                PropertyWatchers.PropertyType.AGGRESIVE_EXHAUSTION);
        this.itemUse = new SpellCaster(context, player, network, settings);
        this.spellUse = new ItemEquipper(context, player, network);
        this.itemPicker = new HotkeyItemPicker(player);
    }

    public SlotStack getStack() {
        return stack;
    }

    /**
     * Builds the item shown in the details popup: ProtoMapper.toSlotItem applied to the binding,
     * with the quantity summed over the whole backpack.
     */
    private InventoryProto.Item findItemInfo(ItemProto.ItemBinding itemBinding) {
        int itemId = itemBinding.getItemId();
        ItemProto.ItemBinding.ItemAttributes attributes = itemBinding.getItemPayload();
        int quantity = countOwned(itemId, attributes);
        return ProtoMapper.toSlotItem(itemBinding, quantity);
    }

    /**
     * Sums getThird over every backpack entry that ProtoMapper matches to the id and attributes;
     * for example, matching stacks of 3 and 5 give 8, and no match gives 0.
     */
    private int countOwned(int itemId, ItemProto.ItemBinding.ItemAttributes attributes) {
        int count = 0;
        for (InventoryProto.Item item : player.getBackpack().values()) {
            if (ProtoMapper.matchesItem(item, itemId, attributes)) {
                count += item.getThird();
            }
        }
        return count;
    }

    /**
     * Looks up the spell in getTradeRegistry by the binding's spell id and pairs it with the
     * player's character for the spell details panel.
     */
    private ItemBinding createSpellSlotInfo(ItemProto.ItemBinding itemBinding) {
        int spellId = itemBinding.getSpellId();
        SpellProto.Spell spellData = assets.getServices().getTradeRegistry().get(spellId);
        return new ItemBinding(
                player.getPlayer(),
                spellData
        );
    }

    /**
     * The pet's card comes from getDialogRegistry, keyed by the binding's pet id.
     */
    private CardProto.Card findPetInfo(ItemProto.ItemBinding itemBinding) {
        int petId = itemBinding.getPetId();
        return assets.getServices().getDialogRegistry().get(petId);
    }

    /**
     * Compares whole bindings with equals, so any differing field, including the groupId and
     * hideIfCannotUse values written by applySlotPadding, makes two bindings distinct.
     */
    private boolean containsSlot(ItemProto.ItemBinding itemBinding) {
        for (SkillSlot slot : slots) {
            if (slot.getBinding().equals(itemBinding)) {
                return true;
            }
        }
        return false;
    }

    /**
     * All three listeners go on the icon table, so the same touch reaches click, gesture and
     * long-press handling.
     */
    private void addListeners(final SkillSlot slotView) {
        Actor touchableView = slotView.getIconTable();
        touchableView.addListener(createGestureListener(slotView));
        touchableView.addListener(createClickListener(slotView));
        touchableView.addListener(createDragListener(slotView));
    }

    /**
     * Removes the slot from both the list and the stack, then saves, so the stored binding list
     * loses it too.
     */
    private void removeSlot(SkillSlot slotView) {
        slots.removeValue(slotView, true);
        stack.removeSlot(slotView);
        saveSlots();
    }

    /**
     * Does nothing unless the content index's ready flag is set; clearing the flag before sending
     * means each raise of the flag causes exactly one send.
     */
    private void clearPendingAction() {
        ContentIndex contentIndex = player.getContentIndex();
        if (!contentIndex.getReady()) {
            return;
        }
        contentIndex.setReady(false);
        PadUtils.sendPosition(player, settings);
    }

    /**
     * Returns true once the summon message is sent; if the pet id is not among the player's pets,
     * it shows the "petNotOwned" alert and returns false.
     */
    private boolean summonPet(int petId) {
        Localizer text = new Localizer(context, "Status");
        if (!player.getPets().containsKey(petId)) {
            player.showAlert(new Alert(
                    text.translate("petNotOwned")
            ));
            return false;
        }
        TrainingActor skillData = SkillLookup.findCurrentSkill(player);
        // summoning the pet that is already out sends 0 instead
        if (skillData != null && skillData.getKind() == petId) {
            petId = 0;
        }
        network.sendTracked(ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder()
                        .setPetSummon(InventoryProto2.Count.newBuilder()
                                .setValue(petId)
                                .build())
                        .build())
                .build());
        return true;
    }

    /**
     * Replaces the content index's binding list with the current slots' bindings in slot order,
     * then sends it.
     */
    private void saveSlots() {
        ContentIndex contentIndex = player.getContentIndex();
        // Clearing first drops removed slots and keeps the list from collecting duplicates across
        // saves.
        contentIndex.getListeners().clear();
        for (SkillSlot slotView : slots) {
            ItemProto.ItemBinding binding = slotView.getBinding();
            contentIndex.getListeners().add(binding);
        }
        PadUtils.sendPosition(player, settings);
    }

    /**
     * onChanged redraws the slot and saves; onReset removes the slot, which also saves.
     */
    private void openSlotEditor(final SkillSlot slot) {
        HotkeyWindow.HotkeyListener listener = new HotkeyWindow.HotkeyListener() {
            @Override
            public void onChanged() {
                refreshSlot(slot);
                saveSlots();
            }

            @Override
            public void onReset() {
                removeSlot(slot);
            }
        };
        // Kept in popup so update() can reopen it and syncEditing can pop back to it.
        popup = new HotkeyWindow(player, network, context, settings, assets, popupManager, slot, listener);
        popupManager.switchTo(popup);
    }

    /**
     * Acts only when player.isEnding() differs from the cached flag; it then marks every slot
     * selected or unselected and, once editing ends, pops the window manager back to the editor.
     */
    private void syncEditing() {
        if (editing == player.isEnding()) {
            return;
        }
        editing = player.isEnding();
        for (SkillSlot slot : slots) {
            slot.setSelected(editing);
        }
        if (!editing && popup != null) {
            popupManager.popUntil(popup);
        }
    }

    /**
     * The key label is always updated; item slots also get their count and cooldown, and spell
     * slots their cooldown. A binding with no item or spell id gets only the key label.
     */
    private void refreshSlot(SkillSlot slotView) {
        ItemProto.ItemBinding itemBinding = slotView.getBinding();
        slotView.setKeyText(itemBinding.getKeyboardKey());
        if (itemBinding.hasItemId()) {
            updateItemSlot(slotView);
        } else if (itemBinding.hasSpellId()) {
            updateSpellSlot(slotView);
        } else if (itemBinding.hasPetId()) {
            // pet slots have nothing to refresh
        }
    }

    /**
     * Stores the icon table's left and bottom padding, truncated to int, in the binding's groupId
     * and hideIfCannotUse fields; for example, pads of 12.7 and 30.2 become 12 and 30. The binding
     * is rebuilt through toBuilder because proto messages can't be changed in place.
     */
    private void applySlotPadding(SkillSlot slotView) {
        Table iconTable = slotView.getIconTable();
        int gridX = (int) iconTable.getPadLeft();
        int gridY = (int) iconTable.getPadBottom();
        ItemProto.ItemBinding updated = slotView.getBinding()
                .toBuilder()
                .setGroupId(gridX)
                .setHideIfCannotUse(gridY)
                .build();
        slotView.setBinding(updated);
    }

    /**
     * A slot is shown in edit mode, or when its groupName is empty or is among the content index
     * tags and it is not hidden. For example, tag "x" missing hides the slot outside edit mode.
     */
    private void updateSlotEnabled(SkillSlot slotView) {
        ItemProto.ItemBinding binding = slotView.getBinding();
        String prerequisite = binding.getGroupName();
        ContentIndex contentIndex = player.getContentIndex();
        boolean contains = prerequisite.isEmpty() || contentIndex.getTags().contains(prerequisite);
        // updateItemSlot tints the overlay when no matching item is owned, so this flag hides
        // empty item slots.
        boolean hidden = binding.getHideIfCannotUseValue() && slotView.isOverlayTinted();
        boolean visible = editing || (contains && !hidden);
        slotView.setContentVisible(visible);
    }

    /**
     * When nothing watched has changed, slots keep their previous count and cooldown display.
     */
    private void refreshCooldowns() {
        if (!exhaustion.refreshAndReport()) {
            return;
        }
        for (SkillSlot slot : slots) {
            refreshSlot(slot);
        }
    }

    private void updateAllEnabled() {
        for (SkillSlot slot : slots) {
            updateSlotEnabled(slot);
        }
    }

    /**
     * The count label updates even when hotkey cooldowns are off. The cooldown shows only if the
     * setting is on, a global cooldown exists and the item's data has food.
     */
    private void updateItemSlot(SkillSlot slotView) {
        ItemProto.ItemBinding binding = slotView.getBinding();
        int quantity = countOwned(binding.getItemId(), binding.getItemPayload());
        slotView.setTextLabel(Integer.toString(quantity));
        // A count of zero tints the overlay, and updateSlotEnabled reads that tint.
        slotView.setOverlayTint(quantity == 0);
        if (!settings.isHotkeysCooldownEnabled()) {
            return;
        }
        ItemsProto.ItemFields data = assets.getServices().getMapRegistry()
                .get(binding.getItemId());
        Progress global = player.getGlobalCooldown();
        if (global == null) {
            return;
        }
        if (!data.hasFood()) {
            return;
        }
        slotView.startCooldown(global.getMax(), global.getRemaining());
    }

    /**
     * Targetless spells show the global cooldown and other spells the targeted one. Each case is
     * skipped when that cooldown is null, and nothing is shown when the setting is off.
     */
    private void updateSpellSlot(SkillSlot slotView) {
        if (!settings.isHotkeysCooldownEnabled()) {
            return;
        }
        int spellId = slotView.getBinding().getSpellId();
        SpellProto.Spell spell = assets.getServices().getTradeRegistry()
                .get(spellId);
        Progress global = player.getGlobalCooldown();
        if (global != null && spell.isTargetless()) {
            slotView.startCooldown(global.getMax(), global.getRemaining());
        }
        Progress targeted = player.getTargetedCooldown();
        if (targeted == null) {
            return;
        }
        if (!spell.isTargetless()) {
            slotView.startCooldown(targeted.getMax(), targeted.getRemaining());
        }
    }

    /**
     * Returns false without trying while the throttle is active. The alert captured beforehand is
     * shown again afterwards only when failSilently is set.
     */
    private boolean tryActivate(ItemProto.ItemBinding binding, boolean failSilently) {
        // For example, if the last use was 300 ms ago, elapsed is 300,000,000 ns, below
        // 500,000,000, so the attempt is refused.
        long elapsedTime = clock.nanoTime() - lastUseTime;
        if (elapsedTime < THROTTLE_NANOS) {
            return false;
        }
        boolean result = false;
        // Captured before the attempt because a failed use can replace the alert with its own.
        Alert last = player.getAlert();
        if (binding.hasSpellId()) {
            result = canCastSpell(binding.getSpellId());
        } else if (binding.hasItemId()) {
            result = useItem(binding.getItemId(), binding.getItemPayload());
        } else if (binding.hasPetId()) {
            result = summonPet(binding.getPetId());
        }
        if (failSilently) {
            // put back the alert that was showing before this attempt
            player.showAlert(last);
        }
        return result;
    }

    /**
     * Only a successful attempt restarts the throttle, so a refused or throttled press doesn't
     * delay the next one.
     */
    private void activate(ItemProto.ItemBinding binding, boolean failSilently) {
        if (tryActivate(binding, failSilently)) {
            lastUseTime = clock.nanoTime();
        }
    }

    /**
     * Takes the backpack item chosen by itemPicker and checks level and kind requirements. It then
     * handles the item by its data, checked in the order food, teleport, action, equipment, where
     * the first present wins. It returns false with no matching item, unmet requirements, or none
     * of those kinds.
     */
    private boolean useItem(int itemId, ItemProto.ItemBinding.ItemAttributes attributes) {
        InventoryProto.Item inventoryItem = itemPicker.findBest(itemId, attributes);
        if (inventoryItem == null) {
            return false;
        }
        RuneRegistry itemRegistry = assets.getServices().getMapRegistry();
        ItemsProto.ItemFields itemData = itemRegistry.get(itemId);
        Character character = player.getPlayer();
        boolean hasRequirements = ItemUtils.meetsRequirements(
                itemData,
                character.getLevel(),
                character.getKind());
        if (!hasRequirements) {
            Localizer text = new Localizer(context, "Status");
            player.showAlert(new Alert(
                    text.translate("cannotUseItem")
            ));
            return false;
        }
        if (itemData.hasFood()) {
            return spellUse.consumeItem(inventoryItem);
        } else if (itemData.hasTeleport()) {
            return spellUse.useWhenIdle(inventoryItem);
        } else if (itemData.hasAction()) {
            return spellUse.useItem(inventoryItem);
        } else if (itemData.hasEquipment()) {
            return spellUse.equipItem(inventoryItem, itemRegistry);
        }
        return false;
    }

    /**
     * Returns true if any held slot activated. tryActivate doesn't touch lastUseTime itself, so
     * several held slots can each fire in the same frame before update() restarts the throttle.
     */
    private boolean checkPressed() {
        boolean dirty = false;
        for (BindingSlot pressed : pressedSlots) {
            if (editing) {
                continue;
            }
            dirty |= tryActivate(pressed.getBinding(), false);
        }
        return dirty;
    }

    /**
     * silent skips the flash and placement sound; initial load and refresh() use it, and new
     * bindings during update do not.
     */
    private void init(final ItemProto.ItemBinding itemBinding, boolean silent) {
        SkillSlot slotView = new SkillSlot(itemBinding);
        slotView.init(context, assets.getStyles());
        slotView.setSelected(editing);
        if (!silent) {
            slotView.flash();
            NamedSoundPlayer soundPlayer = context.show().get(NamedSoundPlayer.class);
            soundPlayer.playNamed("hotkey_placement");
        }
        slots.add(slotView);
        stack.addSlot(slotView);
        refreshSlot(slotView);
        addListeners(slotView);
    }

    /**
     * Only adds slots for bindings not already shown and never removes any; removal happens
     * through removeSlot or a full refresh().
     */
    private void syncFromBackpack(boolean silent) {
        ContentIndex contentIndex = player.getContentIndex();
        Array<ItemProto.ItemBinding> listeners = contentIndex.getListeners();
        // A list of the same size is taken as already shown even if its entries differ; the
        // lock-flag path through refresh() rebuilds from scratch.
        if (listeners.size == slots.size) {
            return;
        }
        for (ItemProto.ItemBinding binding : listeners) {
            if (containsSlot(binding)) {
                continue;
            }
            init(binding, silent);
        }
    }

    /**
     * The cast attempt is delegated to itemUse with the spell looked up in getTradeRegistry.
     */
    private boolean canCastSpell(int spellId) {
        SpellProto.Spell spellData = assets.getServices().getTradeRegistry().get(spellId);
        return itemUse.tryCast(spellData);
    }

    /**
     * Each touch-down vibrates, activates once unless editing, and registers the touch as held so
     * update keeps retrying it until touch-up.
     */
    private ClickListener createClickListener(final SkillSlot slotView) {
        ItemProto.ItemBinding itemBinding = slotView.getBinding();
        return new ClickListener() {

            // Replaced on each touch-down, so this listener keeps at most one held entry in
            // pressedSlots.
            private BindingSlot pressedSlot;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When super refuses the touch, for example because the listener is already
                // pressed, nothing is activated or registered.
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }
                feedback.vibrateIfEnabled();
                if (!editing) {
                    // failSilently is true here, so the alert shown before the tap is restored
                    // afterwards.
                    activate(itemBinding, true);
                }
                // Removes the entry from any earlier touch before adding the new one.
                pressedSlots.removeValue(pressedSlot, true);
                pressedSlot = new BindingSlot(itemBinding, pointer, button);
                pressedSlots.add(pressedSlot);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Stops update from retrying this slot once the touch ends.
                pressedSlots.removeValue(pressedSlot, true);
                super.touchUp(event, x, y, pointer, button);
            }
        };
    }

    private ActorGestureListener createGestureListener(final SkillSlot slotView) {
        ActorGestureListener listener = new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                if (!editing) {
                    return;
                }
                // Pan deltas are doubled before moving the slot, so the slot moves twice as far as
                // the finger.
                stack.dragSlot(slotView, deltaX * 2, deltaY * 2);
            }

            @Override
            public void panStop(InputEvent event, float x, float y, int pointer, int button) {
                super.panStop(event, x, y, pointer, button);
                if (!editing) {
                    return;
                }
                // resizeSlot runs only with the grid setting on; the placement sound plays either
                // way.
                if (settings.isHotkeysGridEnabled()) {
                    stack.resizeSlot(slotView);
                }
                NamedSoundPlayer soundPlayer = context.show().get(NamedSoundPlayer.class);
                soundPlayer.playNamed("hotkey_placement");
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
                if (editing) {
                    openSlotEditor(slotView);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Runs on every release in edit mode, so the current paddings are stored and saved
                // after any touch, not only after a drag.
                if (editing) {
                    applySlotPadding(slotView);
                    saveSlots();
                }
            }

            @Override
            public boolean longPress(Actor actor, float x, float y) {
                return true;
            }
        };
        // A touch held 0.35 s counts as a long press, and movement beyond a 5-unit square turns a
        // tap into a pan.
        listener.getGestureDetector().setLongPressSeconds(0.35f);
        listener.getGestureDetector().setTapSquareSize(5.0f);
        return listener;
    }

    /**
     * The details popup opens on long press only in edit mode; otherwise the long press is
     * refused.
     */
    private LongPressPopupListener createDragListener(final SkillSlot slotView) {
        ItemProto.ItemBinding itemBinding = slotView.getBinding();
        DetailsTable<?> detailsPanel = createActionSource(itemBinding);
        LongPressPopupListener listener = new LongPressPopupListener(
                detailsPanel,
                item -> runAction(detailsPanel, item)
        ) {
            @Override
            public boolean longPress(Actor actor, float x, float y) {
                if (!editing) {
                    return false;
                }
                return super.longPress(actor, x, y);
            }
        };
        listener.setStage(stage);
        return listener;
    }

    /**
     * Picks the details panel by which id the binding holds and returns null when none is set. The
     * suppliers defer each lookup until the panel asks for it.
     */
    private DetailsTable<?> createActionSource(final ItemProto.ItemBinding itemBinding) {
        final HotkeyBar2 self = this;
        return switch (itemBinding.getIdCase()) {
            case ITEM_ID -> new CreatureDetailsPanel(
                    player,
                    context,
                    assets,
                    settings,
                    () -> self.getItemInfo(itemBinding)
            );
            case SPELL_ID -> new SpellDetailsPanel(
                    context,
                    settings,
                    () -> self.getSpellInfo(itemBinding)
            );
            case PET_ID -> new PetDetailsTable(
                    player,
                    context,
                    assets,
                    settings,
                    () -> self.getPetInfo(itemBinding),
                    false
            );
            default -> null;
        };
    }

    /**
     * Removes every slot from the stack and list, then recreates them silently from the binding
     * list; syncFromBackpack alone can only add.
     */
    public void refresh() {
        for (SkillSlot slotView : slots) {
            stack.removeSlot(slotView);
        }
        slots.clear();
        syncFromBackpack(true);
    }

    /**
     * Runs once per frame; the lock-flag rebuild comes before the incremental sync, so the sync
     * then finds nothing new.
     */
    public void update() {
        if (popup != null) {
            popup.open();
        }
        ContentIndex contentIndex = player.getContentIndex();
        // The lock flag is consumed here and triggers one full rebuild.
        if (contentIndex.getLocked()) {
            contentIndex.setLocked(false);
            refresh();
        }
        syncEditing();
        syncFromBackpack(false);
        clearPendingAction();
        refreshCooldowns();
        updateAllEnabled();
        // Any held slot firing restarts the throttle shared by taps, keys and held slots.
        boolean resetThrottle = checkPressed();
        if (resetThrottle) {
            lastUseTime = clock.nanoTime();
        }
    }

    /**
     * Must run before update(), refresh() or key handling, since it creates the stack they use.
     */
    public void init() {
        stack = new SlotStack();
        stack.setName("hotkeysStack");
        syncFromBackpack(true);
    }

    /**
     * Compares the keycode's name with each slot's keyboardKey. With two slots on one key, the
     * second is normally refused by the throttle the first just started.
     */
    public void onKeyPressed(int keycode, boolean failSilently) {
        String keyName = Input.Keys.toString(keycode);
        for (SkillSlot slotView : slots) {
            if (slotView.getBinding().getKeyboardKey().equals(keyName)) {
                activate(slotView.getBinding(), failSilently);
            }
        }
    }

    private InventoryProto.Item getItemInfo(ItemProto.ItemBinding itemBinding) throws Exception {
        return findItemInfo(itemBinding);
    }

    private ItemBinding getSpellInfo(ItemProto.ItemBinding itemBinding) throws Exception {
        return createSpellSlotInfo(itemBinding);
    }

    private CardProto.Card getPetInfo(ItemProto.ItemBinding itemBinding) throws Exception {
        return findPetInfo(itemBinding);
    }

    /**
     * Called when the long-press popup picks an action; the panel receives the action's fire
     * method as its callback.
     */
    private static void runAction(DetailsTable<?> detailsLabel, ActionSource.Action action) {
        detailsLabel.load(action::fire);
    }
}
