/*
 * A BaseWindow that also keeps a GameConnection for subclasses in keyedStage; the public
 * constructor makes a window that is not resizable, while subclasses can choose resizing through
 * the protected one.
 */
package app.ui2;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.network.GameConnection;
import app.services.Session;
import app.state2.GameRoom;

public abstract class ExtendedWindow extends BaseWindow {
    /**
     * Set once per window in the constructor and never reassigned.
     */
    protected final GameConnection keyedStage;

    public ExtendedWindow(GameRoom context,
                          GameConnection keyedStage,
                          GameAssets assets,
                          GameSettings settings,
                          Session audio,
                          WindowManager windowManager) {
        // Delegates with resizable false, so no resize border is active and no drag listener is
        // added.
        this(context, keyedStage, assets, settings, audio, windowManager, false);
    }

    protected ExtendedWindow(GameRoom context,
                             GameConnection keyedStage,
                             GameAssets assets,
                             GameSettings settings,
                             Session audio,
                             WindowManager windowManager,
                             boolean resizable) {
        super(context, assets, settings, audio, windowManager, resizable);
        this.keyedStage = keyedStage;
    }

}
