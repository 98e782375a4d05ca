package game.render;

import app.game.NeighborChecker;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.textlayout.RenderContext;

import com.badlogic.gdx.utils.IntArray;

public class ConditionalLayer extends EntityLayerRenderer
{
    private final NeighborChecker.CellLookup visibilityCheck;

    /**
     * Renders only layer index 3.
     */
    public ConditionalLayer(RenderContext context)
    {
        super(context, IntArray.with(3));
        visibilityCheck = context.getStyle()::getTile;
    }

    @Override
    public void render()
    {
        GameRoom room = context.getGame();
        boolean hasNearbyVortex = NeighborChecker.hasNeighbor(room, collector, visibilityCheck);
        boolean isBeingWelcomed = room.getPhase() == PlayerState.BEING_WELCOMED;

        // Draws when roofs are shown and no vortex is adjacent, or at any time while the player is
        // being welcomed.
        if ((room.getWidgetFlags().getRoofs() && !hasNearbyVortex) || isBeingWelcomed)
        {
            super.render();
        }
    }
}
