/*
 * Base for dialog pages that talk to the server. It keeps a StateWatcher on the network's current
 * connection, on which subclasses register reply filters. On every frame it forwards the account's
 * counter log to analytics and shows any connection exception.
 */
package app.screens;

import app.analytics.AnalyticsSink;
import app.game.PairWriter;
import app.hud.StateWatcher;
import app.session.UnitState;
import app.render.GearRenderContext;
import app.assets.GameAssets;

public abstract class ServerActionScreen extends DialogPage {


    private final AnalyticsSink preferences;
    private final UnitState account;
    protected final StateWatcher requests;

    ServerActionScreen(
            GameAssets assets,
            GearRenderContext gearDialogContext,
            ScreenBuilder screenBuilder
    ) {
        super(assets, gearDialogContext);
        this.preferences = screenBuilder.getAnalytics().getAnalyticsSink();
        // The unit state is read once, at construction.
        this.account = screenBuilder.getPlatform().getValue();
        this.requests = new StateWatcher(screenBuilder.getNetwork().getConnection());
    }

    @Override
    public void render() {
        super.render();
        PairWriter.writePairs(account.getCounters().getLog(), preferences);
        Exception ex = requests.checkState();
        if (ex != null) {
            ConnectionDialogs.showException(this, assets, ex);
        }
    }
}
