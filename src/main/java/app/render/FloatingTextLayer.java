/*
 * Draws a coloured light sprite for each timed notification in the room, at its target position
 * shifted by its weight. styleForType maps the notification type to a colour and radius in one
 * shared brush builder, which draw uses at once. Types without a case give null and are not drawn.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

import app.game.NotificationTypes;
import app.geometry2.BrushProto;
import app.overlay.TimedItem;
import app.state2.GameRoom;
import app.services.Session;
import app.textlayout.WorldViewport;

public class FloatingTextLayer extends SpriteLayer {

    private final BrushProto.Brush.Builder palette;

    public FloatingTextLayer(GameRoom world, Session context,
                             WorldViewport viewport, SpriteBatch batch) {
        super(world, context, viewport, batch);
        this.palette = BrushProto.Brush.newBuilder();
    }

    private void drawEvent(TimedItem event) {
        // The weight is negated because SpriteLayer flips y after adding the offset, so a larger
        // weight raises the final y.
        draw(styleForType(event.getSource()), event.getTarget(), 0f, -event.getWeight());
    }

    /**
     * Each case clears and refills the same builder, so a returned style is only valid until the
     * next call.
     */
    private BrushProto.Brush.Builder styleForType(NotificationTypes.NotificationType type) {
        switch (type) {
            case LEVEL:                  return palette.clear().setType(BrushProto.Brush.Type.PINK).setSqmRadius(4);
            case DEATH:                  return palette.clear().setType(BrushProto.Brush.Type.BLUE).setSqmRadius(2);
            case QUEST_UPDATE:           return palette.clear().setType(BrushProto.Brush.Type.GREEN).setSqmRadius(1);
            case QUEST_COMPLETED_UPDATE: return palette.clear().setType(BrushProto.Brush.Type.YELLOW).setSqmRadius(2);
            case UNJUSTIFIED_KILL:       return palette.clear().setType(BrushProto.Brush.Type.GRAY).setSqmRadius(1);
            case RESPAWN_WARNING:        return palette.clear().setType(BrushProto.Brush.Type.WHITE).setSqmRadius(1);
            default:                     return null;
        }
    }

    public void drawAll() {
        Iterator iterator = world.getTimedItems().iterator();
        while (iterator.hasNext()) {
            drawEvent((TimedItem) iterator.next());
        }
    }
}
