/*
 * Queues at most three pending steps for one character. It gates each new step on a cooldown and
 * on the previously queued walker finishing. The caller queues with queueStep and advances time
 * with updateCooldown. It consumes steps with nextDirection, which also force-completes the
 * dequeued walker and turns its unused distance into cooldown.
 */
package app.walk;

import app.geometry.NavProto;
import app.overlay.Character;

import java.util.LinkedList;
import java.util.List;

public class WalkController {
  private Character actor;
  private final List<Walker> walkers;
  private float cooldown;
  /**
   * Most recently queued walker; while it is non-null and unfinished, no further step can be
   * queued.
   */
  private Walker current;

  public WalkController(Character actor) {
    this.actor = actor;
    walkers = new LinkedList<>();
  }

  public NavProto.Heading.Direction nextDirection() {
    if (walkers.isEmpty()) {
      return NavProto.Heading.Direction.UNKNOWN;
    } else {
      // Cooldown takes the walker's unfinished remainder before finish() zeroes it. Example:
      // length 0.2 advanced by 0.05 gives cooldown 0.15.
      Walker walker = walkers.remove(0);
      cooldown = walker.getRemaining();
      walker.finish();
      return walker.getDirection();
    }
  }

  public void updateCooldown(float secs) {
    if (current != null) {
      // Only updateCooldown releases current, so a finished walker still blocks queueing until the
      // next update call.
      if (current.isFinished())
        current = null;
    }
    // Clamped at zero so a large time step cannot leave a negative cooldown.
    cooldown = Math.max(0, cooldown - secs);
  }

  public Walker queueStep(NavProto.Heading.Direction next) {
    if (current != null) {
      return null;
    } else if (walkers.size() == 3) {
      return null;
    } else if (cooldown > 0) {
      return null;
    } else {
      current = WalkerFactory.createDefaultWalker(actor, next);
      walkers.add(current);
      return current;
    }
  }

  public Walker removeFirstWalker() {
    // LinkedList.remove(0) throws IndexOutOfBoundsException when no walker is queued.
    return walkers.remove(0);
  }

  public Walker currentWalker() {
    return this.current;
  }

  public List<Walker> getWalkers() {
    return walkers;
  }

  public void setActor(Character actor) {
    this.actor = actor;
  }
}
