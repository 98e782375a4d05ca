/*
 * Wraps a pooled libGDX particle effect together with the position it belongs to, a tint color and
 * a looping flag. It also holds one mutable Vector2 that callers update in place.
 */
package app.overlay;

import app.geometry.NavProto;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;

public class EmitterHandle {
  private final ParticleEffectPool.PooledEffect effect;
  private final NavProto.Position owner;
  private final Color color;
  private final boolean looping;
  private final Vector2 position;

  public EmitterHandle(ParticleEffectPool.PooledEffect particleEffect, NavProto.Position target,
      Color color, boolean looping) {
    this.effect = particleEffect;
    this.owner = target;
    this.color = color;
    this.looping = looping;
    // Allocated once per handle and returned by reference from getPosition, so callers write into
    // it rather than replace it.
    this.position = new Vector2();
  }

  /**
   * Returns the longest emitter duration in seconds. ParticleEmitter keeps durations in
   * milliseconds, so an emitter with 1500 gives 1.5. An effect with no emitters yields 0.
   */
  public float getDuration() {
    float duration = 0f;
    for (ParticleEmitter emitter : effect.getEmitters()) {
      duration = Math.max(duration, emitter.duration / 1000f);
    }
    return duration;
  }

  public Color getColor() {
    return color;
  }

  public ParticleEffectPool.PooledEffect getEffect() {
    return effect;
  }

  public boolean isLooping() {
    return looping;
  }

  public NavProto.Position getOwner() {
    return owner;
  }

  public Vector2 getPosition() {
    return position;
  }
}
