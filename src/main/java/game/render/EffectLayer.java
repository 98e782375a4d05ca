/*
 * Draws every Flight in the game as a rotated sprite. Each flight is placed with
 * setScreenPosition, using a fixed 32 by 32 size and the flight's own offsets. Its region is then
 * looked up by a name built from the lane and side in the background style.
 */
package game.render;

import app.client.ChatLine;
import app.game.CreatureOverlayRenderer;
import app.overlay.Flight;
import app.textlayout.RenderContext;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.StringBuilder;

public class EffectLayer extends EntityRenderer
{
    /**
     * The single size used to position every effect, whatever its region's real size.
     */
    private static final ChatLine DEFAULT_SIZE = ChatLine.of(32, 32);
    /**
     * Reused for every effect, and overwritten by setScreenPosition on each call.
     */
    private final Vector2 position;
    private final StringBuilder nameBuilder;

    public EffectLayer(RenderContext context)
    {
        super(context);
        position = new Vector2();
        nameBuilder = new StringBuilder();
    }

    private void drawEffect(Flight effect)
    {
        CreatureOverlayRenderer.setScreenPosition(effect.getFrom(), DEFAULT_SIZE,
            effect.getOffsetX(), effect.getOffsetY(),
            context.getGame(), context.getMetrics(), position);

        nameBuilder.clear();
        nameBuilder.append(effect.getLane());
        // Side 0 uses the bare lane name; side n appends "_variant" and n - 1, so side 1 looks up
        // "<lane>_variant0".
        if (effect.getSide() != 0) nameBuilder.append("_variant").append(effect.getSide() - 1);

        TextureRegion effectRegion = context.getCamera()
            .getStyles()
            .getBackground()
            .getRegion(nameBuilder);
        drawRegionRotated(effectRegion, position.x, position.y, effect.getAngle());
    }

    public void drawAll()
    {
        for (Flight item : context.getGame().getFlights())
        {
            drawEffect(item);
        }
    }
}
