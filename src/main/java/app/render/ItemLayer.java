/*
 * Draws light sprites along the path of each scored item in the room. drawGroup resolves one brush
 * per item from the skill registry by its slot and reuses it for every position of the path. A
 * slot whose entry carries no payload draws nothing.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

import app.geometry.NavProto;
import app.geometry2.BrushProto;
import app.light.LightProto;
import app.overlay.ScoredItem;
import app.state2.GameRoom;
import app.services.Session;
import app.textlayout.WorldViewport;

public class ItemLayer extends SpriteLayer {

    public ItemLayer(GameRoom world, Session context,
                     WorldViewport viewport, SpriteBatch batch) {
        super(world, context, viewport, batch);
    }

    private void drawGroup(ScoredItem group) {
        BrushProto.Brush style = styleFor(group.getSlot());
        // Returning here skips the whole path, instead of letting draw reject each position one by
        // one.
        if (style == null) {
            return;
        }
        Iterator iterator = group.getPath().iterator();
        while (iterator.hasNext()) {
            draw(style, (NavProto.Position) iterator.next(), 0f, 0f);
        }
    }

    private BrushProto.Brush styleFor(int slot) {
        LightProto.LightMessage message = context.getServices().getSkillRegistry().get(slot);
        return message.hasPayload() ? message.getPayload() : null;
    }

    public void drawAll() {
        Iterator iterator = world.getScoredItems().iterator();
        while (iterator.hasNext()) {
            drawGroup((ScoredItem) iterator.next());
        }
    }
}
