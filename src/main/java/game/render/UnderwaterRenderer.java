/*
 * When ActiveConditionCheck reports an active condition for the player's room and position, looked
 * up through the audio registry, draws the animated UNDERWATER frame on every tile the
 * TileIterator yields. Tiles are placed relative to the player's tile, minus the player's overlay
 * size. All tiles share one frame index, which advances every 0.25 s.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import app.game.ActiveConditionCheck;
import app.game.CreatureOverlayRenderer;
import app.game.StatusIcon;
import app.geometry.NavProto;
import app.registry2.DropTableRegistry;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.TileIterator;
import app.textlayout.WorldViewport;
import app.walk.Walker;

public class UnderwaterRenderer extends EntityRenderer {
    private final TileIterator underwaterEffects;

    public UnderwaterRenderer(RenderContext context) {
        super(context);
        underwaterEffects = new TileIterator(context.getGame(), context.getMetrics(), context.getStyle());
    }

    private void drawUnderwaterAt(NavProto.Position position) {
        GameRoom room = context.getGame();
        NavProto.Position playerPos = room.getPlayer().getPosition();
        Walker.WalkerPool walker = (Walker.WalkerPool) room.getWalkers().get(room.getPlayerId());
        float totalWidth = CreatureOverlayRenderer.totalOverlayWidth(walker);
        float totalHeight = CreatureOverlayRenderer.totalOverlayHeight(walker);
        WorldViewport viewport = context.getMetrics();
        int originX = playerPos.getXCoord() - viewport.getHalfWidth();
        int originY = playerPos.getYCoord() - viewport.getHalfHeight();
        // Example: player at x 20 with half-width 8 gives originX 12, so tile x 15 draws at 96
        // minus the overlay width.
        float screenX = (position.getXCoord() - originX) * 32 - totalWidth;
        float screenY = (position.getYCoord() - originY) * 32 - totalHeight;
        Array array = context.getCamera().getStyles().getKnob().getRegions(StatusIcon.UNDERWATER.getKey());
        // The frame comes from elapsed time alone, so every tile shows the same frame.
        drawRegionAt((TextureRegion) array.get((int) (room.getElapsedTime() / 0.25f) % array.size), screenX, screenY);
    }

    public void render() {
        GameRoom room = context.getGame();
        DropTableRegistry registry = context.getCamera().getServices().getAudioRegistry();
        // Checked once per frame, at the player's position only. The result decides for all tiles
        // at once.
        if (ActiveConditionCheck.hasActiveCondition(room.getRoomId(), room.getPlayer().getPosition(), registry)) {
            Iterator iterator = underwaterEffects.getTiles().iterator();
            while (iterator.hasNext()) {
                NavProto.Position position = (NavProto.Position) iterator.next();
                drawUnderwaterAt(position);
            }
        }
    }
}
