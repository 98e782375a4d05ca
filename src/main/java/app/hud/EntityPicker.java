/*
 * Resolves which actor in the room a pick at a tile and screen point refers to. findEntityAt first
 * looks for actors whose position equals the given tile. Only if none qualifies does it fall back
 * to testing the screen point against each actor's drawn bounds. Both passes run through
 * findEntity, which drops actors whose transition is fading out and applies a preference order
 * when several actors match.
 */
package app.hud;

import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.TitleEntry;
import app.overlay.TrainingActor;
import app.overlay.Transition;
import app.client.ChatLine;

import com.badlogic.gdx.math.Vector2;

import app.game.CreatureOverlayRenderer;
import app.game.GameSettings;
import app.geometry.NavProto.Position;
import app.geometry2.ClanProto;
import app.services.Session;
import app.state2.GameRoom;
import app.textlayout.WorldViewport;
import game.condition.ConditionProto.Condition2.ConditionType;

/**
 * Resolves the entity drawn at a screen position.
 */
public class EntityPicker {

  private interface EntityFilter {
    boolean matches(Actor2 entity);
  }

  private final GameRoom player;
  private final Session world;
  private final WorldViewport camera;
  private final GameSettings context;

  public EntityPicker(GameRoom player,
      Session world, WorldViewport camera,
      GameSettings context) {
    this.player = player;
    this.world = world;
    this.camera = camera;
    this.context = context;
  }

  /**
   * Characters get a fixed 32x32 box unless the isTargetMounts setting is on. Every other actor is
   * sized from its sprite through the style set.
   */
  private ChatLine entityBounds(Actor2 entity) {
    ChatLine bounds = new ChatLine();
    boolean targetable =
        entity instanceof Character &&
            !context.isTargetMounts();
    if (targetable) {
      bounds.setWidth(32);
      bounds.setHeight(32);
    } else {
      CreatureOverlayRenderer
          .fillSpriteSize(entity,
              world.getStyles(), bounds);
    }
    return bounds;
  }

  private Actor2 findEntity(
      EntityFilter predicate,
      boolean ignoreMounts) {
    // wantsPlayer is true only when nothing is targeted and the player is not under the PVP_BATTLE
    // condition.
    boolean inPvp = player.getConditions()
        .containsKey(ConditionType.PVP_BATTLE);
    boolean wantsPlayer =
        player.getTargetActor() == null &&
            !inPvp;
    Actor2 chosen = null;
    for (Actor2 candidate :
        player.getEntities().values()) {
      // A TrainingActor is a candidate only when ignoreMounts is true. With false, it is skipped
      // outright.
      boolean canBeSelected =
          predicate.matches(candidate) &&
              !isOut(candidate.getTimestamp()) &&
              !(candidate instanceof TrainingActor && !ignoreMounts);
      if (!canBeSelected) {
        continue;
      }
      boolean npcTarget = candidate.getRole() == ClanProto.ClanInfo.Clan.NPC;
      boolean currentKeeper = chosen instanceof TitleEntry;
      boolean currentMount = chosen instanceof TrainingActor;
      // The first match is always taken. After that, with wantsPlayer set, any NPC-role candidate
      // replaces the choice. A chosen TitleEntry gives way to a non-NPC when wantsPlayer is false.
      // A chosen TrainingActor gives way to any non-NPC. Later matches can win, so the map's
      // iteration order decides ties; for example, of two NPCs the later one is kept.
      boolean shouldReplace = chosen == null ||
          (wantsPlayer && npcTarget) ||
          (currentKeeper && !wantsPlayer && !npcTarget) ||
          (currentMount && !npcTarget);
      if (shouldReplace) {
        chosen = candidate;
      }
    }
    return chosen;
  }

  private boolean hitTest(Actor2 entity,
      float screenX, float screenY) {
    ChatLine size = entityBounds(entity);
    Vector2 topLeft = new Vector2();
    CreatureOverlayRenderer
        .positionOverlay(entity, size, player,
            camera, topLeft);
    // The box spans from the overlay's top-left corner by the bounds' width and height. All four
    // edges count as inside.
    float minX = topLeft.x;
    float maxX = minX + size.getWidth();
    float minY = topLeft.y;
    float maxY = minY + size.getHeight();
    return minX <= screenX && screenX <= maxX &&
        minY <= screenY && screenY <= maxY;
  }

  private boolean isOut(long timestamp) {
    // Transitions are looked up by the actor's timestamp. An actor with no entry, or one with a
    // non-OUT direction, stays selectable.
    Transition transition =
        player.getTransitions().get(
            timestamp);
    return transition != null &&
        transition.getDirection() == Transition.Direction.OUT;
  }

  /**
   * Returns the entity at the
   * estimated position.
   */
  public Actor2 findEntityAt(float worldX,
      float worldY, Position game,
      boolean ignoreMounts) {
    // Exact tile matches take priority. The screen hit test runs only when no actor on the tile
    // passes findEntity's filters.
    Actor2 entity = findEntity(k ->
            k.getPosition().equals(game),
        ignoreMounts);
    if (entity != null) {
      return entity;
    } else {
      EntityFilter filter = k ->
          this.hitTest(k, worldX, worldY);
      return findEntity(
          filter, ignoreMounts);
    }
  }

  public Actor2 findAt(float worldX,
      float worldY, Position game) {
    // Passing true keeps TrainingActor instances eligible.
    return findEntityAt(worldX, worldY, game,
        true);
  }
}
