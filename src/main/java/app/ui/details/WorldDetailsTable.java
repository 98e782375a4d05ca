/*
 * Adds the game room and session to a DetailsTable for tables that need world data. It passes the
 * context, settings and supplier to the default-width parent constructor.
 */
package app.ui.details;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.services.Session;
import app.state2.GameRoom;

public abstract class WorldDetailsTable<M> extends DetailsTable<M> {
	protected final GameRoom game;
	/**
	 * The session, which subclasses use for styles and for the builders and minimap they create.
	 */
	protected final Session skinStore;
	
	WorldDetailsTable(final GameRoom game, final GameAssets context, final Session skinStore, final GameSettings localizer, final Callable<M> contentSupplier) {
		super(context, localizer, contentSupplier);
		this.game = game;
		this.skinStore = skinStore;
	}
}
