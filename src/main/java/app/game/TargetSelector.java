/*
 * Chooses the next step direction for the player's automatic movement. selectTarget tries three
 * modes in order: follow the attack target, follow the friendly target, then walk to a requested
 * destination. The first mode that gives a result decides. Each finder returns null when it does
 * not apply, UNKNOWN when it applies but no step is possible, or a direction. selectTarget turns
 * UNKNOWN into null, so callers see only a direction or null.
 */
package app.game;

import static app.geometry.NavProto.Heading.Direction.UNKNOWN;

import app.assets.GameAssets;
import app.geometry.NavProto;
import app.geometry.NavProto.Heading.Direction;
import app.overlay.Alert;
import app.state.FollowRequest;
import app.state2.GameContext;
import app.state2.GameRoom;
import app.walk.PathSearch;
import app.walk.PathUtils;
import world.tiles.CellMap;

import com.badlogic.gdx.utils.ObjectIntMap;

public class TargetSelector {

	private final PathSearch finder;
	private final TargetCollector stateCache;
	private final GameAssets assets;
	private final GameContext context;
	/**
	 * The request whose path is currently in the room's path queue. It is compared by reference to
	 * decide whether that path can be reused.
	 */
	private FollowRequest lastRequest;

	public TargetSelector(GameAssets assets, GameContext context) {
		this.assets = assets;
		this.context = context;
		var services = context.getSession().getServices();
		var mapProvider = context.getSession().getLoader();
		var room = context.getRoom();
		var shieldSource = mapProvider.getLevelCache(room.getRoomId());
		var cellMap = new CellMap(shieldSource, room.getTileIdMap());
		ObjectIntMap<NavProto.Position> rustyPlots = services.getAudioRegistry().getCounts(room.getRoomId());
		finder = new PathSearch(cellMap, services.getSceneRegistry(), rustyPlots, context.getTileCache());
		stateCache = new TargetCollector();
	}

	private Direction findTargetTarget() {
		var room = context.getRoom();
		if (room.getFollowMode() != GameRoom.FollowMode.FOLLOW_TARGET) return null;
		var targetId = room.getViewpoint().getTargetId();
		return resolveById(targetId);
	}

	/**
	 * A target that is no longer among the room's entities gives null, so selectTarget falls
	 * through to the next mode. Already standing adjacent gives UNKNOWN, which means no step is
	 * taken.
	 */
	private Direction resolveById(long targetId) {
		var room = context.getRoom();
		var unit = room.getEntities().get(targetId);
		if (unit == null) return null;
		if (isBlocked()) return UNKNOWN;
		if (PathUtils.isAdjacent(room.getPosition(), unit.getPosition())) return UNKNOWN;
		var blockers = stateCache.collectTargets(room);
		// The target's own position is removed from the blockers so that it does not block the
		// goal of the search.
		blockers.remove(unit.getPosition());
		var path = finder.findPath(room.getPosition(), unit.getPosition(), blockers, false, 10);
		return path.isEmpty() ? UNKNOWN : path.get(0);
	}

	private Direction findFriendlyTarget() {
		var room = context.getRoom();
		if (room.getFollowMode() != GameRoom.FollowMode.FOLLOW_FRIENDLY_TARGET) return null;
		var targetId = room.getViewpoint().getFriendId();
		return resolveById(targetId);
	}

	private Direction findNearestTarget() {
		var room = context.getRoom();
		var request = room.getWalkRequest();
		if (request == null) return null;
		var target = request.getDestination();
		if (target.equals(room.getPosition())) return null;
		if (isBlocked()) return UNKNOWN;
		var queue = room.getPathQueue();
		// A queued path is used one step per call only while the same request object stays
		// current. A new request object, or an emptied queue, triggers a fresh search.
		if (request == lastRequest && !queue.isEmpty()) return queue.removeFirst();
		var blockers = stateCache.collectTargets(room);
		var path = finder.findPathLenient(room.getPosition(), target, blockers, request.isStopAdjacent(), request.getMaxSteps());
		queue.clear();
		for (var p : path) queue.addLast(p);
		lastRequest = request;
		// If no path is found and the request asks for failure reports, a localized error is shown
		// and the walk request is cleared. The next call then returns null instead of searching
		// again.
		if (queue.isEmpty() && request.shouldReportFailure()) {
			var translator = new Localizer(assets, "Status");
			var message = translator.translate("noWay");
			room.showAlert(new Alert(message, Alert.Severity.ERROR));
			room.setWalkRequest(null);
		}
		return queue.isEmpty() ? UNKNOWN : queue.removeFirst();
	}

	public Direction selectTarget() {
		var creatureTarget = findTargetTarget();
		if (creatureTarget != null) return nullIfUnknown(creatureTarget);

		var allyTarget = findFriendlyTarget();
		if (allyTarget != null) return nullIfUnknown(allyTarget);

		var positionTarget = findNearestTarget();
		if (positionTarget != null) return nullIfUnknown(positionTarget);

		return null;
	}

	private Direction nullIfUnknown(Direction positionTarget) {
		return positionTarget == UNKNOWN ? null : positionTarget;
	}

	private boolean isBlocked() {
		return context.getWindows().getCurrent() != null;
	}

}
