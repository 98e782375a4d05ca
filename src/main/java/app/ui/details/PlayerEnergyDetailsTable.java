/*
 * Shows a player energy tooltip. The first row pairs a translated name with an energy-cost table
 * built from the tally's completed school. It is followed by a yellow minimum-energy heading and
 * three plain rows for light, dark and nature energy. Only the cost table depends on the tally;
 * the other rows are fixed translated text.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.EnergyLabels;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.AffinityTally;
import app.services.Session;
import app.state2.GameRoom;

public class PlayerEnergyDetailsTable extends WorldDetailsTable<AffinityTally> {
	@Override
	void fillContent(final AffinityTally affinityTally) {
		final Skin skin = context.show();
		final Localizer loc = new Localizer(context, "PlayerEnergyDetails");
		final EnumLocalizer enumLocalizer = new EnumLocalizer(context);
		// The knob style comes from the session's styles, which WorldDetailsTable holds as
		// skinStore.
		final Table energyCost = EnergyLabels.createEnergyCost(affinityTally.getCompletedSchool(), enumLocalizer, skin, this.skinStore.getStyles().getKnob());
		final String activeEnergyLabelText = loc.translate("activeEnergy");
		Label text = new Label(activeEnergyLabelText, skin, "small");
		// The cost table is the right cell, so it gets the width the name label leaves.
		this.addTwoColumnRow(text, energyCost);
		final String minimumEnergyLabelText = loc.translate("minimumEnergy");
		text = new Label(minimumEnergyLabelText, skin, "small");
		final Label tinted = ColorScheme.tintYellow(text);
		// The heading is tinted yellow; the three rows after it keep the default colour.
		this.addLabelRow(tinted);
		final String minimumLight = loc.translate("lightEnergy");
		text = new Label(minimumLight, skin, "small");
		this.addLabelRow(text);
		final String minimumDark = loc.translate("darkEnergy");
		text = new Label(minimumDark, skin, "small");
		this.addLabelRow(text);
		final String minimumNature = loc.translate("natureEnergy");
		text = new Label(minimumNature, skin, "small");
		this.addLabelRow(text);
	}

	public PlayerEnergyDetailsTable(final GameRoom room, final GameAssets context, final Session session, final GameSettings settings, final Callable<AffinityTally> arg) {
		super(room, context, session, settings, arg);
	}
}
