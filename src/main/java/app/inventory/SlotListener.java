/*
 * Callbacks that ItemGrid fires for drops, selection changes and double taps.
 */
package app.inventory;

public interface SlotListener {
    void onMove(ItemSlot source, ItemSlot target, ItemGrid sourceGrid);

    void onSelectionChanged();

    void onActivate(ItemSlot slot);
}
