/*
 * Surrounds every entity that carries the GOLDEN condition flag with a pulsing yellow glow. render
 * sends each entity to a check by type, MarketEntry or Character. Each match goes to drawGlow,
 * which takes its opacity from TileSpeed.calculateSpeed and its size from the entity's sprite.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.game.ConditionUtil;
import app.game.CreatureOverlayRenderer;
import app.game.StatusIcon;
import app.game.TileSpeed;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.services.StyleSet;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.client.ChatLine;
import game.condition.ConditionProto.Condition2.ConditionType;

public class GoldenHighlightRenderer extends EntityRenderer {

    private final ChatLine dimensions = new ChatLine();
    private final Vector2 screenPos = new Vector2();

    public GoldenHighlightRenderer(RenderContext context) {
        super(context);
    }

    private void dispatchEntity(final Actor2 entity) {
        // Entities of other types get no glow.
        if (entity instanceof final MarketEntry kind) {
            drawIfGolden(kind);
        } else if (entity instanceof final Character source) {
            drawIfGoldenPlayer(source);
        }
    }

    private void drawGlow(final Actor2 entity) {
        final GameRoom room = context.getGame();
        final StyleSet styles = context.getCamera().getStyles();
        final WorldViewport viewport = context.getMetrics();
        final Color glowColor = Color.YELLOW;
        final float timerScale = 1;
        final float glowIntensity = TileSpeed.calculateSpeed(entity, timerScale, room);
        context.getBatch().setColor(glowColor.r, glowColor.g, glowColor.b, glowIntensity);
        // Alternates between 2 and 3 every 0.25 of game clock time, which makes the glow pulse.
        final int offset = (int) (context.getGame().getClock() / 0.25f) % 2 + 2;
        CreatureOverlayRenderer.fillSpriteSize(entity, context.getCamera().getStyles(), dimensions);
        CreatureOverlayRenderer.positionCreatureOverlay(entity, room, styles, viewport, screenPos);
        final TextureRegion icon = context.getCamera().getStyles().getKnob().getRegion(StatusIcon.GLOW.getKey());
        // The glow extends offset units beyond each sprite edge. For example, a 16x16 sprite with
        // offset 3 gets a 22x22 glow starting 3 units left of and below the overlay position.
        drawRegion(icon, screenPos.x - offset, screenPos.y - offset, dimensions.getWidth() + offset * 2, dimensions.getHeight() + offset * 2);
    }

    private void drawIfGolden(final MarketEntry kind) {
        if (ConditionUtil.isFlagSet(kind.getDeadline(), ConditionType.GOLDEN)) {
            drawGlow(kind);
        }
    }

    private void drawIfGoldenPlayer(final Character source) {
        if (ConditionUtil.isFlagSet(source.getDeadline(), ConditionType.GOLDEN)) {
            drawGlow(source);
        }
    }

    public void render() {
        for (final Actor2 entity : context.getGame().getEntities().values()) {
            dispatchEntity(entity);
        }
    }
}
