/*
 * Draws text labels at map positions. It draws a yellow speech label for the first entry of each
 * effect chain in the level state, and a cyan notice for the first pending event near the player.
 * Each label is laid out first to learn its size, then positioned by tile through positionAtTile
 * into a shared offset, then drawn with that width.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.client.ChatLine;
import app.geometry.NavProto.Position;
import app.walk.Walker.WalkerPool;
import app.overlay.Actor2;
import app.overlay.NamedEntry;
import app.overlay.TitledNotice;
import app.state.LevelState;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;

import static app.game.CreatureOverlayRenderer.positionAtTile;
import static app.game.CreatureOverlayRenderer.totalOverlayHeight;
import static app.game.CreatureOverlayRenderer.totalOverlayWidth;

public class LabelRenderer extends EntityRenderer {
  /**
   * Scratch size and offset, overwritten for every label.
   */
  private final ChatLine size = new ChatLine();
  private final Vector2 offset = new Vector2();

  public LabelRenderer(RenderContext context) {
    super(context);
  }

  private void drawStatus(final NamedEntry boost) {
    // Speech labels over their senders are skipped while local chat is disabled.
    if (context.getGame().isLocalChatDisabled())
      return;
    // Shifts the label 16 units up from the tile position, because drawText subtracts ry from a y
    // that grows downward.
    drawNameplate(boost, boost.getValue(), 0, 16, Color.YELLOW);
  }

  private void drawNameplate(final TitledNotice boost,
                             final Position position, float rx, float ry,
                             final Color color) {
    final String name = boost.getBody().getFormatted();
    final Font font = context.getFont();
    float width = 128;
    final int maxLines = 4;
    // Wraps at 128 units and at most 4 lines, so the measured width and height match what drawText
    // renders with the same limits.
    final Layout layoff = layouter.layoutWithLines(font, name, width, maxLines);
    size.setWidth((int) layoff.getWidth());
    size.setHeight((int) layoff.getHeight());
    final GameRoom room = context.getGame();
    final WorldViewport metrics = context.getMetrics();
    // Writes the top-left drawing point for a box of the measured size into offset.
    positionAtTile(position, size, room, metrics, offset);
    drawText(name, offset.x - rx, offset.y - ry,
        color, layoff.getWidth(), maxLines);
  }

  private void drawTopNameplate(final TitledNotice boost) {
    final GameRoom room = context.getGame();
    final Actor2 character = room.getPlayer();
    final WalkerPool walkers = room.getWalkers().get(character.getTimestamp());
    // The overlay extent of the player's walkers moves the notice clear of them. rx = -width
    // pushes it right by the width, and ry = 96 - height raises it by 96 minus the height.
    float width = totalOverlayWidth(walkers);
    float height = totalOverlayHeight(walkers);
    drawNameplate(boost, room.getPlayer().getPosition(), -width, 96 - height, Color.CYAN);
  }

  public void render() {
    final LevelState levelState = context.getGame().getLevelState();
    // Only the first entry of each chain is drawn.
    for (Array<NamedEntry> chain : levelState.getEffectMap().values())
      drawStatus(chain.get(0));
    final Array<TitledNotice> events = levelState.getEvents();
    // Only the first event is shown.
    if (!events.isEmpty()) {
      drawTopNameplate(events.get(0));
    }
  }
}
