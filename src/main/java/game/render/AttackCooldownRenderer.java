/*
 * Draws one cooldown icon beside the local player, covered by a darkened radial progress mask.
 * render shows at most one cooldown per frame, checking attack first, then pet, then mount. The
 * mount cooldown is shown only when the room has mounts. The texture region, position vector and
 * size holder are reused across frames to avoid allocating.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.game.CreatureOverlayRenderer;
import app.game.StatusIcon;
import app.overlay.Character;
import app.services.StyleSet;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.client.ChatLine;
import app.client.ClientServices;
import app.graphics.CooldownMath;

public class AttackCooldownRenderer extends EntityRenderer {

    private final TextureRegion cooldownSprite = new TextureRegion();
    private final Vector2 screenPos = new Vector2();
    private final ChatLine dimensions = new ChatLine();

    public AttackCooldownRenderer(RenderContext context) {
        super(context);
    }

    private void drawCooldown(final StatusIcon kind, final float duration, final float maxDuration) {
        final ClientServices assets = context.getCamera().getStyles().getKnob();
        final Array<TextureRegion> animation = assets.getRegions(kind.getKey());
        // The animation advances one frame per 0.25 of remaining duration and wraps around the
        // frame count.
        final int animationFrame = (int) (duration / 0.25f) % animation.size;
        final TextureRegion primaryIcon = animation.get(animationFrame);
        final TextureRegion radialMask = assets.getRegion(StatusIcon.RADIAL_PROGRESS.getKey());
        cooldownSprite.setRegion(radialMask);
        // Converts the remaining fraction into an elapsed percentage from 0 to 100. For example, 3
        // remaining out of 4 gives 100 - 75 = 25. That percentage selects a 32x32 cell of the
        // radial mask sheet.
        final int currentFrame = 100 - (int) (duration / maxDuration * 100.0f);
        final int xOffset = CooldownMath.frameX(currentFrame, 32, 1, radialMask.getRegionWidth());
        final int yOffset = CooldownMath.frameY(currentFrame, 32, 1, radialMask.getRegionWidth());
        // The offset is added to the region's own origin, so the cell is located relative to where
        // the mask sits in its texture.
        cooldownSprite.setRegion(cooldownSprite.getRegionX() + xOffset, cooldownSprite.getRegionY() + yOffset, 32, 32);
        final GameRoom room = context.getGame();
        final StyleSet styles = context.getCamera().getStyles();
        final WorldViewport viewport = context.getMetrics();
        final Character source = room.getPlayer();
        CreatureOverlayRenderer.positionCreatureOverlay(source, room, styles, viewport, screenPos);
        CreatureOverlayRenderer.fillSpriteSize(source, context.getCamera().getStyles(), dimensions);
        // Shifts the icon left by its own width from the sprite's right edge, so the icon's right
        // side lines up with the sprite.
        final float iconX = screenPos.x - primaryIcon.getRegionWidth() + dimensions.getWidth();
        final float iconY = screenPos.y;
        drawRegionAt(primaryIcon, iconX, iconY);
        // The mask is drawn in black at half opacity over the icon, darkening the portion picked
        // by the progress cell.
        context.getBatch().setColor(0, 0, 0, 0.5f);
        drawRegion(cooldownSprite, iconX, iconY, primaryIcon.getRegionWidth(), primaryIcon.getRegionHeight());
    }

    public void render() {
        final GameRoom room = context.getGame();

        // Nothing is drawn unless the cooldowns display option is on.
        if (!room.getWidgetFlags().getCooldowns()) {
            return;
        }

        final float attackRemaining = room.getAttackCooldownRemaining();

        // The early returns give the attack cooldown priority over the pet cooldown, and the pet
        // cooldown priority over the mount cooldown.
        if (attackRemaining > 0) {
            drawCooldown(StatusIcon.ATTACK_COOLDOWN, attackRemaining, room.getAttackCooldownMax());

            return;
        }

        final float petRemaining = room.getPetCooldownRemaining();

        if (petRemaining > 0) {
            drawCooldown(StatusIcon.PET_COOLDOWN, petRemaining, room.getPetCooldownMax());

            return;
        }

        final float mountRemaining = room.getMountCooldownRemaining();

        if (mountRemaining > 0 && !room.getMounts().isEmpty()) {
            drawCooldown(StatusIcon.MOUNT_COOLDOWN, mountRemaining, room.getMountCooldownMax());
        }
    }
}
