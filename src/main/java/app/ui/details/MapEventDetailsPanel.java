/*
 * Shows a map event's title, whether it is active, its timing and readiness, and its description,
 * in that row order. Both timing rows read the same Measurement3 from game.getMapEvents(), keyed
 * by event.getEventPriceKakeleCoins(). Each compares it with the current time in whole seconds
 * from the injected Clock. A missing entry falls back to the protobuf default instance, whose
 * numeric fields are zero and whose flag is false.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.TimeFormatter;
import app.map.MapProto.EventInfo;
import app.proto.MessageTypes.Measurement3;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.services.Session;

public class MapEventDetailsPanel extends WorldDetailsTable<EventInfo> {
  /**
   * Time source for every comparison, so replacing it changes which rows appear and what they say.
   */
  private final Clock clock;

  public MapEventDetailsPanel(GameRoom game, GameAssets skins,
                              Session skinStore, GameSettings settings,
                              Callable<EventInfo> supplier)
  {
    this(game, skins, skinStore, settings, supplier, new Clock());
  }

  /**
   * This package-private constructor lets code in the same package supply its own Clock; the
   * public constructor passes a new Clock.
   */
  MapEventDetailsPanel(GameRoom game, GameAssets skins,
                       Session skinStore, GameSettings settings,
                       Callable<EventInfo> supplier,
                       Clock clock)
  {
    super(game, skins, skinStore, settings, supplier);
    this.clock = clock;
  }

  private void addReadyLabel(EventInfo event, Localizer loc) {
    Skin skin = context.show();
    long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    Measurement3 measurement = game.getMapEvents().get(event.getEventPriceKakeleCoins(),
        Measurement3.getDefaultInstance());
    long windowStart = measurement.getSecondLong();
    long windowEnd = measurement.getFirstLong();

    // The ready row appears only once a start is recorded and the window end has passed. For
    // example, at second 1000 with end 900 and start 1200, the method continues.
    if (windowStart == 0 || windowEnd > currentSeconds) {
      return;
    }

    // The absolute difference keeps the span positive even when the start has passed, though that
    // case is shown as "readyNow" instead.
    long timeLeft = Math.abs(windowStart - currentSeconds);
    // Ready when the start has passed or the flag is set. In the example, start 1200 is after 1000
    // and the flag is false, so 200 seconds left are formatted.
    boolean readyNow = windowStart <= currentSeconds || measurement.getFlag();
    Label readyLabel;
    if (readyNow) {
      readyLabel = ColorScheme.tintYellow(new Label(loc.translate("readyNow"), skin, "small"));
    } else {
      String formattedTime = TimeFormatter.formatDuration(timeLeft, context);
      readyLabel = new Label(formattedTime, skin, "small");
    }
    readyLabel.setName("readyLabel");

    // Manually triggered events use a different caption key.
    String readyKey = event.isManuallyTriggered() ? "readyForManualTrigger" : "ready";
    addLabeledRow(new Label(loc.translate(readyKey), skin, "small"), readyLabel);
  }

  private void addTimeLabel(EventInfo event, Localizer loc) {
    Skin skin = context.show();
    long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    long priceSeconds = game.getMapEvents().get(event.getEventPriceKakeleCoins(),
            Measurement3.getDefaultInstance())
        .getFirstLong();
    long timeLeft = Math.abs(priceSeconds - currentSeconds);

    // Active means the getFirstLong second lies in the future. With a non-negative clock, a zero
    // value is always inactive, and its time text reads "never".
    boolean isActive = priceSeconds > currentSeconds;
    if (isActive) {
      addLabelRow(ColorScheme.tintYellow(new Label(loc.translate("active"), skin, "small")));
    } else {
      addLabelRow(ColorScheme.tintRed(new Label(loc.translate("inactive"), skin, "small")));
    }

    String timeText;
    boolean noWindow = priceSeconds == 0;
    if (noWindow) {
      timeText = loc.translate("never");
    } else {
      timeText = TimeFormatter.formatDuration(timeLeft, context);
    }
    Label timeLabel = new Label(timeText, skin, "small");
    timeLabel.setName("timeLabel");
    // The caption reads remaining time while active, and otherwise the time since the event was
    // active.
    String labelKey = isActive ? "remainingTime" : "wasActive";
    addLabeledRow(new Label(loc.translate(labelKey), skin, "small"), timeLabel);
  }

  @Override
  void fillContent(EventInfo event) {
    Skin skin = context.show();
    Localizer loc = new Localizer(context, "MapEventDetails");

    Label title = new Label(localizer.getLanguage().pickDescription(event.getTitle()), skin, "small");
    title.setName("titleLabel");
    addLabelRow(title);
    addTimeLabel(event, loc);
    addReadyLabel(event, loc);

    Label description = ColorScheme.tintYellow(new Label(localizer.getLanguage().pickDescription(
        event.getDescription()), skin, "small"));
    description.setName("descriptionLabel");
    addLabelRow(description);
  }
}
