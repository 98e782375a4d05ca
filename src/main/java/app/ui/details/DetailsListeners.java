/*
 * Attaches two pet detail popups to an actor. Each method builds a tap table and a spell table and
 * registers them through ListenerFactory. The tap table gets a tap listener and the spell table
 * gets a long-press listener. Both tables only pull their content when a listener asks them to
 * load.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.services.Session;
import app.state2.GameRoom;
import app.proto.CreatureProto;
import cards.CardProto;

import java.util.concurrent.Callable;

public class DetailsListeners {
	public static void attachOwnedPetDetails(final Actor actor, final GameAssets context, final Session session, final GameSettings localizer, Callable<CreatureProto.Series.Point> itemCallable, final Callable<CardProto.Card> contentSupplier) {
		// The owned-pet panel reads its own creature-point supplier. Only the spell table below
		// uses contentSupplier.
		final OwnedPetPanel ownedPetPanel = new OwnedPetPanel(context, session, localizer, itemCallable);
		final PetSpellsDetailsTable petSpellsDetailsTable = new PetSpellsDetailsTable(context, localizer, contentSupplier);
		actor.addListener(ListenerFactory.createTapTooltip(ownedPetPanel));
		actor.addListener(ListenerFactory.createLongPressTooltip(petSpellsDetailsTable));
	}
	
	public static void attachPetDetails(final Actor actor, final GameRoom gameRoom, final GameAssets context, final Session session, final GameSettings localizer, final Callable<CardProto.Card> contentSupplier) {
		// Here the tap table and the spell table both read the same card supplier, so one card
		// fills both popups.
		final PetDetailsTable petDetailsTable = new PetDetailsTable(gameRoom, context, session, localizer, contentSupplier);
		final PetSpellsDetailsTable petSpellsDetailsTable = new PetSpellsDetailsTable(context, localizer, contentSupplier);
		actor.addListener(ListenerFactory.createTapTooltip(petDetailsTable));
		actor.addListener(ListenerFactory.createLongPressTooltip(petSpellsDetailsTable));
	}
}
