package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import app.overlay.EmitterHandle;
import app.textlayout.RenderContext;

public class ParticleRenderer extends EntityRenderer {
  /**
   * One RGB buffer shared by all effects, refilled before each effect's emitters receive it.
   */
  private final float[] tintColors = new float[3];

  public ParticleRenderer(RenderContext context) {
    super(context);
  }

  private void drawParticles(final EmitterHandle effect) {
    resetTint(effect.getColor());
    for (ParticleEmitter particleEmitter : effect.getEffect().getEmitters()) {
      // Each emitter's tint gets the same three values written by resetTint.
      particleEmitter.getTint().setColors(tintColors);
    }
    // Effects are drawn in the order the room's particle collection returns them.
    effect.getEffect().draw(this.context.getBatch());
  }

  private void resetTint(final Color color) {
    // Writes white into all three channels.
    tintColors[0] = 1;
    tintColors[1] = 1;
    tintColors[2] = 1;
  }

  public void render() {
    for (EmitterHandle handle : context.getGame().getParticles().getEffects()) {
      drawParticles(handle);
    }
  }
}
