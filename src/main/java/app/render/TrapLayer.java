/*
 * Draws a light sprite at the start position of each flight in the room, moved by the flight's
 * offsets. The brush is the one the fleet registry holds for the flight's lane.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

import app.geometry2.BrushProto;
import app.light.NpcProtos;
import app.overlay.Flight;
import app.state2.GameRoom;
import app.services.Session;
import app.textlayout.WorldViewport;

public class TrapLayer extends SpriteLayer {

    public TrapLayer(GameRoom world, Session context,
                     WorldViewport viewport, SpriteBatch batch) {
        super(world, context, viewport, batch);
    }

    private void drawTrap(Flight flight) {
        draw(styleFor(flight.getLane()),
             flight.getFrom(),
             flight.getOffsetX(),
             flight.getOffsetY());
    }

    private BrushProto.Brush styleFor(int lane) {
        NpcProtos.NpcParser parser = context.getServices().getFleetRegistry().get(lane);
        // A lane whose entry has no brush yields null, and draw skips that flight.
        return parser.hasBrush() ? parser.getBrush() : null;
    }

    public void drawAll() {
        // Every element must be a Flight, or the cast throws.
        Iterator iterator = world.getFlights().iterator();
        while (iterator.hasNext()) {
            drawTrap((Flight) iterator.next());
        }
    }
}
