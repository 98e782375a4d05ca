/*
 * Owns one inventory slot's item and the scene2d Stack that draws it. buildActor must run before
 * any state setter, because selection, validity and highlight exist only as the visibility and
 * colour of layered images in that stack. Empty slots get only the background layers and an
 * optional placeholder. Occupied slots also get the sprite, a count label, a name label and an
 * attributes table. updateItem later refreshes the count and attributes in place for a new item
 * value.
 */
package app.inventory;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.EquivalenceChecks;
import app.game.ItemIcons;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.items.ItemsProto.ItemFields;
import app.proto.InventoryProto;
import app.registry2.RuneRegistry;
import app.ui.AnimatedImage;

public class ItemSlot {

    private final int slotIndex;
    /**
     * A builder copy of the initial item, null for empty slots; updateItem reuses it to build each
     * new item value.
     */
    private final InventoryProto.Item.RecordBuilder itemBuilder;

    private InventoryProto.Item item;
    private Stack stack;
    private Label countLabel;
    private Label extraLabel;
    private AnimatedImage selectedOverlay;
    private Image invalidImage;
    private Table statusTable;
    private Image highlightImage;

    ItemSlot(InventoryProto.Item item, int slotIndex) {
        this.item = item;
        this.slotIndex = slotIndex;
        this.itemBuilder = item == null ? null : item.toBuilder();
    }

    private Stack addEmptyImage(
        Stack stack,
        TextureRegion emptyRegion
    ) {
        if (emptyRegion != null) {
            Image placeholder = new Image(emptyRegion);
            placeholder.setName("emptyImage");
            stack.add(wrapInTable(placeholder));
        }
        return stack;
    }

    private void updateExtraLabel(ItemFields itemData) {
        String extra = itemData.getCard().getName();
        extraLabel.setText(extra);
    }

    private Table wrapInTable(Actor actor) {
        Table table = new Table();
        table.add(actor);
        return table;
    }

    private Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        table.add(actor).expand().bottom().right().padBottom(-3).padRight(2);
        return table;
    }

    private Table wrapTopRight(Actor actor) {
        Table table = new Table();
        table.add(actor).expand().top().right().padRight(2).padTop(3);
        return table;
    }

    public Actor buildActor(
        GameAssets assets,
        ClientServices clientServices,
        RuneRegistry registry,
        TextureRegion emptyRegion,
        boolean compact
    ) {
        stack = new Stack();
        // Layers are drawn in the order they are added, so the sprite and labels added later sit
        // above the background, invalid, selected and highlight images.
        Skin skin = assets.show();

        Image background = new Image(skin.getRegion("item_slot"));
        stack.add(background);
        invalidImage = new Image(skin.getPatch("item_slot_invalid"));
        invalidImage.setVisible(false);
        stack.add(invalidImage);
        selectedOverlay = new AnimatedImage(skin.getRegions("item_slot_selected"));
        selectedOverlay.setVisible(false);
        stack.add(selectedOverlay);
        highlightImage = new Image(skin.getPatch("item_slot_highlight"));
        highlightImage.setVisible(false);
        stack.add(highlightImage);

        if (item == null) {
            // Empty slots stop here and leave the labels and status table null. updateItem returns
            // early for them because item is null.
            return addEmptyImage(stack, emptyRegion);
        }
        AnimatedImage image = SpriteFactory.getSpriteFor(clientServices, item);
        image.setName("itemImage");
        // The sprite gets the rainbow effect only in compact mode and only when the attributes
        // count is above zero.
        image.setRainbow(compact && item.getAttributes().getCount() > 0);
        stack.add(wrapInTable(image));

        countLabel = new Label("", skin, "small");
        countLabel.setName("countLabel");
        updateCountLabel();

        ItemFields itemData = registry.get(item.getFirst());

        extraLabel = new Label("", skin, "tiny");
        extraLabel.setName("extraLabel");
        updateExtraLabel(itemData);

        // The attributes table sits inside statusTable, whose first cell updateItem later
        // replaces. statusTable itself is wrapped once more when it is added.
        statusTable = wrapTopRight(ItemIcons.buildItemAttributesTable(item, itemData, skin));
        stack.add(wrapTopRight(statusTable));
        stack.add(wrapBottomRight(countLabel));
        stack.add(wrapTopRight(extraLabel));
        return stack;
    }

    void setHighlight(Color color) {
        highlightImage.setColor(color);
        highlightImage.setVisible(true);
    }

    public void updateItem(InventoryProto.Item newItem, RuneRegistry registry, GameAssets assets) {
        // Nothing changes for an empty slot or an equal item.
        if (item == null || item.equals(newItem)) {
            return;
        }
        // Both flags are decided against the old item before it is replaced below.
        boolean countChanged = newItem.getThird() != item.getThird();
        boolean attributesChanged = ! EquivalenceChecks.sameCoreNoPrior(
            newItem.getAttributes(),
            item.getAttributes()
        );

        // The builder is cleared before merging so no field of the previous item carries over.
        item = itemBuilder.clear().mergeFrom(newItem).build();
        if (countChanged) {
            updateCountLabel();
        }
        if (attributesChanged) {
            ItemFields itemData = registry.get(newItem.getFirst());
            Cell statusCell = statusTable.getCells().get(0);
            statusCell.setActor(ItemIcons.buildItemAttributesTable(newItem, itemData, assets.show()));
        }
    }

    private void updateCountLabel() {
        // A count of exactly 1 shows an empty label; any other count is formatted with grouping,
        // so 1500 shows in grouped form.
        countLabel.setText(item.getThird() != 1 ? NumberFormatter.formatGrouped(item.getThird()).toString() : "");
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public InventoryProto.Item getItem() {
        return item;
    }

    public Actor getStack() {
        return stack;
    }

    public boolean isSelected() {
        // Selection state lives only in the overlay's visibility.
        return selectedOverlay.isVisible();
    }

    public boolean isValid() {
        return !invalidImage.isVisible();
    }

    public void setSelected(boolean selected) {
        selectedOverlay.setVisible(selected);
    }

    void setSelectedColor(Color color) {
        selectedOverlay.setColor(color);
    }

    void setInvalid(boolean invalid) {
        // The invalid image is shown when the argument is false. ItemGrid passes true for slots
        // whose item meets its requirements, and isValid reads the same image back.
        invalidImage.setVisible(! invalid);
    }
}
