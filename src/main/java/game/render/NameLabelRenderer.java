/*
 * Draws each timer from the level's animations as coloured text above its owner. The text is laid
 * out within a 128-unit width first, because its measured size is needed to place it at the
 * owner's tile. It is then drawn 16 units below that spot, scaled to the laid-out width.
 */
package game.render;

import com.badlogic.gdx.math.Vector2;
import com.github.tommyettinger.textra.Layout;

import app.game.CreatureOverlayRenderer;
import app.overlay.ColoredTimer;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.client.ChatLine;

public class NameLabelRenderer extends EntityRenderer {

    private final ChatLine dimensions = new ChatLine();
    private final Vector2 screenPos = new Vector2();

    public NameLabelRenderer(RenderContext context) {
        super(context);
    }


    private void drawSpeechLabel(final ColoredTimer timer) {
        final GameRoom room = context.getGame();
        final WorldViewport viewport = context.getMetrics();
        final String text = timer.formatDuration(context.getTextSettings());
        final Layout textLayout = layouter.layoutWithWidth(context.getFont(), text, 128.0f);
        // The measured layout size is truncated to whole units before it is used for positioning.
        dimensions.setWidth((int) textLayout.getWidth());
        dimensions.setHeight((int) textLayout.getHeight());
        CreatureOverlayRenderer.positionAtTile(timer.getOwner(), dimensions, room, viewport, screenPos);
        drawTextScaled(text, screenPos.x, screenPos.y - 16, timer.getColor(), textLayout.getWidth());
    }

    public void render() {
        for (final ColoredTimer timer : context.getGame().getLevelState().getAnimations().values()) {
            drawSpeechLabel(timer);
        }
    }
}
