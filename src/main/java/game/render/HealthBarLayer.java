/*
 * Bar labels for the game's stat tokens. HEALTH tokens are drawn in green at the base height;
 * every other stat is drawn in blue, one label height above.
 */
package game.render;

import app.battle.StatToken;
import app.textlayout.RenderContext;

import com.badlogic.gdx.graphics.Color;

public class HealthBarLayer extends BarRendererBase<StatToken>
{
    /**
     * Parsed once from RGBA hex strings and shared by all instances.
     */
    static final Color HEALTH_COLOR = Color.valueOf("43a047ff");
    static final Color DEFAULT_COLOR = Color.valueOf("0000ffff");

    @Override
    protected Color colorFor(StatToken holder)
    {
        return holder.getStat() == StatToken.StatKind.HEALTH ? HEALTH_COLOR : DEFAULT_COLOR;
    }

    @Override
    protected BarOffset offsetFor(StatToken holder)
    {
        // The split keeps a health label and a non-health label for the same target from
        // overlapping.
        return holder.getStat() == StatToken.StatKind.HEALTH ? BarOffset.OFFSET_0_HEIGHTS
            : BarOffset.OFFSET_1_HEIGHTS;
    }

    public HealthBarLayer(RenderContext context)
    {
        super(context);
    }

    @Override
    protected StatToken.StatTokenArray entities()
    {
        return context.getGame().getStatTokens();
    }
}
