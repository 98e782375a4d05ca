/*
 * Callback through which InventoryGrid passes drops from other grids and selection refreshes.
 */
package app.inventory;

public interface ItemDropListener {

    void onItemDropped(
            ItemSlot source,
            ItemSlot target,
            ItemGrid grid
    );

    void onRefresh();
}
