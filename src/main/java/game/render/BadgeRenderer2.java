/*
 * Draws an 8x8 badge just right of the title text of each TitleEntry, and draws nothing while the
 * game reports isStarted. The badge region comes from the overlay style, picked by the source's
 * minimap hint id. drawBadge places it from the overlay position and the sprite width, and fades
 * it with the actor's transition progress, or fully opaque when there is none.
 */
package game.render;

import app.overlay.Actor2;
import app.overlay.TitleEntry;
import app.overlay.Transition;
import app.game.CreatureOverlayRenderer;
import app.services.StyleSet;
import app.textlayout.RenderContext;
import app.client.ChatLine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.github.tommyettinger.textra.Layout;

public class BadgeRenderer2 extends EntityRenderer {

    /**
     * Scratch fields, overwritten for each badge before they are read.
     */
    private final ChatLine bounds = new ChatLine();
    private final Vector2 position = new Vector2();

    public BadgeRenderer2(RenderContext target) {
        super(target);
    }

    private void drawBadge(TitleEntry captain, TextureRegion badge) {
        Transition active = context.getGame().getTransitions().get(captain.getTimestamp());
        float fade = active == null ? 1.0f : active.getProgress();
        StyleSet style = context.getCamera().getStyles();
        CreatureOverlayRenderer.positionCreatureOverlay(captain, context.getGame(), style, context.getMetrics(), this.position);
        CreatureOverlayRenderer.fillSpriteSize(captain, context.getCamera().getStyles(), this.bounds);
        String title = captain.describe(context.getTextSettings());
        Layout contact = layouter.layout(context.getFont(), title);
        // Right edge of the centred title: with a sprite 32 wide and a title 20 wide, (32 - 20) /
        // 2 + 20 = 26, so the badge starts at x + 28.
        float alignX = (this.bounds.getWidth() - contact.getWidth()) / 2 + contact.getWidth();
        float centerX = this.position.x + alignX + 2;
        // Centres the 8-pixel badge on the title line and lowers it 2 more: a title 12 high gives
        // y - 12 + 2 - 2 = y - 12.
        float lowerY = this.position.y - contact.getHeight() + (contact.getHeight() - 8) / 2 - 2;
        context.getBatch().setColor(1, 1, 1, fade);
        drawRegion(badge, centerX, lowerY, 8, 8);
    }

    private void drawBadgeFor(TitleEntry captain) {
        int index = captain.getSource().getMinimapHintId();
        var pool = context.getCamera().getStyles().getOverlay();
        // A hint id of 0 falls back to region 1.
        int pick = index == 0 ? 1 : index;
        TextureRegion badge = pool.getRegion(pick);
        drawBadge(captain, badge);
    }

    public void drawAll() {
        var body = context.getGame();
        // No badges at all while the game reports isStarted.
        if (body.isStarted()) return;
        for (Actor2 actor : body.getEntities().values()) {
            if (actor instanceof TitleEntry) {
                drawBadgeFor((TitleEntry) actor);
            }
        }
    }
}
