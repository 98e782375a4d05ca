/*
 * Bar labels for the game's flagged tokens, drawn gold when flagged and lime otherwise. Every
 * label sits at the base height.
 */
package game.render;

import app.battle.FlaggedToken;
import app.textlayout.RenderContext;

import com.badlogic.gdx.graphics.Color;

public class StatusBarLayer extends BarRendererBase<FlaggedToken>
{
    public StatusBarLayer(RenderContext context)
    {
        super(context);
    }

    @Override
    protected Color colorFor(FlaggedToken token)
    {
        return token.isFlag() ? Color.GOLD : Color.LIME;
    }

    @Override
    protected FlaggedToken.FlaggedTokenArray entities()
    {
        return context.getGame().getFlaggedTokens();
    }

    @Override
    protected BarOffset offsetFor(FlaggedToken holder)
    {
        // Always zero, so these labels are not raised by any label heights.
        return BarOffset.OFFSET_0_HEIGHTS;
    }
}
