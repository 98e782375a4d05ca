/*
 * A mutable holder for a grid's slot config, section key and slot count, filled through chained
 * setters. InventoryGrid reads it on every move and split.
 */
package app.inventory;

import app.proto.InventoryProto.AttributesAccessors.SectionKey;

public class InventoryGridOptions {

    private SlotConfig config;
    /**
     * Upper bound on slot indices: an index at or above this value is treated as outside the
     * section.
     */
    private int slotCount;
    private SectionKey type;

    public int getSlotCount() {
        return slotCount;
    }

    public SlotConfig getConfig() {
        return config;
    }

    public SectionKey getType() {
        return type;
    }

    public InventoryGridOptions setSlotCount(int slotCount) {
        this.slotCount = slotCount;
        return this;
    }

    public InventoryGridOptions setConfig(SlotConfig config) {
        this.config = config;
        return this;
    }

    public InventoryGridOptions setType(SectionKey type) {
        this.type = type;
        return this;
    }
}
