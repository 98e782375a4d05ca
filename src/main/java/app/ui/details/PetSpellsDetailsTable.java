/*
 * Lists a card's spells. It adds a yellow heading, then for each card level an icon with the
 * wrapped spell text and a labeled row with the level number. The table is wider than the default
 * width so the spell text has more room.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.ui.LabelUtils;
import cards.CardProto;
import cards.CardProto.Card;

public class PetSpellsDetailsTable extends DetailsTable<CardProto.Card> {
	private void addSpellRow(final Card.CardLevel level, final Localizer loc) {
		final Skin skin = context.show();
		Label label = new Label(localizer.getLanguage().pickDescription(level.getDescription()), skin, "small");
		label.setName("spellDescriptionLabel");
		// The description is wrapped with both values set to 16 so long spell text fits beside the
		// icon.
		Label label2 = LabelUtils.wrapAligned(label, 16, 16);
		// The icon row goes through addTwoColumnRow directly, so the right cell width is the table
		// width minus the icon width.
		addTwoColumnRow(new Image(skin.getRegion("icon_spell")), label2);
		Label levelLabel = new Label(Integer.toString(level.getLevel()), skin, "small");
		levelLabel.setName("spellLevelLabel");
		Label spellLabel = new Label(loc.translate("spellLevel"), skin, "small");
		this.addLabeledRow(spellLabel, levelLabel);
	}
	
	@Override
	void fillContent(final Card card) {
		final Skin skin = context.show();
		final Localizer loc = new Localizer(context, "PetSpellsDetails");
		final Label spellsLabel = new Label(loc.translate("spells"), skin, "small");
		// A minimum height of 0 replaces the default 34, so the heading row can be short.
		addLabelRowWithHeight(ColorScheme.tintYellow(spellsLabel), 0.0f);
		// Each level adds two rows, in the card's level order.
		for (final Card.CardLevel cardLevel : card.getLevelsList()) {
			this.addSpellRow(cardLevel, loc);
		}
	}
	
	public PetSpellsDetailsTable(final GameAssets context, final GameSettings localizer, final Callable<CardProto.Card> callable) {
        // A width of 483.2 replaces the default 302 for every row helper here.
        super(context, localizer, callable, 483.2f);
    }
}
