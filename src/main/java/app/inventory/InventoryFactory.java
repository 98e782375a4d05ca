/*
 * Builds inventory grids for the backpack and loot sections, and wraps a grid in a drag-scrolling
 * pane. Each grid factory fills an InventoryGridOptions with a slot config (size 60, spacing 5), a
 * section key and a slot count from ExpiryRules. It then constructs the InventoryGrid and calls
 * initialize before returning it. createBackpack passes a fresh SlotConfig to createWithOptions.
 */
package app.inventory;

import app.assets.GameAssets;
import app.game.ExpiryRules;
import app.game.GameSettings;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto.AttributesAccessors.SectionKey;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.FocusScrollPane;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;

public class InventoryFactory {

    public static InventoryGrid createWithOptions(
            GameRoom player,
            HeartbeatConnection gameState,
            Session context,
            GameAssets skinSource,
            GameSettings slotLayout,
            ItemDropListener listener,
            SlotConfig config
    ) {
        // setSize and setSpacing assign into the caller's config and return it, so the passed
        // SlotConfig itself is changed: any size or spacing set earlier is overwritten with 60 and
        // 5.
        InventoryGridOptions options = new InventoryGridOptions()
                .setConfig(config.setSize(60).setSpacing(5))
                .setType(SectionKey.BACKPACK)
                .setSlotCount(ExpiryRules.baseLimit(player));
        InventoryGrid grid = new InventoryGrid(
                player, gameState, context,
                skinSource, slotLayout, listener, options);
        // initialize creates the inner ItemGrid, which getGrid and every slot handler read, so the
        // grid must not be used before this call.
        grid.initialize();
        return grid;
    }

    public static InventoryGrid createLoot(
            GameRoom player,
            HeartbeatConnection gameState,
            Session context,
            GameAssets skinSource,
            GameSettings slotLayout,
            ItemDropListener listener
    ) {
        // Unlike the backpack, the loot grid takes its slot count from extendedLimit and always
        // uses a new SlotConfig.
        InventoryGridOptions options = new InventoryGridOptions()
                .setConfig(new SlotConfig().setSize(60).setSpacing(5))
                .setType(SectionKey.LOOT)
                .setSlotCount(ExpiryRules.extendedLimit(player));
        InventoryGrid grid = new InventoryGrid(
                player, gameState, context,
                skinSource, slotLayout, listener, options);
        grid.initialize();
        return grid;
    }

    /**
     * Wraps the grid in a scroll pane that scrolls by dragging
     * instead of flicking.
     */
    public static FocusScrollPane createScrollPane(
            InventoryGrid grid, Skin skin) {
        FocusScrollPane pane = new FocusScrollPane(grid, skin);
        pane.setFlickScroll(false);
        pane.addListener(new DragScrollListener(pane));
        return pane;
    }

    public static InventoryGrid createBackpack(
            GameRoom player,
            HeartbeatConnection gameState,
            Session context,
            GameAssets skinSource,
            GameSettings slotLayout,
            ItemDropListener listener
    ) {
        // The backpack therefore gets the same 60/5 layout as loot, but with the BACKPACK key and
        // the base slot limit.
        return createWithOptions(
                player, gameState, context,
                skinSource, slotLayout, listener,
                new SlotConfig());
    }
}
