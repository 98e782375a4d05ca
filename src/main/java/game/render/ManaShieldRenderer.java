/*
 * Draws animated mana-shield overlays. Every Character entity other than the player whose
 * condition flags include MANA_SHIELD gets the 50 percent animation. The player gets the 50 or 100
 * percent icon, chosen by the MANA_SHIELD condition amount. Each draw picks a frame every 0.25 s,
 * places it with CreatureOverlayRenderer.positionOverlay, and fades it by any transition tied to
 * the character's timestamp.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

import app.game.ConditionUtil;
import app.game.CreatureOverlayRenderer;
import app.game.StatusIcon;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.Transition;
import app.client.ChatLine;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import game.condition.ConditionProto;

public class ManaShieldRenderer extends EntityRenderer {
    /**
     * Scratch size and position, overwritten on every drawAnimation call instead of being
     * allocated each time.
     */
    private final ChatLine spriteSize = new ChatLine();
    private final Vector2 screenPosition = new Vector2();

    public ManaShieldRenderer(RenderContext context) {
        super(context);
    }

    private void drawAnimation(Character character, StatusIcon icon) {
        GameRoom room = context.getGame();
        Array array = context.getCamera().getStyles().getKnob().getRegions(icon.getKey());
        // Example: 1.3 s gives frame 5, which is wrapped by the region count.
        TextureRegion region = (TextureRegion) array.get((int) (context.getGame().getElapsedTime() / 0.25f) % array.size);
        spriteSize.setWidth(region.getRegionWidth());
        spriteSize.setHeight(region.getRegionHeight());
        WorldViewport viewport = context.getMetrics();
        CreatureOverlayRenderer.positionOverlay(character, spriteSize, room, viewport, screenPosition);
        Transition transition = (Transition) room.getTransitions().get(character.getTimestamp());
        // A character with no transition entry is drawn fully opaque.
        float alpha = transition == null ? 1f : transition.getProgress();
        context.getBatch().setColor(1f, 1f, 1f, alpha);
        drawRegionAt(region, screenPosition.x, screenPosition.y);
    }

    private void drawUnitShields() {
        GameRoom room = context.getGame();
        // Iterates over a copy of the entity keys, not over the live key set.
        LongArray array = room.getEntities().keys().toArray();
        for (int i = 0; i < array.size; i++) {
            long entityId = array.get(i);
            Actor2 actor = (Actor2) room.getEntities().get(entityId);
            // Only other characters carry the shield flag; the player's own shield is drawn below.
            if (actor instanceof Character && actor != room.getPlayer()) {
                drawShieldIfActive((Character) actor);
            }
        }
    }

    private void drawShieldIfActive(Character character) {
        if (ConditionUtil.isFlagSet(character.getDeadline(), ConditionProto.Condition2.ConditionType.MANA_SHIELD)) {
            drawAnimation(character, StatusIcon.MANA_SHIELD_50_PERCENT);
        }
    }

    private void drawPlayerShield() {
        GameRoom room = context.getGame();
        int shieldAmount = ConditionUtil.getConditionAmount(room.getConditions(), ConditionProto.Condition2.ConditionType.MANA_SHIELD);
        if (shieldAmount == 0) {
            return;
        }
        // Only an amount of exactly 50 picks the 50 percent icon. Any other non-zero amount, such
        // as 100 or 30, gets the 100 percent icon.
        StatusIcon icon = shieldAmount == 50 ? StatusIcon.MANA_SHIELD_50_PERCENT : StatusIcon.MANA_SHIELD_100_PERCENT;
        drawAnimation(room.getPlayer(), icon);
    }

    public void render() {
        // Other characters draw first, so the player's shield lands on top.
        drawUnitShields();
        drawPlayerShield();
    }
}
