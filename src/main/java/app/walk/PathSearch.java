/*
 * Breadth-first grid search that returns the list of single-cell moves from a start to a
 * destination. It returns an empty list when the destination cannot be reached. Neighbours come
 * from PathUtils.neighborAt over the TileCache. Blocking is decided by PathUtils.hasObstacle,
 * PathUtils.isOccupied, the shared distances map and a square range limit around the start. Each
 * visited cell stores its step count. reconstructPath then walks those counts downhill from the
 * destination to recover the route.
 */
package app.walk;

import app.game.TileCache;
import app.geometry.NavProto;
import app.overlay.Actor2;
import app.registry2.TitleRegistry;

import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedSet;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import world.tiles.CellMap;

public class PathSearch {
  private final CellMap tileMap;
  private final TitleRegistry actorMap;
  /**
   * Cells listed here are treated as obstacles only when the caller's initialPosition/includeFinal
   * flag is true; only the keys are used.
   */
  private final ObjectIntMap<NavProto.Position> distances;
  private final TileCache grid;

  public PathSearch(
      CellMap tileMap,
      TitleRegistry actorMap,
      ObjectIntMap<NavProto.Position> distances,
      TileCache grid) {
    this.tileMap = tileMap;
    this.actorMap = actorMap;
    this.distances = distances;
    this.grid = grid;
  }

  /**
   * Walks back from the destination, at each cell taking the first direction whose neighbour has a
   * smaller recorded cost. For a route (0,0)->(2,0) with costs 0,1,2 this collects [WEST, WEST].
   * Reversing that list and flipping each direction yields the forward moves [EAST, EAST].
   */
  private List<NavProto.Heading.Direction> reconstructPath(
      ObjectIntMap<NavProto.Position> previousSteps,
      NavProto.Position origin,
      NavProto.Position cursor) {
    List<NavProto.Heading.Direction> steps = new LinkedList<>();
    while (true) {
      if (cursor.equals(origin)) {
        break;
      } else {
        int currentValue = previousSteps.get(cursor, -1);
        NavProto.Heading.Direction previous = bestPreviousDirection(previousSteps, cursor, currentValue);
        steps.add(previous);
        cursor = PathUtils.neighborAt(cursor, previous, grid);
      }
    }
    Collections.reverse(steps);
    List<NavProto.Heading.Direction> reversed = new LinkedList<>();
    for (NavProto.Heading.Direction direction : steps) {
      reversed.add(PathUtils.opposite(direction));
    }
    return reversed;
  }

  /**
   * The actorMap parameter (live actors) shadows the field of the same name (tile registry). The
   * field is referenced explicitly as this.actorMap below.
   */
  private List<NavProto.Heading.Direction> search(
      NavProto.Position position,
      NavProto.Position destination,
      ObjectMap<NavProto.Position, Actor2> actorMap,
      int searchRange,
      boolean initialPosition,
      boolean avoidanceRoute) {
    // The frontier is drained from index 0 in insertion order, so nodes come out strictly by
    // increasing cost. SearchNode's compareTo plays no part here.
    OrderedSet<SearchNode> frontier = new OrderedSet<>();
    ObjectIntMap<NavProto.Position> visitedNodes = new ObjectIntMap<>();
    SearchNode initialNode = new SearchNode(position, 0);
    frontier.add(initialNode);
    // Because the start is marked visited before expanding, a search whose start equals the
    // destination never matches and returns an empty list.
    visitedNodes.put(initialNode.tile, initialNode.cost);
    while (!frontier.isEmpty()) {
      SearchNode currentNode = frontier.removeIndex(0);
      // UNKNOWN maps to the current cell itself in neighborAt, which is already visited, so it is
      // always skipped.
      for (NavProto.Heading.Direction neighborDirection : NavProto.Heading.Direction.values()) {
        NavProto.Position neighborPosition = PathUtils.neighborAt(currentNode.tile, neighborDirection, grid);
        boolean neighborIsDistance = initialPosition && distances.containsKey(neighborPosition);
        boolean neighborIsObstacle = PathUtils.hasObstacle(neighborPosition, tileMap, this.actorMap) || neighborIsDistance;
        boolean positionIsOccupied = PathUtils.isOccupied(neighborPosition, tileMap, this.actorMap, actorMap);
        boolean alreadyVisited = visitedNodes.containsKey(neighborPosition);
        // Range is measured per axis from the original start, not from the current node. This
        // bounds the search to a (2*searchRange+1)-wide square.
        boolean isOutOfRange = isOutOfRange(position, neighborPosition, searchRange);
        boolean isNeighborInvalid = isBlockedStep(neighborPosition, destination, avoidanceRoute, neighborIsObstacle);
        if (alreadyVisited || isOutOfRange || positionIsOccupied || isNeighborInvalid) {
        } else {
          SearchNode newNode =
              new SearchNode(neighborPosition, currentNode.cost + 1);
          visitedNodes.put(newNode.tile, newNode.cost);
          // The goal test runs when a cell is first discovered rather than when it is dequeued,
          // which in BFS still gives a shortest route.
          if (newNode.tile.equals(destination))
            return reconstructPath(visitedNodes, initialNode.tile, destination);
          else
            frontier.add(newNode);
        }
      }
    }
    return Collections.emptyList();
  }

  /**
   * Cells missing from the map read as -1 and are ignored. The UNKNOWN direction resolves to the
   * cursor itself, whose value is never smaller. UNKNOWN is returned only if no neighbour has a
   * lower cost.
   */
  private NavProto.Heading.Direction bestPreviousDirection(
      ObjectIntMap<NavProto.Position> previousSteps,
      NavProto.Position cursor,
      int value) {
    for (NavProto.Heading.Direction direction : NavProto.Heading.Direction.values()) {
      NavProto.Position neighbor = PathUtils.neighborAt(cursor, direction, grid);
      int neighborValue = previousSteps.get(neighbor, -1);
      if (neighborValue == -1) {
      } else if (neighborValue < value) {
        return direction;
      } else {
      }
    }
    return NavProto.Heading.Direction.UNKNOWN;
  }

  private boolean isOutOfRange(NavProto.Position p1, NavProto.Position p2, int range) {
    return Math.abs(p1.getXCoord() - p2.getXCoord()) > range || Math.abs(p1.getYCoord() - p2.getYCoord()) > range;
  }

  /**
   * An obstacle always blocks intermediate cells. On the destination it blocks unless
   * createAvoidance is set, which lets the lenient search end on an obstacle tile. Occupied cells
   * are excluded separately and are never allowed.
   */
  private boolean isBlockedStep(
      NavProto.Position neighbor,
      NavProto.Position destination,
      boolean createAvoidance,
      boolean neighborIsObstacle) {
    if (!neighbor.equals(destination)) {
      return neighborIsObstacle;
    }

    return neighborIsObstacle && !createAvoidance;
  }

  /**
   * The strict variant: the destination itself must not be an obstacle. includeFinal is passed as
   * the flag that makes cells in distances block.
   */
  public List<NavProto.Heading.Direction> findPath(
      NavProto.Position position,
      NavProto.Position destination,
      ObjectMap<NavProto.Position, Actor2> actorMap,
      boolean includeFinal,
      int searchRange) {
    return search(position, destination, actorMap, searchRange, includeFinal, false);
  }

  /**
   * Identical to findPath except that the destination may be an obstacle tile.
   */
  public List<NavProto.Heading.Direction> findPathLenient(
      NavProto.Position position,
      NavProto.Position destination,
      ObjectMap<NavProto.Position, Actor2> actorMap,
      boolean includeFinal,
      int searchRange) {
    return search(position, destination, actorMap, searchRange, includeFinal, true);
  }

  private static final class SearchNode implements Comparable<SearchNode> {
    private final NavProto.Position tile;
    private final int cost;

    SearchNode(NavProto.Position tile, int cost) {
      this.tile = tile;
      this.cost = cost;
    }

    @Override
    public int compareTo(SearchNode other) {
      // Orders by ascending cost; subtraction is fine for the non-negative step counts used here.
      return this.cost - other.cost;
    }
  }

}
