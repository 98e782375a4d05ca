/*
 * Advances every particle effect of the room each frame. Finished effects go back to their pool
 * and are removed; the rest are placed over their owner's tile in y-up world coordinates.
 */
package app.state2;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.client.ChatLine;
import app.game.CreatureOverlayRenderer;
import app.overlay.EmitterHandle;
import app.textlayout.WorldViewport;

public class EffectUpdater {

    private final GameRoom game;

    private final WorldViewport world;

    private final Vector2 offset;

    private final ChatLine effectScale;

    private boolean updateEffect(EmitterHandle entry, float delta) {
        ParticleEffectPool.PooledEffect effect = entry.getEffect();

        effect.update(delta);

        // A complete effect is freed before the iterator removes it, and it skips positioning.
        if (effect.isComplete()) {
            effect.free();
            return true;
        }

        // offset is reused for every effect as the output of the tile lookup. The world offset is
        // then added, and y is flipped against the world height.
        CreatureOverlayRenderer.positionAtTile(entry.getOwner(), effectScale, game, world, offset);
        offset.add(world.getOffset());

        Vector2 size = world.getWorldSize();
        Vector2 pos = entry.getPosition();
        pos.set(offset.x, size.y - offset.y);
        // Looping effects drift toward the world center as they progress: at 50% complete they sit
        // halfway between the tile and the center.
        if (entry.isLooping()) {
            float percent = effect.getEmitters()
                                  .first()
                                  .getPercentComplete();
            pos.add((size.x / 2 - pos.x) * percent, (size.y / 2 - pos.y) * percent);
        }

        effect.setPosition(pos.x, pos.y);

        return false;
    }

    public void updateEffects(float delta) {
        Array.ArrayIterator<EmitterHandle> it = game.getParticles()
                                                    .getEffects()
                                                    .iterator();

        while (it.hasNext()) {
            EmitterHandle entry = it.next();

            if (updateEffect(entry, delta)) {
                it.remove();
            }
        }
    }

    public EffectUpdater(GameRoom game, WorldViewport world) {
        this.game = game;
        this.world = world;

        this.offset = new Vector2();

        this.effectScale = ChatLine.of(1, 1);
    }
}
