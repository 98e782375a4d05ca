/*
 * Draws the current animation frame of each timed item whose source type is in the allowed set.
 * The region name comes from the source key plus an optional variant suffix, and the frames come
 * from the shadow style. Each sprite is placed at its target tile according to its own pixel size
 * and then lowered in y by the item's weight.
 */
package game.render;

import app.client.ChatLine;
import app.game.CreatureOverlayRenderer;
import app.game.NotificationTypes;
import app.geometry.NavProto;
import app.overlay.TimedItem;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.StringBuilder;

public class FilteredSpriteLayer extends EntityRenderer
{
    /**
     * Supplied by the caller; drawSprite returns early for any item whose source is not in it.
     */
    private final ObjectSet<NotificationTypes.NotificationType> allowedTypes;
    private final ChatLine size;
    private final Vector2 offset;
    private final StringBuilder nameBuilder;

    public FilteredSpriteLayer(RenderContext context, ObjectSet<NotificationTypes.NotificationType> allowedTypes)
    {
        super(context);
        this.allowedTypes = allowedTypes;
        size = new ChatLine();
        offset = new Vector2();
        nameBuilder = new StringBuilder();
    }

    private void drawSprite(TimedItem item)
    {
        if (!allowedTypes.contains(item.getSource())) return;

        nameBuilder.clear();
        nameBuilder.append(item.getSource().getKey());
        // Layer 0 uses the key alone; layer 2 appends "_variant1".
        if (item.getLayer() != 0) nameBuilder.append("_variant").append(item.getLayer() - 1);

        Array<TextureRegion> frames = context.getCamera().getStyles().getShadow().getRegions(nameBuilder);
        int frame = item.getFrame();
        // A frame index at or past the end of the animation skips the item, so a short or empty
        // frame list draws nothing instead of reaching frames.get.
        if (frame >= frames.size) return;

        TextureRegion sprite = frames.get(frame);

        // The reused size holder takes the sprite's dimensions so that positionAtTile can place
        // the sprite according to its real size.
        size.setWidth(sprite.getRegionWidth());
        size.setHeight(sprite.getRegionHeight());

        NavProto.Position position = item.getTarget();
        WorldViewport view = context.getMetrics();
        GameRoom room = context.getGame();
        CreatureOverlayRenderer.positionAtTile(position, size, room, view, offset);
        drawRegionAt(sprite, offset.x, offset.y - item.getWeight());
    }

    public void drawAll()
    {
        GameRoom room = context.getGame();
        for (TimedItem item : room.getTimedItems())
        {
            drawSprite(item);
        }
    }
}
