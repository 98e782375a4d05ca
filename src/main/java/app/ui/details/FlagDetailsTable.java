/*
 * Shows a flag tooltip: a yellow name row, then rows for each effect in the tracker's state. Each
 * effect gets source and value rows. Timed effects also get the time left, and timed effects that
 * have run out add nothing. Remaining time is the effect's duration in seconds minus the tracker's
 * elapsed seconds.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.overlay.ProgressTracker;
import app.services.Session;
import app.state2.GameRoom;
import game.condition.ConditionProto.Condition2.Effect;

public class FlagDetailsTable extends WorldDetailsTable<ProgressTracker> {
	private void addFlagSourceRows(final ProgressTracker progressTracker, final Effect effect, final EnumLocalizer enumLocalizer, final Localizer loc) {
		// The remaining time is computed for every effect but only used for timed ones. For
		// example, 90000 ms gives 90 s; with 30 s elapsed, n is 60.
		final long n = TimeUnit.MILLISECONDS.toSeconds(effect.getDurationMilliseconds()) - progressTracker.getElapsedSeconds();
		// Timed effects that have already run out are skipped.
		if (effect.hasDurationMilliseconds() && n <= 0L) {
			return;
		}
		final Skin skin = context.show();
		Label text = new Label(enumLocalizer.localizedEnumName(effect.getSource()), skin, "small");
		text.setName("sourceLabel");
		Label text2 = new Label(loc.translate("source"), skin, "small");
		this.addLabeledRow(text2, text);
		final String formatGrouped = NumberFormatter.formatGrouped(effect.getValue()).toString();
		text = new Label(formatGrouped, skin, "small");
		text.setName("valueLabel");
		text2 = new Label(loc.translate("value"), skin, "small");
		this.addLabeledRow(text2, text);
		// Effects without a duration stop after the value row, with no remaining-time row.
		if (!effect.hasDurationMilliseconds()) {
			return;
		}
		final String formatDuration = TimeFormatter.formatDuration(n, this.context);
		text = new Label(formatDuration, skin, "small");
		text.setName("remainingTimeLabel");
		text2 = new Label(loc.translate("remainingTime"), skin, "small");
		this.addLabeledRow(text2, text);
	}
	
	@Override
	void fillContent(final ProgressTracker progressTracker) {
		final Skin skin = context.show();
		final Localizer loc = new Localizer(context, "FlagDetails");
		final EnumLocalizer enumLocalizer = new EnumLocalizer(this.context, "Flag");
		// The flag name comes from the tracker's step info, shown in yellow across both columns.
		Label text = ColorScheme.tintYellow(new Label(enumLocalizer.localizedEnumName(progressTracker.getStepInfo()), skin, "small"));
		text.setName("nameLabel");
		this.addLabelRow(text);
		// The effects are added in list order, so the rows follow the order of the state's value
		// list.
		for (final Effect effect : progressTracker.getState().getValueList()) {
			this.addFlagSourceRows(progressTracker, effect, enumLocalizer, loc);
		}
	}

	public FlagDetailsTable(final GameRoom gameRoom, final GameAssets context, final Session session, final GameSettings settings, final Callable<ProgressTracker> callable) {
		super(gameRoom, context, session, settings, callable);
	}
}
