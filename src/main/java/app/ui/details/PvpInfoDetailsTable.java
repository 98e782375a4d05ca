/*
 * Shows a player's PvP penalty state, with parts that appear only when they apply. It adds the
 * state, with a red tint when punishable, and a yellow experience-penalty row. A red state penalty
 * row appears only for PUNISHED or DOOMED. Kill times appear only when the record has jurors. The
 * Clock gives the time zone used to print kill times.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.PunishmentRules;
import app.game.TimeFormatter;
import app.proto.CreatureProto;

public class PvpInfoDetailsTable extends DetailsTable<PvpPenaltyInfo> {
	/**
	 * Supplies the time zone for kill times. The package-private constructor allows a different
	 * Clock.
	 */
	private final Clock formatter;
	
	public PvpInfoDetailsTable(final GameAssets context, final GameSettings localizer, final Callable<PvpPenaltyInfo> callable) {
		this(context, localizer, callable, new Clock());
	}
	
	private void addKillRows(final CreatureProto.Jury jury, final Localizer loc, final Skin skin) {
		// With no jurors there is no heading, kill list or expiry note.
		if (jury.getJurorsCount() == 0) {
			return;
		}
		this.addLabelRow(new Label(loc.translate("kills"), skin, "small"));
		for (final CreatureProto.Jury.Juror juror : jury.getJurorsList()) {
			// Each juror's id is printed as a date and time in seconds.
			final String formatDateTimeFromSeconds = TimeFormatter.formatDateTimeFromSeconds(juror.getId(), this.formatter.getDefaultTimeZone());
			final Label text = new Label(formatDateTimeFromSeconds, skin, "small");
			text.setName("killLabel");
			// A minimum height of 0 lets the kill rows stack tightly instead of being 34 high
			// each.
			this.addLabelRowWithHeight(text, 0.0f);
		}
		// The translated expiry text is formatted with the value 7.
		final String formatText = NumberFormatter.formatText(loc.translate("expiry"), 7);
		this.addLabelRow(ColorScheme.tintYellow(new Label(formatText, skin, "small")));
	}
	
	private void addStatePenaltyRow(final CreatureProto.Jury.Verdict pvpState, final Localizer loc, final Skin skin) {
		final String statePenaltyText = this.statePenaltyText(pvpState, loc);
		// States other than PUNISHED and DOOMED have no penalty text and add no row.
		if (statePenaltyText == null) {
			return;
		}
		final Label text = new Label(statePenaltyText, skin, "small");
		final Label tintRed = ColorScheme.tintRed(text);
		tintRed.setName("statePenaltyLabel");
		this.addLabelRow(tintRed);
	}
	
	// Whole-number penalties are formatted as integers.
	private String formatExperiencePenalty(final Localizer loc, final float expPenalty) {
		// For example, 2.0 prints as 2 and 2.5 prints as 2.5. This keeps ".0" off whole numbers.
		final int n = (int)expPenalty;
		if (expPenalty == n) {
			return NumberFormatter.formatText(loc.translate("experiencePenalty"), n);
		}
		return NumberFormatter.formatText(loc.translate("experiencePenalty"), expPenalty);
	}

	private String statePenaltyText(final CreatureProto.Jury.Verdict pvpState, final Localizer loc) {
		switch (pvpState) {
			case PUNISHED: {
				return loc.translate("punishedPenalty");
			}
			case DOOMED: {
				return loc.translate("doomedPenalty");
			}
			// A null return tells addStatePenaltyRow to add nothing.
			default: {
				return null;
			}
		}
	}
	
	@Override
	void fillContent(final PvpPenaltyInfo pvpPenaltyInfo) {
		final CreatureProto.Jury.Verdict state = pvpPenaltyInfo.getState();
		final CreatureProto.Jury record = pvpPenaltyInfo.getRecord();
		final boolean flagged = pvpPenaltyInfo.isFlagged();
		final int duration = pvpPenaltyInfo.getDuration();
		final Skin skin = this.context.show();
		final EnumLocalizer enumLocalizer = new EnumLocalizer(this.context);
		final Localizer loc = new Localizer(this.context, "PvpInfoDetails");
		final Label lbl = new Label(enumLocalizer.localizedEnumName(state), skin, "small");
		lbl.setName("penaltyStateLabel");
		// Only punishable states are tinted red; other states keep the default colour.
		if (PunishmentRules.isPunishable(state)) {
			ColorScheme.tintRed(lbl);
		}
		this.addLabeledRow(new Label(loc.translate("penaltyState"), skin, "small"), lbl);
		// The penalty is computed from the flag, duration, state and number of jurors in the
		// record.
		final String formatExperiencePenalty = this.formatExperiencePenalty(loc, PunishmentRules.computeAdjustedPenalty(flagged, duration, state, record.getJurorsCount()));
		final Label lbl2 = new Label(formatExperiencePenalty, skin, "small");
		final Label tintYellow = ColorScheme.tintYellow(lbl2);
		tintYellow.setName("experiencePenaltyLabel");
		this.addLabelRow(tintYellow);
		// The state penalty row comes before the kill rows so it appears above them.
		this.addStatePenaltyRow(state, loc, skin);
		this.addKillRows(record, loc, skin);
	}
	
	PvpInfoDetailsTable(final GameAssets context, final GameSettings localizer, final Callable<PvpPenaltyInfo> callable, final Clock arg) {
		super(context, localizer, callable);
		this.formatter = arg;
	}
}
