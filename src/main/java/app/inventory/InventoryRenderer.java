/*
 * Supplies the visuals and move logic behind an inventory grid. It provides background regions for
 * equipment slots and premium-only slots. It fills an ItemGrid with items, unusable-item ids and
 * rarity colors, and re-attaches usage listeners. It also turns drags into combine or swap
 * requests sent over the HeartbeatConnection. The map registry is fetched from the session on each
 * call. A rejected move shows a localized "notPossible" alert instead of throwing.
 */
package app.inventory;

import app.assets.GameAssets;
import app.game.EquipmentSlots;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Supplier;
import app.items.ItemsProto.ItemFields;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.EffectHandle;
import app.proto.InventoryProto.AttributesAccessors.SectionKey;
import app.proto.InventoryProto.Item;
import app.registry2.IdRegistry;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.details.ListenerAttacher;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import items.ItemProto.EquipmentInfo.EquipmentSlot;

public class InventoryRenderer {

    private final HeartbeatConnection session;
    private final GameAssets assets;
    private final Session context;
    private final GameRoom player;
    private final GameSettings slotLayout;
    /**
     * fillGridDefault uses this; each get() returns a new empty IntIntMap, so no slot-availability
     * data reaches the grid.
     */
    private final Supplier<IntIntMap> intIntMapFactory;

    public InventoryRenderer(
            HeartbeatConnection session,
            GameAssets assets,
            Session context,
            GameRoom player,
            GameSettings slotLayout
    ) {
        this.session = session;
        this.assets = assets;
        this.context = context;
        this.player = player;
        this.slotLayout = slotLayout;
        this.intIntMapFactory = IntIntMap::new;
    }

    private TextureRegion getSlotRegion(EquipmentSlot slot) {
        // Only OFF_HAND goes through the two-handed check, which can yield null; every other slot
        // reads the equipment regions directly.
        return slot == EquipmentSlot.OFF_HAND ? getOffHandRegion() : getEquipmentRegion(slot);
    }

    private IntMap<Color> buildColorMap(Iterable<Item> items) {
        return ItemUtils.buildRarityColors(items, context.getServices().getMapRegistry());
    }

    private TextureRegion getOffHandRegion() {
        IdRegistry registry = context.getServices().getMapRegistry();
        EffectHandle main = (EffectHandle) player.getEquipment().get(EquipmentSlot.WEAPON);
        // The registry is queried only when a weapon is equipped, and the && on the next line
        // keeps data from being read when main is null.
        ItemFields data = main != null ? (ItemFields) registry.get(main.getType()) : null;
        // a two-handed weapon leaves no off-hand slot to show
        boolean twoHanded = main != null
                && data.getEquipment().getWeapon().isTwoHanded();
        // A null return makes getAllSlotRegions leave the off-hand index out of its map.
        return twoHanded ? null : getEquipmentRegion(EquipmentSlot.OFF_HAND);
    }

    public IntMap<TextureRegion> getPremiumBackpackSlots() {
        // Premium players get an empty map, so no slot carries the premium marker.
        if (player.getPlayer().isPremium()) return new IntMap<>();
        TextureRegion premium = assets.show().getRegion("premium_slot");
        IntMap<TextureRegion> map = new IntMap<>();
        // without premium these slots are marked as premium-only
        for (int i = 40; i < 60; i++) {
            map.put(i, premium);
        }
        return map;
    }

    public IntMap<TextureRegion> getPremiumLootSlots() {
        if (player.getPlayer().isPremium()) return new IntMap<>();
        TextureRegion premium = assets.show().getRegion("premium_slot");
        IntMap<TextureRegion> map = new IntMap<>();
        // For non-premium players, loot indices 100 through 199 (100 slots) are marked
        // premium-only.
        for (int i = 100; i < 200; i++) {
            map.put(i, premium);
        }
        return map;
    }

    public IntMap<TextureRegion> getAllSlotRegions() {
        IntMap<TextureRegion> map = new IntMap<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // UNKNOWN_SLOT has no region and is skipped. Map keys come from
            // EquipmentSlots.slotIndex, and slots whose region is null are left out.
            if (slot == EquipmentSlot.UNKNOWN_SLOT) continue;
            TextureRegion tr = getSlotRegion(slot);
            if (tr != null) map.put(EquipmentSlots.slotIndex(slot), tr);
        }
        return map;
    }

    protected IntSet buildIdSet(Iterable<Item> items) {
        return ItemUtils.collectUnavailableFor(
                items, context.getServices().getMapRegistry(), player.getPlayer());
    }

    /**
     * Marks the same range as getPremiumBackpackSlots, indices 40 through 59.
     */
    public IntMap<TextureRegion> getPremiumBagSlots() {
        if (player.getPlayer().isPremium()) return new IntMap<>();
        TextureRegion premium = assets.show().getRegion("premium_slot");
        IntMap<TextureRegion> map = new IntMap<>();
        for (int i = 40; i < 60; i++) {
            map.put(i, premium);
        }
        return map;
    }

    public void trySwapItems(
            ItemSlot source,
            SectionKey from,
            ItemSlot target,
            SectionKey to,
            int slotLimit
    ) {
        RuneRegistry runes = context.getServices().getMapRegistry();
        // Only stacking is attempted here, possibly across sections. If the target index is at or
        // above slotLimit, or the items cannot stack, the alert is shown and no swap is tried.
        boolean stackable = target.getSlotIndex() < slotLimit
                && ItemUtils.canStack(source.getItem(), target.getItem(), runes);
        if (stackable) {
            Item toSend = ItemUtils.takeStackPortion(
                    source.getItem(), target.getItem(), runes);
            ItemUtils.sendCombineRequest(
                    from, to, toSend, target.getSlotIndex(),
                    player, session, assets);
        } else {
            Localizer localizer = new Localizer(assets, "Status");
            player.showAlert(new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR));
        }
    }

    public void moveItem(
            ItemSlot source,
            ItemSlot target,
            SectionKey type,
            int slotLimit
    ) {
        RuneRegistry runes = context.getServices().getMapRegistry();
        // Stacking takes precedence. When it succeeds, the return keeps the swap branch from also
        // firing for the same drag.
        boolean stackOnTap = target.getSlotIndex() < slotLimit
                && ItemUtils.canStack(source.getItem(), target.getItem(), runes);
        if (stackOnTap) {
            ItemUtils.sendCombineRequest(type, type, ItemUtils.takeStackPortion(
                            source.getItem(), target.getItem(), runes),
                    target.getSlotIndex(), player, session, assets);
            return;
        }
        // A swap needs an item in the target and both indices below slotLimit. With a limit of 40,
        // moving from 12 onto an occupied 45 fails. Dropping onto an empty slot that cannot stack
        // also ends in the alert.
        boolean swap = target.getItem() != null
                && source.getSlotIndex() < slotLimit
                && target.getSlotIndex() < slotLimit;
        if (swap) {
            ItemUtils.sendSwapRequest(type, source.getItem(), target.getItem(), player, session, assets);
        } else {
            Localizer localizer = new Localizer(assets, "Status");
            player.showAlert(new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR));
        }
    }

    public boolean fillGrid(
            IntMap<Item> items,
            ItemGrid grid,
            Supplier<IntIntMap> availableSlots,
            Supplier<IntMap<TextureRegion>> regions,
            boolean force
    ) {
        // Returns false without touching the grid when it reports that it can update all items in
        // place, unless force is set. The return is true only after a full refresh.
        if (grid.canUpdateAll(items) && !force) return false;
        // Unusable ids and rarity colors are derived from the same item values given to the grid,
        // so the three stay in step.
        grid.refreshSlots(
                items,
                buildIdSet(items.values()),
                buildColorMap(items.values()),
                availableSlots.get(),
                regions.get()
        );
        // Listeners are re-attached to each slot's child actor after every refresh. The lambda
        // reads slot.getItem() when it runs, not when it is attached.
        for (ItemSlot slot : grid.getItems()) {
            ListenerAttacher.attachUsageListeners(
                    grid.getChild(slot.getSlotIndex()),
                    player,
                    assets,
                    context,
                    slotLayout,
                    () -> slot.getItem());
        }
        return true;
    }

    private TextureRegion getEquipmentRegion(EquipmentSlot slot) {
        Skin skin = assets.show();
        // The region is picked by position in the "equipment" region list, using the same index
        // that getAllSlotRegions uses as its key.
        return skin.getRegions("equipment").get(EquipmentSlots.slotIndex(slot));
    }

    /**
     * Returns a new empty map on each call, so no slot gets a background region.
     */
    public IntMap<TextureRegion> emptyRegions() {
        return new IntMap<>();
    }

    public boolean fillGridDefault(
            IntMap<Item> items,
            ItemGrid grid,
            Supplier<IntMap<TextureRegion>> regions,
            boolean force
    ) {
        return fillGrid(items, grid, intIntMapFactory, regions, force);
    }
}
