/*
 * Pools particle effects. createPools builds one pool per template, spawn takes an effect from the
 * pool picked by a DeathOutcome's ordinal and records its handle, and clear returns every recorded
 * effect to its pool. createPools has to run before spawn, and the templates must be given in the
 * same order as the DeathOutcome constants.
 */
package app.state;

import app.game.DeathOutcome;
import app.geometry.NavProto.Position;
import app.overlay.EmitterHandle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.utils.Array;

public class ParticleManager {

    private final Array<EmitterHandle> effects = new Array<>();
    private final Array<ParticleEffectPool> pools = new Array<>();
    private boolean enabled = true;

    /**
     * Frees first and clears after, so each recorded effect goes back to its pool once and the
     * list holds no freed effects.
     */
    public void clear() {
        for (var handle: effects) {
            handle.getEffect().free();
        }
        effects.clear();
    }

    /**
     * Returns null while disabled, so callers must check for it, and disabling does not remove
     * effects already spawned. With templates [a, b], an outcome of ordinal 1 draws from b's pool;
     * an ordinal past the last pool makes Array.get throw IndexOutOfBoundsException.
     */
    public EmitterHandle spawn(Position owner, Color color, DeathOutcome outcome, boolean flowing) {
        if (!enabled) {
            return null;
        }
        var effect = pools.get(outcome.ordinal()).obtain();
        var handle = new EmitterHandle(effect, owner, color, flowing);
        effects.add(handle);
        return handle;
    }

    public void createPools(Array<ParticleEffect> templates) {
        for (var template: templates) {
            // Each pool starts with room for 10 free effects and keeps at most 100 freed ones; a
            // second call to createPools appends its pools after the first set.
            var pool = new ParticleEffectPool(template, 10, 100);
            pools.add(pool);
        }
    }

    public Array<EmitterHandle> getEffects() {
        return effects;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
