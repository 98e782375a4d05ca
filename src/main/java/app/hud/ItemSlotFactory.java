/*
 * Builds the scene2d widget for one inventory item. The item sprite sits at the bottom of a Stack.
 * An attribute table can be wrapped in the top-right corner, a grouped count label in the
 * bottom-right corner, and click listeners can be attached. DisplayFlags decides which of these
 * optional layers are added.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.ItemIcons;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.items.ItemsProto.ItemFields;
import app.proto.InventoryProto.Item;
import app.services.Session;
import app.ui.details.ListenerAttacher;

/**
 * Individual item slot Factory.
 */
public class ItemSlotFactory {
  public static Stack create(final Item item,
      GameSettings context,
      GameAssets game,
      Session world,
      DisplayFlags texts) {
    Skin skin = game.show();
    Actor sprite = SpriteFactory
        .getSpriteFor(
            world.getStyles().getHighlight(), item);
    sprite.setName("itemImage");
    // The item definition is looked up by the item's first field and feeds only the attributes
    // table.
    ItemFields definition =
        world.getServices().getMapRegistry()
            .get(item.getFirst());
    Stack stack = new Stack();
    stack.add(sprite);
    boolean showAttributes = texts.getVisible();
    if (showAttributes) {
      Table attributesTable =
          ItemIcons.buildItemAttributesTable(
              item, definition, skin);
      stack.add(
          wrapTopRight(attributesTable));
    }
    // The count shows when the locked flag is set or the count is not 1. A count of 1 is hidden,
    // while 0 or 5 is shown.
    boolean showCount =
        texts.getLocked() ||
            item.getThird() != 1;
    if (showCount) {
      // Counts of 1000 or more switch to the smaller "tiny" style, since the grouped number is
      // longer.
      String style =
          item.getThird() >= 1000 ?
              "tiny" : "small";
      Actor lbl = new Label(
          NumberFormatter.formatGrouped(
              item.getThird()), skin, style);
      lbl.setName("countLabel");
      stack.add(wrapBottomRight(lbl));
    }
    boolean wantClick =
        texts.getEnabled();
    if (wantClick) {
      // The listener receives a supplier rather than the item itself. itemOf simply hands back the
      // same item each time it is asked.
      ListenerAttacher
          .attachClickListeners(stack,
              game, world, context,
              () -> itemOf(item));
    }
    return stack;
  }

  private static Table wrapBottomRight(
      Actor button) {
    Table t = new Table();
    // The negative padding lets the label overlap the cell edge, pulling it further into the
    // corner.
    t.add(button)
        .expand()
        .bottom()
        .right()
        .padBottom(-4);
    return t;
  }

  private static Table wrapTopRight(
      Actor button) {
    Table t = new Table();
    // Like wrapBottomRight, negative padding pushes the attribute table past the top-right edge.
    t.add(button)
        .expand()
        .top()
        .right()
        .padRight(-3)
        .padTop(-2);
    return t;
  }

  private static Item itemOf(Item m) throws Exception {
    return m;
  }
}
