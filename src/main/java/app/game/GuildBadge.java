/*
 * Builds guild badge visuals: a texture region looked up by token in the session's badge textures,
 * and flat color palettes for badge pixels. A token with no data in the room's extras falls back
 * to a default badge region name. A palette comes either from packed RGB entries, which become
 * opaque colors, or from a 16 by 16 default shape outlined in black and filled white on a
 * transparent ground.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import app.proto.SettingsProto;
import app.proto.SettingsProto.BadgeDesign;
import app.services.Session;
import app.state2.GameRoom;

import java.util.List;

public class GuildBadge {
  public static final Color TRANSPARENT = new Color(0f, 0f, 0f, 0f);

  /**
   * Appends one row of 16 colors: transparent outside start..end, black at the two ends and white
   * between them. With start 7 and end 8 the row has black at 7 and 8 and no white. When start is
   * greater than end, as with 1000 and 0, the whole row is transparent.
   */
  private static void fillColumns(Array<Color> palette, int start, int end) {
    for (int i = 0; i < 16; ++i) {
      if (i < start || i > end) {
        palette.add(TRANSPARENT);
      } else if (i == start || i == end) {
        palette.add(Color.BLACK);
      } else {
        palette.add(Color.WHITE);
      }
    }
  }

  /**
   * An all-default color message is treated as no color and maps to transparent. Any other color
   * has its 0 to 255 channels scaled to 0 to 1, with full alpha.
   */
  private static Color toColor(BadgeDesign.BadgeColor packed) {
    if (packed.equals(BadgeDesign.BadgeColor.getDefaultInstance())) {
      return TRANSPARENT;
    }
    return new Color(
        packed.getRed() / 255f, packed.getGreen() / 255f, packed.getBlue() / 255f, 1f);
  }

  /**
   * A token missing from the extras gets the default Group2 from get. So a missing token and a
   * present but default entry both fall back to the default badge region name.
   */
  public static TextureRegion getBadgeRegion(String token, Session session, GameRoom room) {
    return session
        .getStyles()
        .getBadgeTextures()
        .getRegion(
            room.getGameObjectData()
                    .getExtras()
                    .get(token, SettingsProto.Group2.getDefaultInstance())
                    .equals(SettingsProto.Group2.getDefaultInstance())
                ? "default_guild_badge"
                : token);
  }

  public static Array<Color> toColors(List<BadgeDesign.BadgeColor> packedPalette) {
    Array<Color> palette = new Array<>();
    for (BadgeDesign.BadgeColor packed : packedPalette) {
      palette.add(toColor(packed));
    }
    return palette;
  }

  public static Array<Color> createDefaultPalette() {
    Array<Color> palette = new Array<>(256);
    // Sixteen rows of 16 give 256 entries in row order. The top and bottom rows are transparent,
    // and the outlined span widens from columns 7 to 8 out to 4 to 11, then narrows back.
    fillColumns(palette, 1000, 0);
    fillColumns(palette, 7, 8);
    fillColumns(palette, 6, 9);
    fillColumns(palette, 5, 10);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 4, 11);
    fillColumns(palette, 5, 10);
    fillColumns(palette, 6, 9);
    fillColumns(palette, 7, 8);
    fillColumns(palette, 1000, 0);
    return palette;
  }

  public static Image createBadgeImage(String token, Session session, GameRoom room) {
    return new Image(getBadgeRegion(token, session, room));
  }
}
