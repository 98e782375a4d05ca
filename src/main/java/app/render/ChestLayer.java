/*
 * Draws a light sprite for each item in every item list of the room, with all items of one list at
 * that list's position. drawAll walks the lists and drawChest hands each item to drawItem.
 * styleForItem turns the item's first field into a map-registry definition whose light becomes the
 * brush.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

import app.geometry.NavProto;
import app.geometry2.BrushProto;
import app.items.ItemsProto;
import app.state2.GameRoom;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import app.services.Session;
import app.textlayout.WorldViewport;

public class ChestLayer extends SpriteLayer {

    public ChestLayer(GameRoom world, Session context,
                      WorldViewport viewport, SpriteBatch batch) {
        super(world, context, viewport, batch);
    }

    private void drawItem(InventoryProto.Item item, NavProto.Position position) {
        draw(styleForItem(item.getFirst()), position, 0f, 0f);
    }

    private void drawChest(MessageTypes.ItemList3 chest) {
        for (int i = 0; i < chest.getItemsCount(); i++) {
            drawItem(chest.getItems(i), chest.getPayload2());
        }
    }

    private BrushProto.Brush styleForItem(int itemId) {
        ItemsProto.ItemFields def = context.getServices().getMapRegistry().get(itemId);
        // A definition without a light yields null, which draw skips.
        return def.hasLight() ? def.getLight() : null;
    }

    public void drawAll() {
        Iterator iterator = world.getItemLists().values().iterator();
        while (iterator.hasNext()) {
            drawChest((MessageTypes.ItemList3) iterator.next());
        }
    }
}
