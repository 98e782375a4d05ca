/*
 * A scene2d Container that holds one ItemGrid and acts as its SlotListener, turning slot events
 * into inventory requests. A drag that starts in its own grid goes to InventoryRenderer.moveItem
 * with the configured section and slot count. A drop from another grid, and any selection change,
 * is handed to the ItemDropListener. Activating a slot splits that slot's stack into a free slot.
 * The ItemGrid exists only after initialize, which also registers this object as the grid's
 * listener.
 */
package app.inventory;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.InventoryProto.AttributesAccessors.SectionKey;
import app.proto.InventoryProto.Item;
import app.registry2.RuneRegistry;
import app.services.Session;
import app.state2.GameRoom;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.utils.IntMap;

public class InventoryGrid extends Container<ItemGrid> implements SlotListener {

    /**
     * Not final because initialize assigns it; it stays null until then, and buildItemMap and
     * onMove depend on it.
     */
    private ItemGrid grid;
    private final GameRoom player;
    private final HeartbeatConnection gameState;
    private final Session context;
    private final GameAssets skinSource;
    private final ItemDropListener listener;
    private final InventoryGridOptions options;
    private final InventoryRenderer renderer;

    protected InventoryGrid(GameRoom player,
                            HeartbeatConnection gameState,
                            Session context,
                            GameAssets skinSource,
                            GameSettings slotLayout,
                            ItemDropListener listener,
                            InventoryGridOptions options
    ) {
        this.player = player;
        this.gameState = gameState;
        this.context = context;
        this.skinSource = skinSource;
        this.listener = listener;
        this.options = options;
        this.renderer = new InventoryRenderer(
                gameState, skinSource, context,
                player, slotLayout);
    }

    /**
     * Keys are slot indices of occupied slots only, because empty slots are skipped, so the map
     * holds no entry for them.
     */
    private IntMap<Item> buildItemMap() {
        IntMap<Item> map = new IntMap<>();
        for (ItemSlot slot : grid.getItems()) {
            if (slot.getItem() == null) continue;
            map.put(slot.getSlotIndex(), slot.getItem());
        }
        return map;
    }

    private void addToFreeSlot(ItemSlot source) {
        IntMap<Item> items = buildItemMap();
        // The search is bounded by the slot config's size (60 from InventoryFactory), but the
        // result is then checked against the section's slot count. For example, with a slot count
        // of 40, a result of 45 fails 45 >= 40 and shows the "noFreeSlots" alert.
        int slot = ItemUtils.findFreeSlot(items, options.getConfig().getSize());
        if (slot >= options.getSlotCount()) {
            Localizer localizer = new Localizer(skinSource, "Status");
            player.showAlert(new Alert(
                    localizer.translate("noFreeSlots"),
                    Alert.Severity.ERROR));
            return;
        }
        placeItemAt(source, slot);
    }

    private void placeItemAt(ItemSlot source, int slot) {
        RuneRegistry runes = context.getServices().getMapRegistry();
        int count = source.getItem().getThird();
        // A stack of one cannot be split, and a slot of -1 is rejected as well; both show
        // "notPossible" and send nothing.
        if (count == 1 || slot == -1) {
            Localizer localizer = new Localizer(skinSource, "Status");
            player.showAlert(new Alert(
                    localizer.translate("notPossible"),
                    Alert.Severity.ERROR));
            return;
        }
        // split the stack, moving the larger half into the free slot
        Item forgeItem = source.getItem().toBuilder()
                .setThird(count - (count / 2)).build();
        // The larger half is found by integer division: for a count of 7, 7 - 7/2 = 7 - 3 = 4
        // items are sent. There is no target item, so null is passed. Source and target section
        // are the same grid type.
        Item toSend = ItemUtils.takeStackPortion(forgeItem, null, runes);
        SectionKey inventoryType = options.getType();
        ItemUtils.sendCombineRequest(
                inventoryType, inventoryType, toSend,
                slot, player, gameState, skinSource);
    }

    @Override
    public void onMove(ItemSlot source, ItemSlot target, ItemGrid from) {
        // This is an identity check, so only drags that started in this container's own ItemGrid
        // are resolved locally.
        if (from == grid) {
            int slotLimit = options.getSlotCount();
            renderer.moveItem(
                    source, target, options.getType(), slotLimit);
        } else {
            listener.onItemDropped(source, target, from);
        }
    }

    /**
     * Builds the ItemGrid from the options' slot config and installs it as the container's actor.
     * Passing this makes the grid's events call back into onMove, onSelectionChanged and
     * onActivate.
     */
    public void initialize() {
        ClientServices services = context.getStyles().getHighlight();
        RuneRegistry runes = context.getServices().getMapRegistry();
        SlotConfig config = options.getConfig();
        setActor(grid = new ItemGrid(config, services, runes, skinSource, this));
    }

    @Override
    public void onSelectionChanged() {
        listener.onRefresh();
    }

    /**
     * Activating a slot is what starts the stack split into a free slot.
     */
    @Override
    public void onActivate(ItemSlot source) {
        addToFreeSlot(source);
    }

    public ItemGrid getGrid() {
        return grid;
    }
}
