/*
 * Supplies the room's counter tokens to the shared bar renderer, all in white and all at one fixed
 * offset of seven heights.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;

import app.textlayout.RenderContext;
import app.battle.CounterToken;

public class MeterBarRenderer extends BarRendererBase<CounterToken> {
  public MeterBarRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected Color colorFor(final CounterToken entry) {
    return Color.WHITE;
  }

  @Override
  protected CounterToken.CounterTokenArray entities() {
    return context.getGame().getCounterTokens();
  }

  @Override
  protected BarOffset offsetFor(final CounterToken entry) {
    return BarOffset.OFFSET_7_HEIGHTS;
  }
}
