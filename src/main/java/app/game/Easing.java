/*
 * Scales t by three before the libGDX sine curve, so the ease repeats within 0..1.
 */
package app.game;

import com.badlogic.gdx.math.Interpolation;

public class Easing {

  private static float sineScaled(float t, int duplications) {
    return Interpolation.sine.apply(t * duplications);
  }

  public static float sineEase(float t) {
    return sineScaled(t, 3);
  }

}
