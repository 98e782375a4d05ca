/*
 * Tells whether the player is close enough to a guiding-arrow target on the same floor, with
 * hysteresis. Entering range needs a distance of 3. Once inside, the arrival spec's leave distance
 * applies, so small moves do not flip the result.
 */
package app.hud;

import app.geometry.NavProto.Position;
import app.state2.GameRoom;
import app.text.DataHandler.Quest.GuidingArrow;
import app.walk.PathUtils;

public class TargetRangeChecker {
  private final GameRoom player;
  private GuidingArrow lastTarget;
  private boolean lastResult;

  public TargetRangeChecker(GameRoom player) {
    this.player = player;
  }

  private int rangeFor(GuidingArrow target) {
    // Once in range, the arrival distance (20 when unset) applies.
    if (lastResult && target.hasArrivalSpec()) {
      int distance = target.getArrivalSpec().getLeaveSqmDistance();
      return distance <= 0 ? 20 : distance;
    }
    return 3;
  }

  public boolean isInRange(GuidingArrow target) {
    // A different target resets the in-range memory, so the entry distance of 3 applies first.
    if (target != lastTarget) {
      lastTarget = target;
      lastResult = false;
    }
    Position playerLoc = player.getPosition();
    int range = rangeFor(target);

    // Standing on a different floor is always out of range, whatever the planar distance.
    lastResult = playerLoc.getZCoord() == target.getPosition()
        .getZCoord() && PathUtils.withinRange(playerLoc,
        target.getPosition(), range);

    return lastResult;
  }
}
