/*
 * Predicts the player's own step on the client. tryMove finds the neighbouring cell from the
 * room's position and rejects it when a blocking tile, a scene object or a collected creature
 * occupies it. It then asks the walk queue for a walker. Only when it gets one does it move the
 * player's actor, update the room position and register the walker under the player's id. The same
 * queue is handed out so the server's step answers can be matched against it.
 */
package app.state2;

import app.game.CollectionUtils;
import app.game.TargetCollector;
import app.game.TileCache;
import app.geometry.NavProto;
import app.services.Services;
import app.walk.PathUtils;
import app.walk.WalkController;
import app.walk.Walker;

import world.tiles.CellMap;
import world.tiles.MapProvider;

/**
 * The player's own steps: a step the game screen asks for is taken at once on the client (the
 * server rolls it back through the walk queue when it refuses it) unless a creature that blocks walk
 * paths or a blocking tile stands on the target cell or the walk queue is still busy.
 */
public class ActionController {
    private final GameRoom room;
    private final Services services;
    private final MapProvider loader;
    private final TileCache tileCache;
    private final WalkController queue;
    /**
     * Called with the room on every tryMove, so each step is checked against the creatures present
     * at that moment.
     */
    private final TargetCollector creatures = new TargetCollector();

    public ActionController(GameRoom room, Services services, MapProvider loader, TileCache tileCache) {
        this.room = room;
        this.services = services;
        this.loader = loader;
        this.tileCache = tileCache;
        queue = new WalkController(room.getPlayer());
    }

    /** The player's walk queue; the server's step answers are matched against it. */
    public WalkController getQueue() {
        return queue;
    }

    /**
     * Takes one step of the player toward the direction and returns true when the move is to be sent.
     * Touch-pad moves ({@code touch}) and key moves are taken alike.
     */
    public boolean tryMove(NavProto.Heading.Direction direction, boolean touch) {
        NavProto.Position target = PathUtils.neighborAt(room.getPosition(), direction, tileCache);
        // Built anew on each call from the current room's level cache and tile id map, so a room
        // change needs no extra state here.
        CellMap cellMap = new CellMap(loader.getLevelCache(room.getRoomId()), room.getTileIdMap());
        // The same creatures block a step as block the walk paths (PathSearch): NPCs do not.
        if (PathUtils.isOccupied(target, cellMap, services.getSceneRegistry(), creatures.collectTargets(room))) {
            return false;
        }
        Walker walker = queue.queueStep(direction);
        // A null walker means the queue refused the step. Nothing has moved yet, so the client
        // state stays as it was.
        if (walker == null) {
            return false;
        }
        // The actor is stepped before the room position is set. The next tryMove starts from
        // room.getPosition(), so both must change together.
        PathUtils.step(room.getPlayer(), direction);
        room.setPosition(target);
        // The predicted step walks like a confirmed one, so the frames advance it and free the queue.
        CollectionUtils.addToLongMap(room.getWalkers(), room.getPlayerId(), walker);
        return true;
    }
}
