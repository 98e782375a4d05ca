/*
 * Builds a scene2d Stack that shows one item. The layers are the sprite, optionally tinted when
 * the character fails the item's requirements; an optional attributes badge at the top right; an
 * optional grouped count label at the bottom right; and optional usage listeners.
 * ItemWidgetOptions decides which layers are added. Layers are added in that order, so later ones
 * draw above the portrait.
 */
package app.inventory;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.ItemIcons;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.items.ItemsProto.ItemFields;
import app.overlay.Character;
import app.proto.InventoryProto.Item;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.details.ListenerAttacher;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemWidgetFactory {

    public static Stack createItemWidget(Item item,
                                         GameRoom player,
                                         GameSettings slotLayout,
                                         GameAssets assets,
                                         Session context,
                                         ItemWidgetOptions options
    ) {
        Skin skin = assets.show();
        Actor portrait = SpriteFactory.getSpriteFor(
                context.getStyles().getHighlight(), item);
        portrait.setName("itemImage");
        ItemFields meta = context.getServices().getMapRegistry().get(item.getFirst());
        // The countLabel option controls the requirement tint here, not the count label.
        boolean colored = options.isCountLabel();
        if (colored) {
            // The tint flag is the negation of meetsRequirements, so it is true exactly when the
            // character's level or kind falls short.
            Character character = player.getPlayer();
            // tint items the character cannot use
            ColorScheme.tintByFlag(
                    !ItemUtils.meetsRequirements(
                            meta, character.getLevel(), character.getKind()),
                    portrait);
        }
        Stack stack = new Stack();
        stack.add(portrait);
        if (options.isBadge()) {
            stack.add(wrapTopRight(
                    ItemIcons.buildItemAttributesTable(item, meta, skin)));
        }
        // The label appears when the bordered option is set or the count is not 1. A count of 5
        // always shows it; a count of 1 shows it only when bordered.
        boolean showCount = options.isBordered() || item.getThird() != 1;
        if (showCount) {
            // Counts of 1000 and above use the "tiny" style so the grouped number fits; 999 still
            // uses "small".
            String style = item.getThird() >= 1000 ? "tiny" : "small";
            Label countLabel = new Label(
                    NumberFormatter.formatGrouped(item.getThird()),
                    skin, style);
            countLabel.setName("countLabel");
            stack.add(wrapBottomRight(countLabel));
        }
        if (options.isClickable()) {
            // identityItem declares throws Exception, so the supplier type taken by
            // attachUsageListeners must allow checked exceptions. The supplier always returns the
            // item captured when the widget was built.
            ListenerAttacher.attachUsageListeners(
                    stack,
                    player,
                    assets,
                    context,
                    slotLayout,
                    () -> identityItem(item));
        }
        return stack;
    }

    private static Table wrapBottomRight(Actor actor) {
        Table container = new Table();
        // The negative bottom padding lets the count sit 4 units past the cell's lower edge.
        container.add(actor).expand().bottom().right().padBottom(-4f);
        return container;
    }

    private static Table wrapTopRight(Actor actor) {
        Table container = new Table();
        // The negative padding shifts the badge 3 units past the right edge and 2 past the top.
        container.add(actor).expand().top().right().padRight(-3f).padTop(-2f);
        return container;
    }

    private static Item identityItem(Item item) throws Exception {
        return item;
    }
}
