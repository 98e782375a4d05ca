/*
 * Supplies the room's tokens to the shared bar renderer, coloring each bar with the token's own
 * color and choosing its vertical offset from the token's level and type.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;

import app.textlayout.RenderContext;
import app.battle.OrangeToken;
import app.battle.PlainToken;
import app.battle.PurpleToken;
import app.battle.Token;

public class HealthBarRenderer extends BarRendererBase<Token> {
  @Override
  protected BarOffset offsetFor(final Token entry) {
    // Level 0 is checked first, so a level-0 token gets two heights whatever its subclass.
    // Otherwise PlainToken, OrangeToken and PurpleToken map to three, four and five heights, and
    // any other type maps to six.
    if (entry.getLevel() == 0)
      return BarOffset.OFFSET_2_HEIGHTS;
    else if (entry instanceof PlainToken)
      return BarOffset.OFFSET_3_HEIGHTS;
    else if (entry instanceof OrangeToken)
      return BarOffset.OFFSET_4_HEIGHTS;
    else if (entry instanceof PurpleToken)
      return BarOffset.OFFSET_5_HEIGHTS;
    else
      return BarOffset.OFFSET_6_HEIGHTS;
  }

  public HealthBarRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected Color colorFor(final Token token) {
    return token.getColor();
  }

  @Override
  protected Token.TokenArray entities() {
    return context.getGame().getTokens();
  }
}
