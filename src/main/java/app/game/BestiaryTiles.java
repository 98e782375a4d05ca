/*
 * Builds scene2d widgets that show a tier: a card badge with an optional star-and-number overlay
 * in its corner, and a row of three stars followed by a count. createTierBadge gets the tier from
 * PriceCalc.levelFor, using the shop registry entry's combat experience and the boost total, then
 * layers the card icon and the overlay in a Stack. Skin regions and label styles all come from
 * assets.show().
 */
package app.game;

import app.assets.GameAssets;
import app.proto.BoostProto;
import app.services.Session;
import app.ui.ActorRow;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BestiaryTiles {

  public static Stack createTierBadge(
      BoostProto.BoostRequest boost, Session session, GameAssets assets) {
    // levelFor stops counting at 3, so amount is between 0 and 3.
    int amount = PriceCalc.levelFor(
        session.getServices().getShopRegistry().get(boost.getCount()).getCombat().getExperience(),
        boost.getTotal());
    Image card = new Image(tierIcon(boost.getCount(), session));
    Table cardHolder = new Table();
    cardHolder.add(card).maxSize(34);
    Table baseTier = new Table();
    baseTier.add(cardHolder).size(34);
    Stack stack = new Stack(baseTier, cardHolder);
    // At tier 0 the badge is only the card, with no star or number.
    if (amount == 0) return stack;
    Image starImage = new Image(assets.show().getRegion("bestiary_tier"));
    starImage.setName("starImage");
    Label amountLabel = new Label(Integer.toString(amount), assets.show(), "tiny");
    amountLabel.setName("tierLabel");
    // The overlay sits in a table that fills the stack and pins its content to the bottom-right
    // corner; spacing of -2 pulls the star and the number together.
    stack.add(bottomRight(new ActorRow()
        .addItem(starImage)
        .addItem(amountLabel)
        .setSpacing(-2f)));
    return stack;
  }

  private static TextureRegion tierIcon(
      int id, Session session) {
    // The style is chosen by whether the registry entry has bestiary info, and the first frame of
    // the id's regions serves as a still icon.
    return FrameUtils.firstFrame(
            session.getStyles()
                .selectStyle(session.getServices().getShopRegistry().get(id).hasBestiaryInfo())
                .getRegions(id));
  }

  public static Table tierStars(int count, GameAssets assets) {
    String text = NumberFormatter.formatText("(%s)", count);
    Label tierText = new Label(text, assets.show(), "small");
    tierText.setName("tierLabel");
    Table table = new Table();
    table.setName("tierStarTable");
    // Stars with index below count are white and the rest gray; count 2 gives white, white, gray,
    // then "(2)", and any count of 3 or more makes all three white.
    for (int index = 0; index < 3; ++index) {
      TextureRegion region = assets.show().getRegion("bestiary_tier");
      Image star = new Image(region);
      star.setColor(index >= count ? Color.GRAY : Color.WHITE);
      table.add(star).pad(4);
    }
    table.add(tierText);
    return table;
  }

  private static Table bottomRight(Actor actor) {
    Table table = new Table();
    // padBottom of -4 pushes the overlay 4 units below the cell's bottom edge.
    table.add(actor).expand().bottom().right().padBottom(-4);
    return table;
  }

}
