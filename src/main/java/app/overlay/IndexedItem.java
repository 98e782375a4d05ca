/*
 * Immutable pair of a market location and an int index.
 */
package app.overlay;

import app.proto.MarketProto.Location;

public class IndexedItem {
    private final Location item;
    private final int index;

    public IndexedItem(Location item, int index) { this.item = item; this.index = index; }

    public int getIndex() { return index; }
    public Location getItem() { return item; } }
