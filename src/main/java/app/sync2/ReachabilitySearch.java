package app.sync2;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import app.game.PoolableArray;
import app.text.PositionProto.Position.Coordinate;
import app.geometry.NavProto.Position;
import app.geometry.NavProto.Heading.Direction;
import app.registry2.TitleRegistry;
import app.walk.PathUtils;
import world.tiles.CellMap;

// Breadth-first search from the start position. A neighbour is queued when it has not
// been visited and its offset from the start is one of the allowed moves; positions for
// which PathUtils.hasActor holds are collected but not expanded.
class ReachabilitySearch {
  /**
   * Positions are marked visited when dequeued rather than when queued, so a position can be
   * queued more than once before it is first dequeued. Positions holding an actor are included in
   * the result but their neighbours are not explored.
   */
  static PoolableArray exploreReachable(
      Position player,
      Set<Coordinate> validMoves,
      CellMap cells,
      TitleRegistry titles) {
    Set<Position> visited = new HashSet<Position>();
    LinkedList<Position> queue = new LinkedList<Position>();
    queue.add(player);
    while (!queue.isEmpty()) {
      Position current = queue.poll();
      visited.add(current);
      boolean isActor = PathUtils.hasActor(current, cells, titles);
      if (isActor) {
        continue;
      }
      Direction[] directions = Direction.values();
      for (Direction direction : directions) {
        Position next = PathUtils.shiftedBy(current, direction);
        boolean seen = visited.contains(next);
        if (seen) {
          continue;
        }
        // Moves are checked as offsets from the start, not from the current position, so
        // validMoves bounds the whole reachable area.
        Coordinate delta = deltaKey(player, next);
        boolean allowed = validMoves.contains(delta);
        if (!allowed) {
          continue;
        }
        queue.add(next);
      }
    }
    PoolableArray reachable = new PoolableArray();
    // The result holds every visited position, including the start, in HashSet order.
    for (Position position : visited) {
      reachable.add(position);
    }
    return reachable;
  }

  private static Coordinate deltaKey(Position from, Position to) {
    return Coordinate.newBuilder()
        .setRow(to.getXCoord() - from.getXCoord())
        .setColumn(to.getYCoord() - from.getYCoord())
        .build();
  }
}
