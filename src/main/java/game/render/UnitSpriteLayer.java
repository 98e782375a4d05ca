/*
 * For each scored item, draws sprite frames along every position of its path. The frame for each
 * position is picked by indexFor, and a negative index skips that position. The frames are looked
 * up in the title style by the item's slot name plus an optional variant suffix, once per item.
 * Each frame is placed at its tile according to its own pixel size.
 */
package game.render;

import app.client.ChatLine;
import app.game.CreatureOverlayRenderer;
import app.geometry.NavProto;
import app.overlay.ScoredItem;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

public class UnitSpriteLayer extends EntityRenderer
{
    private final ChatLine size;
    private final Vector2 offset;
    private final StringBuilder nameBuilder;

    public UnitSpriteLayer(RenderContext context)
    {
        super(context);
        size = new ChatLine();
        offset = new Vector2();
        nameBuilder = new StringBuilder();
    }

    private void drawVariant(ScoredItem spriteItem)
    {
        nameBuilder.clear();
        nameBuilder.append(spriteItem.getSlot());
        // Level 0 uses the slot alone; level 1 appends "_variant0".
        if (spriteItem.getLevel() != 0) nameBuilder.append("_variant").append(spriteItem.getLevel() - 1);
        Array<TextureRegion> frames = context.getCamera().getStyles().getTitle().getRegions(nameBuilder);

        for (NavProto.Position position : spriteItem.getPath())
        {
            int frame = spriteItem.indexFor(position);
            // A negative index means no frame belongs at this position.
            if (frame < 0) continue;

            TextureRegion sprite = frames.get(frame);
            drawFrame(position, sprite);
        }
    }

    /**
     * Sets the reused size holder to the sprite's dimensions, places the sprite at its tile, and
     * draws it at the resulting offset.
     */
    private void drawFrame(NavProto.Position position, TextureRegion sprite)
    {
        size.setWidth(sprite.getRegionWidth());
        size.setHeight(sprite.getRegionHeight());
        WorldViewport view = context.getMetrics();
        GameRoom room = context.getGame();
        CreatureOverlayRenderer.positionAtTile(position, size, room, view, offset);
        drawRegionAt(sprite, offset.x, offset.y);
    }

    public void drawAll()
    {
        GameRoom room = context.getGame();

        for (ScoredItem spriteItem : room.getScoredItems())
        {
            drawVariant(spriteItem);
        }
    }
}
