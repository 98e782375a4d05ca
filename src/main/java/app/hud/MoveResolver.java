/*
 * One static method checks the tapped tile, then its eight neighbours, for occupancy against the
 * cell map, the scene registry and the creatures collected from the room.
 */
package app.hud;

import app.game.TargetCollector;
import app.geometry.NavProto;
import app.overlay.Actor2;
import app.registry2.TitleRegistry;
import app.services.Session;
import app.state2.GameRoom;
import app.walk.PathUtils;

import com.badlogic.gdx.utils.ObjectMap;

import world.tiles.CellMap;

/**
 * Turns a tile the player tapped on the minimap into the tile to walk to: the tile itself when it
 * is free, else the first free tile around it, so a tap on a wall or a creature still walks next
 * to it.
 */
public class MoveResolver {

  /**
   * Neighbours are tried row by row from the north-west; when all eight are taken the tapped tile
   * is kept.
   */
  public static NavProto.Position resolve(NavProto.Position target, GameRoom room, Session session,
      CellMap cellMap, TargetCollector targets) {
    TitleRegistry tiles = session.getServices().getSceneRegistry();
    // Collected once and reused for all nine checks below.
    ObjectMap<NavProto.Position, Actor2> actors = targets.collectTargets(room);
    if (!PathUtils.isOccupied(target, cellMap, tiles, actors)) {
      return target;
    }
    for (int dy = -1; dy <= 1; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        // toBuilder keeps every other field of the target, so only x and y change, and offset (0,
        // 0) re-checks the tapped tile. Tapping an occupied (10, 10) with (9, 9) taken and (10, 9)
        // free returns (10, 9).
        NavProto.Position neighbour = target.toBuilder()
            .setXCoord(target.getXCoord() + dx)
            .setYCoord(target.getYCoord() + dy)
            .build();
        if (!PathUtils.isOccupied(neighbour, cellMap, tiles, actors)) {
          return neighbour;
        }
      }
    }
    return target;
  }
}
