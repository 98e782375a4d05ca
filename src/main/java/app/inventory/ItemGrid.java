/*
 * Lays out a fixed number of inventory slots as a scene2d table and wires their input.
 * refreshSlots rebuilds every slot from maps keyed by slot index and keeps the previous selection
 * by index. It then re-registers drag sources and, when the config allows, drop targets. Taps
 * toggle selection and double taps activate a slot. Drags carry the source ItemSlot in the
 * payload, and a drop on a target slot is reported through SlotListener.onMove. canUpdateAll
 * offers a lighter path that updates existing slots in place when their shape is unchanged.
 */
package app.inventory;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Payload;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Source;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Target;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.SpriteFactory;
import proto.Session;
import app.proto.InventoryProto;
import app.registry2.RuneRegistry;
import app.ui.HighlightContainer;

public class ItemGrid extends Table {

    private final RuneRegistry registry;
    private final SlotConfig config;
    private final Array<ItemSlot> slots;
    /**
     * Placeholder images by slot index, used only for empty slots and replaced wholesale on each
     * refresh.
     */
    private final IntMap<TextureRegion> regionsByIndex;
    private final SlotListener listener;
    private final GameAssets assets;
    private final DragAndDrop dragAndDrop;
    private final ClientServices services;
    /**
     * Drop targets registered on this grid's DragAndDrop, grouped by the grid whose slots they
     * wrap, so registering a grid again first removes its old targets.
     */
    private final ObjectMap<ItemGrid, Array<Target>> targetsByGrid;

    public ItemGrid(SlotConfig config, ClientServices services, RuneRegistry registry, GameAssets assets, SlotListener listener) {
        this.config = config;
        this.services = services;
        this.registry = registry;
        this.assets = assets;
        this.listener = listener;
        regionsByIndex = new IntMap<>();
        slots = new Array<>();
        dragAndDrop = new DragAndDrop();
        // A drag starts after 50 ms. Touch focus is kept so the slots' gesture listeners still
        // receive the touch.
        dragAndDrop.setDragTime(50);
        dragAndDrop.setCancelTouchFocus(false);
        targetsByGrid = new ObjectMap<>();
    }

    private void addSlot(
        InventoryProto.Item item,
        int slotIndex,
        boolean isSelected,
        boolean isValid,
        Color color,
        Session.BlinkSettings.BlinkType blinkType
    ) {
        ItemSlot slot = createSlot(item, slotIndex);
        slots.add(slot);
        Actor actor = slot.getStack();
        // A slot with a blink type other than UNKNOWN is wrapped in a HighlightContainer, and the
        // wrapper, not the stack, becomes the table cell.
        if (blinkType != Session.BlinkSettings.BlinkType.UNKNOWN) {
            HighlightContainer container = new HighlightContainer<>(
                false,
                assets
            );
            container.setActor(actor);
            container.setState(blinkType);
            actor = container;
        }
        add(actor).width(48).height(48);
        // Selection is restored only for slots that still hold an item.
        if (item != null && isSelected) {
            slot.setSelected(true);
        }
        if (color != null) {
            slot.setHighlight(color);
        }
        slot.setSelectedColor(config.getBackground());
        slot.setInvalid(isValid);
        // Starts a new row whenever the child count reaches a multiple of the spacing value; with
        // spacing 5, the fifth, tenth and later slots each end a row.
        if (getChildren().size % config.getSpacing() == 0) {
            row();
        }
    }

    private ItemSlot createSlot(InventoryProto.Item item, int slotIndex) {
        ItemSlot slot = new ItemSlot(item, slotIndex);
        boolean compact = config.isCompact();
        TextureRegion emptyRegion = regionsByIndex.get(slotIndex);
        Actor actor = slot.buildActor(
            assets,
            services,
            registry,
            emptyRegion,
            compact
        );
        ActorGestureListener gestureListener = new ActorGestureListener() {

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Ignores taps that arrive after the slot's actor has left the stage, for example
                // after a refresh replaced it.
                if (actor.getStage() == null) {
                    return;
                }
                // A double tap first activates the slot and then still toggles its selection like
                // a single tap.
                if (count == 2) {
                    activateSlot(slot);
                }
                setSlotSelected(slot, !slot.isSelected());
            }

            @Override
            public boolean longPress(Actor actor, float x, float y) {
                // Returning true marks the long press as handled, so a press held past 0.35
                // seconds is not also taken as a tap.
                return true;
            }
        };
        gestureListener.getGestureDetector().setLongPressSeconds(0.35f);
        actor.addListener(gestureListener);
        return slot;
    }

    private void removeTargets(ItemGrid grid) {
        // Removing both the entry and every target it listed lets registerDropTargets put in fresh
        // targets for rebuilt slots.
        Array<Target> targets = targetsByGrid.remove(grid);
        if (targets != null) {
            for (Target target : targets) {
                dragAndDrop.removeTarget(target);
            }
        }
    }

    private Payload createPayload(ItemSlot slot) {
        Payload payload = new Payload();
        // The dragged sprite is built fresh for the item. The payload object is the ItemSlot
        // itself, which the drop handler casts back.
        payload.setDragActor(SpriteFactory.getSpriteFor(services, slot.getItem()));
        payload.setObject(slot);
        return payload;
    }

    private void setSlotSelected(ItemSlot slot, boolean selected) {
        // Without scrolling the grid is single-select, so all slots are cleared before the tapped
        // one is set. The new state was computed by the caller beforehand, so tapping the selected
        // slot deselects it.
        if (!config.isScrollable()) {
            clearSelection();
        }
        // Empty slots never become selected, but the listener is still told of the change.
        if (slot.getItem() != null) {
            slot.setSelected(selected);
        }
        listener.onSelectionChanged();
    }

    private void activateSlot(ItemSlot slot) {
        if (slot.getItem() != null) {
            listener.onActivate(slot);
        }
    }

    private void registerDragSources() {
        // Clearing removes every source and target of this DragAndDrop, so sources are rebuilt for
        // the current slots; empty slots get no source.
        dragAndDrop.clear();
        for (int i = 0; i < slots.size; i++) {
            addDragSource(slots.get(i));
        }
    }

    private void addDragSource(ItemSlot slot) {
        if (slot.getItem() == null) {
            return;
        }
        dragAndDrop.addSource(
            new DragAndDrop.Source(slot.getStack()) {

                @Override
                public Payload dragStart(InputEvent event, float x, float y, int pointer) {
                    Payload payload = createPayload(slot);
                    Actor actor = payload.getDragActor();
                    // Offsets the drag actor by half its size so it sits centred under the
                    // pointer.
                    dragAndDrop.setDragActorPosition(
                        actor.getWidth() / 2,
                        -actor.getHeight() / 2
                    );
                    return payload;
                }
            }
        );
    }

    private boolean updateSlot(ItemSlot slot, InventoryProto.Item item) {
        // An in-place update is allowed only when emptiness, id, shiny flag and attribute
        // emptiness are unchanged. Otherwise the slot is left untouched and false is returned.
        boolean isSame = ItemStateComparator.isSameState(slot, item);
        if (isSame) {
            slot.updateItem(item, registry, assets);
        }
        return isSame;
    }

    public void clearSelection() {
        for (ItemSlot slot : slots) {
            slot.setSelected(false);
        }
    }

    /**
     * Returns the first selected slot in index order, or null.
     */
    public ItemSlot getSelectedSlot() {
        for (ItemSlot slot : slots) {
            if (slot.isSelected()) {
                return slot;
            }
        }
        return null;
    }

    public Array<ItemSlot> getSelectedSlots() {
        Array<ItemSlot> selectedSlots = new Array<>();
        for (ItemSlot slot : slots) {
            if (slot.isSelected()) {
                selectedSlots.add(slot);
            }
        }
        return selectedSlots;
    }

    public void refreshSlots(
        IntMap<InventoryProto.Item> items,
        IntSet unavailableIds,
        IntMap<Color> colors,
        IntIntMap blinkTypes,
        IntMap<TextureRegion> regions
    ) {
        regionsByIndex.clear();
        regionsByIndex.putAll(regions);
        // The selection is read before the slots are discarded, so it survives the rebuild by slot
        // index.
        Array<ItemSlot> currentSelection = getSelectedSlots();
        IntSet selectedIds = new IntSet();
        for (ItemSlot slot : currentSelection) {
            selectedIds.add(slot.getSlotIndex());
        }
        clearChildren();
        slots.clear();
        for (int i = 0; i < config.getSize(); i++) {
            // Slot i gets the item at key i and is marked valid unless i is in unavailableIds. It
            // takes the colour and blink type stored for i, and a missing blink type defaults to
            // number 0.
            addSlot(
                items.get(i),
                i,
                selectedIds.contains(i),
                !unavailableIds.contains(i),
                colors.get(i),
                Session.BlinkSettings.BlinkType.forNumber(blinkTypes.get(i, 0))
            );
        }
        registerDragSources();
        if (config.isEnabled()) {
            registerDropTargets(this);
        }
    }

    public void selectSlot(int slotIndex) {
        clearSelection();
        // Throws for an index outside the current slots, and unlike a tap it selects the slot even
        // when it is empty.
        ItemSlot slot = slots.get(slotIndex);
        slot.setSelected(true);
    }

    public void registerDropTargets(ItemGrid grid) {
        removeTargets(grid);
        // The grid may be this one or another. Each of its slots becomes a drop target on this
        // grid's drag and drop.
        Array<Target> targets = new Array<>(grid.getItems().size);
        for (ItemSlot slot : grid.getItems()) {
            Target target = new Target(slot.getStack()) {

                @Override
                public void drop(
                    Source source,
                    Payload payload,
                    float x,
                    float y,
                    int pointer
                ) {
                    ItemSlot sourceSlot = (ItemSlot) payload.getObject();
                    // A drop onto the source slot itself, or onto a slot no longer on stage, does
                    // nothing.
                    if (
                        slot == sourceSlot || slot.getStack().getStage() == null
                    ) {
                        return;
                    }
                    // Passes the grid that owns the target slot as the third argument.
                    listener.onMove(sourceSlot, slot, grid);
                }

                @Override
                public boolean drag(
                    Source source,
                    Payload payload,
                    float x,
                    float y,
                    int pointer
                ) {
                    // Every slot accepts any payload while it hovers.
                    return true;
                }
            };
            dragAndDrop.addTarget(target);
            targets.add(target);
        }
        targetsByGrid.put(grid, targets);
    }

    public boolean canUpdateAll(IntMap<InventoryProto.Item> items) {
        // A grid with no slots cannot be updated in place, so the caller must rebuild it.
        if (slots.isEmpty()) {
            return false;
        }
        for (int i = 0; i < config.getSize(); i++) {
            boolean isSame = updateSlot(slots.get(i), items.get(i));
            // Stops at the first mismatch, but the slots before it have already been updated in
            // place.
            if (!isSame) {
                return false;
            }
        }
        return true;
    }

    public Array<ItemSlot> getItems() {
        return slots;
    }
}
