/*
 * Builds animated images from texture regions named after a numeric id, with "_worn" appended for
 * the worn variant. getSpriteFor takes the id from the item's first field and chooses the worn
 * variant when EquivalenceChecks.hasAttributes reports true for the item.
 */
package app.game;

import app.client.ClientServices;
import app.proto.InventoryProto;
import app.ui.AnimatedImage;

public class SpriteFactory {

    private static AnimatedImage buildSprite(ClientServices clientServices, int id, boolean isWorn) {

        com.badlogic.gdx.utils.StringBuilder textureBuilder = new com.badlogic.gdx.utils.StringBuilder();
        // Example: id 42 gives the region name "42", or "42_worn" when isWorn is set.
        textureBuilder.append(id);

        if (isWorn) {
            textureBuilder.append("_worn");
        }

        return new AnimatedImage(clientServices.getRegions(textureBuilder));
    }

    public static AnimatedImage getSprite(ClientServices clientServices, int id) {
        return buildSprite(clientServices, id, false);
    }

    public static AnimatedImage getSpriteFor(ClientServices clientServices,
                                             InventoryProto.Item item) {
        return buildSprite(clientServices, item.getFirst(), EquivalenceChecks.hasAttributes(item));
    }
}
