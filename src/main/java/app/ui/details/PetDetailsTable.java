/*
 * Fills a pet tooltip from a card through PetDetailsBuilder. It adds the name, description and
 * health rows, then the hold hint unless that is turned off. Text is picked for the current
 * language from the settings.
 */
package app.ui.details;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Language;
import app.services.Session;
import app.state2.GameRoom;
import cards.CardProto.Card;

public class PetDetailsTable extends WorldDetailsTable<Card> {
	/**
	 * Controls whether the hold hint row is added after the stats.
	 */
	private final boolean showHold;
	
	@Override
	void fillContent(final Card card) {
		final PetDetailsBuilder petDetailsBuilder = new PetDetailsBuilder(this, this.context, this.localizer);
		final Language language = this.localizer.getLanguage();
		// The card's description is passed as the name text and its spell as the description text,
		// each picked for the current language.
		petDetailsBuilder.addNameAndStats(language.pickDescription(card.getDescription()), language.pickDescription(card.getSpell()), card.getHealthBase(), card.getHealthPerLevel());
		if (this.showHold) {
			petDetailsBuilder.addHoldLabel();
		}
	}
	
	public PetDetailsTable(final GameRoom game, final GameAssets context, final Session session, final GameSettings localizer, final Callable<Card> callable) {
		// This constructor always shows the hold hint.
		this(game, context, session, localizer, callable, true);
	}
	
	public PetDetailsTable(final GameRoom game, final GameAssets context, final Session session, final GameSettings localizer, final Callable<Card> callable, final boolean showHold) {
		super(game, context, session, localizer, callable);
		this.showHold = showHold;
	}
}
