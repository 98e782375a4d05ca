/*
 * Shows a minimap centred on a supplied position. A MinimapPanel is built at a fixed size of 351
 * and scaled from the settings. A MinimapController drives it with the home set to the position.
 * The panel is added as the table's only cell.
 */
package app.ui.details;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.geometry.NavProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.minimap.MinimapPanel;
import app.ui.minimap.MinimapController;

public class MapDetailsTable extends WorldDetailsTable<NavProto.Position> {
	@Override
	void fillContent(final NavProto.Position position) {
		final MinimapPanel minimapPanel = new MinimapPanel(this.context, this.game, this.skinStore, this.localizer, 351);
		minimapPanel.setName("mapImage");
		// The controller shares the panel and the game room, so its label update acts on this
		// panel.
		final MinimapController minimapPresenter = new MinimapController(minimapPanel, this.game, this.skinStore);
		minimapPresenter.setMapScale(this.localizer.getMinimapScale());
		// The home is set before the labels are updated, so the update runs with the new position.
		minimapPanel.setHome(position);
		minimapPresenter.updateLabels();
		// Added with a plain add rather than a row helper, so it does not span two columns or take
		// the table width.
		this.add(minimapPanel);
	}
	
	public MapDetailsTable(final GameRoom room, final GameAssets context, final Session session, final GameSettings settings, final Callable<NavProto.Position> arg) {
		super(room, context, session, settings, arg);
	}
}
