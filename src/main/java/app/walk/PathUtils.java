/*
 * Stateless helpers for grid movement. They cover distance and range tests on positions,
 * passability checks that read the three tile layers of a cell through the registry, and direction
 * arithmetic. They also move and turn actors. North decreases Y and south increases it. That
 * convention is shared by shiftedBy, neighborAt and faceTowards. PathSearch relies on neighborAt,
 * hasObstacle, isOccupied and opposite.
 */
package app.walk;

import app.game.Clock;
import app.game.TileCache;
import app.geometry.GameDescriptors;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import app.overlay.Actor2;
import app.registry2.TitleRegistry;

import com.badlogic.gdx.utils.ObjectMap;

import game.tile.proto.TileProto;

import world.tiles.CellMap;

public class PathUtils {
  /**
   * Largest axis difference, so diagonal neighbours are distance 1; e.g. (0,0) and (3,-5) give 5.
   */
  public static int chebyshevDistance(NavProto.Position a, NavProto.Position b) {
    return Math.max(Math.abs(a.getXCoord() - b.getXCoord()), Math.abs(a.getYCoord() - b.getYCoord()));
  }

  /**
   * A cell is occupied by an actor in the map or by any of its three tile layers that blocks;
   * layers are checked in ground, mask, border order and absent layers are skipped.
   */
  public static boolean isOccupied(NavProto.Position pos, CellMap cellMap, TitleRegistry titleRegistry, ObjectMap<NavProto.Position, Actor2> actorMap) {
    // A live actor at the position wins before any tile lookup is done.
    if (actorMap.containsKey(pos)) {
      return true;
    } else {
      TileIdsProto.TileIds tileIds = cellMap.getTile(pos);
      if (tileIds.hasGroundTileId() && blocks(titleRegistry.get(tileIds.getGroundTileId())))
        return true;
      else if (tileIds.hasMaskTileId() && blocks(titleRegistry.get(tileIds.getMaskTileId())))
        return true;
      else return tileIds.hasBorderTileId() && blocks(titleRegistry.get(tileIds.getBorderTileId()));
    }
  }

  /**
   * Inclusive square test on each axis; the same box PathSearch uses, with the opposite sense.
   */
  public static boolean withinRange(NavProto.Position a, NavProto.Position b, int range) {
    return Math.abs(a.getXCoord() - b.getXCoord()) <= range && Math.abs(a.getYCoord() - b.getYCoord()) <= range;
  }

  /**
   * True when more than 20 columns or more than 10 rows apart; either axis alone suffices.
   */
  public static boolean isFarApart(NavProto.Position a, NavProto.Position b) {
    return Math.abs(a.getXCoord() - b.getXCoord()) > 20 || Math.abs(a.getYCoord() - b.getYCoord()) > 10;
  }

  /**
   * Same shape as isFarApart with thresholds of 11 columns and 6 rows.
   */
  public static boolean isModeratelyFar(NavProto.Position a, NavProto.Position b) {
    return Math.abs(a.getXCoord() - b.getXCoord()) > 11 || Math.abs(a.getYCoord() - b.getYCoord()) > 6;
  }

  /**
   * Differs from isOccupied in what counts as blocking. Here a present layer blocks if its tile
   * attributes mark teleport, mailbox or fire, regardless of the tile's BlockingType.
   */
  public static boolean hasObstacle(NavProto.Position position, CellMap cellMap, TitleRegistry titleRegistry) {
    TileIdsProto.TileIds tileIds = cellMap.getTile(position);
    return tileIds.hasGroundTileId() && isBlockingTile(titleRegistry.get(tileIds.getGroundTileId()).getAttributes())
        || tileIds.hasMaskTileId() && isBlockingTile(titleRegistry.get(tileIds.getMaskTileId()).getAttributes())
        || tileIds.hasBorderTileId() && isBlockingTile(titleRegistry.get(tileIds.getBorderTileId()).getAttributes());
  }

  /**
   * True when any present layer's tile has its enabled-for-housing flag set.
   */
  public static boolean hasActor(NavProto.Position position, CellMap cellMap, TitleRegistry titleRegistry) {
    TileIdsProto.TileIds tileIds = cellMap.getTile(position);
    return tileIds.hasGroundTileId() && titleRegistry.get(tileIds.getGroundTileId()).getEnabledForHousing() ||
        tileIds.hasMaskTileId() && titleRegistry.get(tileIds.getMaskTileId()).getEnabledForHousing() ||
        tileIds.hasBorderTileId() && titleRegistry.get(tileIds.getBorderTileId()).getEnabledForHousing();
  }

  public static NavProto.Heading.Direction opposite(NavProto.Heading.Direction stepDirection) {
    // The default label falls through into UNKNOWN, so any unmatched value maps to UNKNOWN.
    switch (stepDirection) {
      default:
      case UNKNOWN: {
        return NavProto.Heading.Direction.UNKNOWN;
      }
      case NORTH: {
        return NavProto.Heading.Direction.SOUTH;
      }
      case EAST: {
        return NavProto.Heading.Direction.WEST;
      }
      case SOUTH: {
        return NavProto.Heading.Direction.NORTH;
      }
      case WEST: {
        return NavProto.Heading.Direction.EAST;
      }
    }
  }

  /**
   * Acts only for a non-null character that is not already on the target and whose last tick is at
   * least 2500 ms old. Otherwise nothing happens.
   */
  public static void faceTowards(Actor2 character, NavProto.Position position, Clock clock) {
    if (character != null && !character.getPosition().equals(position) && (clock.currentTimeMillis() - character.getLastTick() >= 2500)) {
      NavProto.Position current = character.getPosition();
      int deltaX = current.getXCoord() - position.getXCoord();
      int deltaY = current.getYCoord() - position.getYCoord();
      // Ties favour horizontal facing. Example: character at (5,3), target (2,4) gives deltaX 3
      // and deltaY -1; since 3-1 >= 0 and deltaX > 0, the character faces WEST.
      if ((Math.abs(deltaX) - Math.abs(deltaY)) >= 0) {
        if (deltaX > 0) //left
          character.setFacing(NavProto.Heading.Direction.WEST);
        else
          character.setFacing(NavProto.Heading.Direction.EAST);
      } else {
        if (deltaY > 0) //up
          character.setFacing(NavProto.Heading.Direction.NORTH);
        else
          character.setFacing(NavProto.Heading.Direction.SOUTH);
      }
    }
  }


  /**
   * Position is updated before facing. Facing always becomes stepDirection, even UNKNOWN, which
   * leaves the position unchanged.
   */
  public static void step(Actor2 character, NavProto.Heading.Direction stepDirection) {
    moveStep(character, stepDirection);
    character.setFacing(stepDirection);
  }

  /**
   * Copies the position through its builder, so any fields besides X and Y are kept. UNKNOWN
   * returns an equal copy.
   */
  public static NavProto.Position shiftedBy(NavProto.Position position, NavProto.Heading.Direction offsetDirection) {
    NavProto.Position.Builder builder = position.toBuilder();
    switch (offsetDirection) {
      case UNKNOWN:
        break;
      case NORTH:
        builder.setYCoord(builder.getYCoord() - 1);
        break;
      case EAST:
        builder.setXCoord(builder.getXCoord() + 1);
        break;
      case SOUTH:
        builder.setYCoord(builder.getYCoord() + 1);
        break;
      case WEST:
        builder.setXCoord(builder.getXCoord() - 1);
        break;
    }
    return builder.build();
  }

  /**
   * Unlike shiftedBy, neighbours come from the tile cache for the same Z level. Any direction
   * without a case, including UNKNOWN, returns the input position itself.
   */
  public static NavProto.Position neighborAt(NavProto.Position position, NavProto.Heading.Direction neighborDirection, TileCache tileCache) {
    switch (neighborDirection) {
      default: {
        return position;
      }
      case NORTH: {
        return tileCache.getTile(position.getXCoord(), position.getYCoord() - 1, position.getZCoord());
      }
      case SOUTH: {
        return tileCache.getTile(position.getXCoord(), position.getYCoord() + 1, position.getZCoord());
      }
      case EAST: {
        return tileCache.getTile(position.getXCoord() + 1, position.getYCoord(), position.getZCoord());
      }
      case WEST: {
        return tileCache.getTile(position.getXCoord() - 1, position.getYCoord(), position.getZCoord());
      }
    }
  }

  private static boolean blocks(TileProto.Tile tile) {
    return tile.getBlocking() != TileProto.Tile.BlockingType.DOES_NOT_BLOCK;
  }

  /**
   * Inclusive range 1 on both axes, so diagonal cells and the same cell count as adjacent.
   */
  public static boolean isAdjacent(NavProto.Position p1, NavProto.Position p2) {
    return PathUtils.withinRange(p1, p2, 1);
  }

  private static boolean isBlockingTile(GameDescriptors.TileProperties tileProperties) {
    return tileProperties.getTeleport() || tileProperties.getMailbox() || tileProperties.getFire();
  }

  public static void moveStep(Actor2 character, NavProto.Heading.Direction stepDirection) {
    NavProto.Position newPos = PathUtils.shiftedBy(character.getPosition(), stepDirection);
    character.setPosition(newPos);
  }
}
