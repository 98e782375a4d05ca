/*
 * Countdown progress for a colored timed marker, which can be built from either of two message
 * kinds. Both constructors turn a timing enum into seconds through durationOf and pass that to
 * Progress, then keep a color enum, a text details object and a position. getColor maps the color
 * enum to a libGDX Color, and formatDuration resolves the stored text through the Language it is
 * given.
 */
package app.overlay;

import app.game.Language;
import app.geometry.NavProto;
import app.geometry2.TrackProto;
import app.messages.SettingsProto;
import app.progress.Progress;
import app.proto.MessageTypes;
import app.proto.ReferralProto;
import com.badlogic.gdx.graphics.Color;

public class ColoredTimer extends Progress {
  private final TrackProto.Color2.ColorName color;
  private final NavProto.Position owner;
  private final ReferralProto.Details duration;

  public ColoredTimer(MessageTypes.Record event) {
    super(durationOf(event.getDuration()));
    this.color = event.getColor();
    this.duration = event.getText();
    this.owner = event.getPosition();
  }

  public Color getColor() {
    switch (color) {
      case BLUE:
        return Color.BLUE;
      case CYAN:
        return Color.CYAN;
      case GRAY:
        return Color.GRAY;
      case GREEN:
        return Color.GREEN;
      case PINK:
        return Color.PINK;
      case PURPLE:
        return Color.PURPLE;
      case RED:
        return Color.RED;
      case YELLOW:
        return Color.YELLOW;
    }
    // Reached for any color the switch does not list, so an unmapped color draws white.
    return Color.WHITE;
  }

  public ColoredTimer(SettingsProto.Field26Message event) {
    super(durationOf(event.getLevel()));
    this.color = event.getKind();
    this.duration = event.getPrimaryPart();
    this.owner = event.getSecondaryPart();
  }

  /**
   * Static so that it can run inside super(...) before any field exists. DURATION_20_SECONDS gives
   * 20 and DURATION_60_SECONDS gives 60. Every other value falls back to 10 seconds.
   */
  private static float durationOf(TrackProto.Timing.TimingDuration level) {
    switch (level) {
      case DURATION_20_SECONDS:
        return 20f;
      case DURATION_60_SECONDS:
        return 60f;
    }
    return 10f;
  }

  public NavProto.Position getOwner() {
    return owner;
  }

  public String formatDuration(Language language) {
    return language.pickText(duration);
  }
}
