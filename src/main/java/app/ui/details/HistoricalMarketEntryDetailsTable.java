/*
 * Shows one recorded market measurement. Shared entry rows come from MarketEntryDetailsBuilder.
 * Then come rows for buy or sell, the negotiated count and the update time. An owner row is added
 * only for enabled measurements. The Clock supplies the time zone used to print the timestamp.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.TimeFormatter;
import app.game.TradeRules;
import app.proto.MarketProto;
import app.services.Session;
import app.state2.GameRoom;

public class HistoricalMarketEntryDetailsTable extends WorldDetailsTable<MarketProto.Measurement> {
	/**
	 * Gives the default time zone for the timestamp. The package-private constructor lets a
	 * different Clock be passed in.
	 */
	private final Clock formatter;

	public HistoricalMarketEntryDetailsTable(final GameRoom room, final GameAssets context, final Session session, final GameSettings settings, final Callable<MarketProto.Measurement> arg) {
		this(room, context, session, settings, arg, new Clock());
	}

	@Override
	void fillContent(final MarketProto.Measurement m) {
		final MarketProto.Location location = m.getLocation();
		// The builder adds its location rows to this table before the rows below, so they appear
		// first.
		new MarketEntryDetailsBuilder(this, this.context, this.skinStore).addEntryInfo(location);
		final Skin skin = this.context.show();
		final Localizer loc = new Localizer(this.context, "HistoricalMarketEntryDetails");
		final boolean isEnabled = m.getEnabled();
		final boolean isBuyQuality = location.getQuality() == MarketProto.MarketOrder.Quality.BUY;
		// Any quality other than BUY is shown as sell.
		final String typeName = (isBuyQuality) ? "buy" : "sell";
		Label text = new Label(loc.translate(typeName), skin, "small");
		text.setName("buySellLabel");
		Label text2 = new Label(loc.translate("type"), skin, "small");
		this.addLabeledRow(text2, text);
		final int count = location.getCount();
		// For own entries the negotiated amount is what is no longer open.
		final int actualCount = (isEnabled) ? (TradeRules.quantityOf(location) - count) : count;
		// For example, a quantity of 10 with 4 still counted shows 6 for an enabled entry. A
		// disabled entry shows 4.
		text = new Label(Long.toString(actualCount), skin, "small");
		text.setName("countNegotiatedLabel");
		text2 = new Label(loc.translate("countNegotiated"), skin, "small");
		this.addLabeledRow(text2, text);
		// The timestamp is read as seconds since the epoch.
		final String formatDateTimeFromSeconds = TimeFormatter.formatDateTimeFromSeconds(m.getTimestamp(), this.formatter.getDefaultTimeZone());
		text2 = new Label(formatDateTimeFromSeconds, skin, "small");
		text2.setName("updatedLabel");
		text = new Label(loc.translate("updated"), skin, "small");
		// The variable names are swapped here, but the name label is still passed first, the same
		// as in the other rows.
		this.addLabeledRow(text, text2);
		// Only enabled measurements get the yellow owner row.
		if (isEnabled) {
			text = new Label(loc.translate("owner"), skin, "small");
			final Label tintYellow = ColorScheme.tintYellow(text);
			tintYellow.setName("ownerLabel");
			this.addLabelRow(tintYellow);
		}
	}

	HistoricalMarketEntryDetailsTable(final GameRoom room, final GameAssets context, final Session session, final GameSettings settings, final Callable<MarketProto.Measurement> arg, final Clock clock) {
		super(room, context, session, settings, arg);
		this.formatter = clock;
	}
}
