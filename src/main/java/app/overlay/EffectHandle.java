package app.overlay;

import app.game.EquipmentSlots;
import app.proto.InventoryProto;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

/**
 * Wraps an equipped inventory item (its second field is the equipment slot's index) as an item
 * message. Its duration is tracked in seconds and sent in ms.
 */
public class EffectHandle {
    private final InventoryProto.Item spec;

    public boolean isHidden() { return spec.getAttributes().isBroken(); }

    public boolean isLooping() { return looping; }

    private InventoryProto.Item.RecordBuilder builder;

    private InventoryProto.Item built;
    /**
     * The proto duration is in ms, so 1500 becomes 1.5 s.
     */
    public EffectHandle(InventoryProto.Item spec) { this.spec = spec; this.builder = createBuilder(); this.built = builder.build(); this.duration = spec.getAttributes().getDuration() / 1000.0f; this.looping = spec.getAttributes().getDuration() != 0; }

    // Rebuilds the message when the local duration (in ms) differs from the built one.
    private void syncDuration() {
        // Truncates, so 1.2345 s becomes 1234 ms.
        int currentDuration = (int)(duration * 1000.0f);
        // Only looping handles get rebuilt, and any setDuration call makes a handle looping.
        if (looping && built.getAttributes().getDuration() != currentDuration) {
            this.builder.getAttributesBuilder().setDuration(currentDuration);
            built = builder.build(); } }

    public void setDuration(float dur) { this.duration = dur; this.looping = true; }

    private float duration;
    private boolean looping;
    public int getType() { return spec.getFirst(); }

    public EquipmentSlot getCategory() { return EquipmentSlots.slotAt(spec.getSecond()); }

    /**
     * The duration never goes below zero.
     */
    public void reduceDuration(float amount) { this.duration = Math.max(0f, this.duration - amount); }

    public InventoryProto.Item build() { syncDuration(); return built; }

    /**
     * The quantity is always 1.
     */
    private InventoryProto.Item.RecordBuilder createBuilder() { return InventoryProto.Item.newBuilder().setSecond(EquipmentSlots.slotIndex(getCategory())).setFirst(spec.getFirst()).setThird(1).setAttributes(spec.getAttributes()); } }
