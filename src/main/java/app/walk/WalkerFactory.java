/*
 * Chooses a new Walker's length and foot-frame sequence from the character's speed. A jump uses a
 * fixed length of 0.05 with the four-frame cycle. Speeds of at least 0.2 also get the four-frame
 * cycle. Slower steps alternate between two two-frame sequences, chosen by the parity of the
 * character's next index.
 */
package app.walk;

import app.geometry.NavProto;
import app.overlay.Actor2;
import app.walk.Walker.FootStep;

import com.badlogic.gdx.utils.Array;

public class WalkerFactory {
  private static final Array<FootStep> evenSteps = Array.with(FootStep.STANDING, FootStep.LEFT_FOOT);
  private static final Array<FootStep> oddSteps = Array.with(FootStep.STANDING, FootStep.RIGHT_FOOT);

  public static Walker createWalker(Actor2 character, NavProto.Heading.Direction stepDirection, boolean jump) {
    float scaledSpeed = jump ? 0.05f : character.effectiveSpeed();
    // 3 * 2.0f / 30 evaluates to 0.2.
    boolean justSteps = jump || scaledSpeed >= (3 * 2.0f / 30);
    // nextIndex is requested before the branch, so it is called for every walker, including jumps
    // and fast steps that ignore it.
    long tick = character.nextIndex();
    if (justSteps) {
      return new Walker(scaledSpeed, stepDirection);
    } else {
      boolean even = (tick % 2) == 0;
      return new Walker(scaledSpeed, stepDirection, even ? evenSteps : oddSteps);
    }
  }

  public static Walker createDefaultWalker(Actor2 character, NavProto.Heading.Direction stepDirection) {
    return createWalker(character, stepDirection, false);
  }
}
