/*
 * Draws one coloured text label per entity that a subclass supplies, placed over the entity's
 * target tile in screen space. drawAll walks entities() and hands each one to drawBar. drawBar
 * turns the tile position into pixels using the player's position, the viewport half size and the
 * overlay size of the player's walker. Subclasses choose each label's colour and how many label
 * heights it is raised, through colorFor and offsetFor.
 */
package game.render;

import app.battle.Entity;
import app.game.CreatureOverlayRenderer;
import app.geometry.NavProto;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.walk.Walker;

import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Layout;

public abstract class BarRendererBase<T extends Entity> extends EntityRenderer
{
    BarRendererBase(RenderContext context)
    {
        super(context);
    }

    /**
     * Works out the tile offset from the player, re-centres it on the viewport and scales it by 32
     * pixels per tile. For example, target x 10, eye x 8 and half width 5 give startX 7, so x =
     * 224 - overlayWidth + labelX.
     */
    private void drawBar(T player)
    {
        GameRoom room = context.getGame();
        NavProto.Position eye = room.getPlayer().getPosition();
        Walker.WalkerPool currentWalker = room.getWalkers().get(room.getPlayerId());

        float overlayWidth = CreatureOverlayRenderer.totalOverlayWidth(currentWalker);
        float overlayHeight = CreatureOverlayRenderer.totalOverlayHeight(currentWalker);

        float startX = player.getTarget().getXCoord() - eye.getXCoord();
        float startY = player.getTarget().getYCoord() - eye.getYCoord();

        WorldViewport view = context.getMetrics();
        startX = startX + view.getHalfWidth();
        startY = startY + view.getHalfHeight();

        String label = player.label(context.getTextSettings());
        Layout layout = layouter.layout(context.getFont(), label);

        // Centres the label inside a 32-pixel cell and then moves it one pixel left. A
        // 20-pixel-wide label gives (32 - 20) / 2 = 6, then 5.
        float labelX = (32 - layout.getWidth()) / 2;
        labelX = labelX - 1;
        // Caps the height at 8 so that a tall layout does not push stacked labels further apart.
        // With height 8 and OFFSET_1_HEIGHTS, labelY = 8 * 1 + 16 = 24.
        float labelHeight = Math.min(8, layout.getHeight());
        BarOffset offset = offsetFor(player);
        float labelY = labelHeight * offset.heights + 16.0f;

        float x = 32 * startX - overlayWidth + labelX;
        // Subtracts half a tile from startY before scaling. The vertical lift goes through the
        // entity's own scaledValue rather than being added raw.
        float y = 32 * (startY - 0.5f) - overlayHeight + player.scaledValue(labelY);
        drawTextAt(label, x, y, colorFor(player));
    }

    protected abstract Color colorFor(T entity);

    protected abstract BarOffset offsetFor(T entity);

    protected abstract Iterable<T> entities();

    public void drawAll()
    {
        Iterable<T> entities = entities();
        for (T holder : entities)
        {
            drawBar(holder);
        }
    }

    /**
     * Multiplier applied to the capped label height in drawBar, which lets several labels for the
     * same target be stacked at different heights.
     */
    protected enum BarOffset
    {
        OFFSET_7_HEIGHTS(7),
        OFFSET_6_HEIGHTS(6),
        OFFSET_5_HEIGHTS(5),
        OFFSET_4_HEIGHTS(4),
        OFFSET_3_HEIGHTS(3),
        OFFSET_2_HEIGHTS(2),
        OFFSET_1_HEIGHTS(1),
        OFFSET_0_HEIGHTS(0);

        private final int heights;

        BarOffset(int heights)
        {
            this.heights = heights;
        }
    }
}
