/*
 * Draws a guild badge beside each character with a non-empty title, but only while the room has
 * not started. The badge alpha follows the character's transition progress, or is 1 when there is
 * no transition, and drawRegion resets the color afterwards.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.LongMap;

import app.game.GuildBadge;
import app.client.ChatLine;
import app.overlay.Actor2;
import app.overlay.Character;
import app.overlay.Transition;
import app.state2.GameRoom;
import app.services.StyleSet;
import app.textlayout.RenderContext;

import static app.game.CreatureOverlayRenderer.fillSpriteSize;
import static app.game.CreatureOverlayRenderer.positionCreatureOverlay;

public class TagRenderer extends EntityRenderer {
  private final ChatLine size = new ChatLine();
  private final Vector2 offset = new Vector2();

  public TagRenderer(RenderContext context) {
    super(context);
  }

  private void drawTag(final Character character) {
    final String tag = character.getTitle();
    // No title means no badge.
    if (tag.isEmpty())
      return;
    final TextureRegion badgeRegion = GuildBadge.getBadgeRegion(tag, context.getCamera(), context.getGame());
    final Transition transition = context.getGame().getTransitions().get(character.getTimestamp());
    // A character without a transition entry is drawn fully opaque.
    final float alpha = transition == null ? 1 : transition.getProgress();
    final StyleSet styles = context.getCamera().getStyles();
    positionCreatureOverlay(character, context.getGame(), styles, context.getMetrics(), offset);
    fillSpriteSize(character, styles, size);
    context.getBatch().setColor(1, 1, 1, alpha);
    // An 8x8 badge placed 9 units left of, and 8 units above, the overlay position.
    drawRegion(badgeRegion, (offset.x - 8) - 1, offset.y - 8, 8, 8);
  }

  public void render() {
    final GameRoom room = context.getGame();
    // Tags are shown only before the room is started.
    if (room.isStarted())
      return;
    final LongMap.Values<Actor2> actors = room.getEntities().values();
    for (Actor2 actor : actors) {
      if (actor instanceof Character)
        drawTag((Character) actor);
    }
  }
}
