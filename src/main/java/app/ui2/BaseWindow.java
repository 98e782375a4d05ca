/*
 * Wraps a DialogWindow in the lifecycle that WindowManager drives. buildWindow creates the dialog
 * once, with a title bar, a close button and content from createContent, then runs open; show
 * builds on first use or rebuilds the content when shouldRefresh asks, puts the dialog on the
 * stage and plays the window's named screen sound. The close button asks the manager to pop back
 * past this window, and resizable windows also report drags through onDrag.
 */
package app.ui2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.sound.NamedSoundPlayer;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.DialogWindow;
import app.ui.IconButtonFactory;
import app.ui.SoundImageButton;

public abstract class BaseWindow extends WidgetBase {
    protected final GameRoom context;
    protected final GameAssets assets;
    protected final GameSettings settings;
    protected final Session audio;
    protected final WindowManager windowManager;
    /**
     * Fixed at construction; turns on both the resize border and the drag listener.
     */
    private final boolean resizable;

    /**
     * Null until the first show, which is how show tells a first display from a later one.
     */
    protected Stage stage;

    private DialogWindow window;
    private ImageButton closeButton;

    /**
     * Size applied after every show when set; null keeps the size that layout gave.
     */
    private Vector2 sizeOverride;

    public BaseWindow(GameRoom context,
                      GameAssets assets,
                      GameSettings settings,
                      Session audio,
                      WindowManager windowManager) {
        this(context, assets, settings, audio, windowManager, false);
    }

    private void enableDragging() {
        DragListener drag = new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                super.drag(event, x, y, pointer);
                onDrag();
            }
        };
        // A tap square of zero makes any pointer movement count as a drag at once.
        drag.setTapSquareSize(0);

        window.addListener(drag);
    }

    private ImageButton createCloseButton() {
        SoundImageButton button = IconButtonFactory.createNamed(assets, "button_close");
        button.setName("closeButton");
        button.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                onCloseClicked();
                return false;
            }
        });
        return button;
    }

    void layoutContent() {
        // Old content is cleared first so a rebuild never leaves a second copy in the table.
        window.getContentTable().clearChildren();

        Actor content = createContent();
        window.getContentTable()
                .add(content)
                .expand()
                .fill();
    }

    public boolean buildWindow() {
        this.window = new DialogWindow(getTitle(),
                this.assets.show(),
                "semiTransparentNoStageBackground");
        window.setModal(false);

        window.setResizable(resizable);
        window.setResizeBorder(16);

        this.closeButton = createCloseButton();

        window.buildSimpleTitleBar(getTitleImage(), window.getTitleLabel(), this.closeButton);
        // Marks each touch-down on the dialog handled, so the stage reports the touch consumed.
        window.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        if (resizable) {
            enableDragging();
        }

        layoutContent();

        return open();
    }

    void show(Stage stage) {
        if (window == null) {
            buildWindow();
        } else if (shouldRefresh()) {
            layoutContent();
        }
        // A window that closed itself while it was built (its first onReady) is not shown.
        if (!windowManager.isInStack(this)) return;

        boolean firstTime = this.stage == null;
        this.stage = stage;

        window.showImmediately(stage);

        Vector2 override = this.sizeOverride;
        if (override != null) {
            window.setSize(override.x, override.y);
        }

        // Centering only on first display leaves a window shown again where it last was.
        if (firstTime) {
            onShown();
        }

        String screen = getTargetScreen();

        if (screen != null) {
            assets.show().get(NamedSoundPlayer.class).playNamed(screen);
        }

    }

    @Override
    void updateTouchable() {
        // Blocks touches on the whole dialog while the room reports any input block time left.
        window.setTouchable(context.getInputBlockTime() > 0f ? Touchable.disabled : Touchable.enabled);
    }

    void hideWindow() {
        if (window.getStage() != null) {
            window.hide();
        }
    }

    /**
     * Packs the dialog and moves it by half the size change so its center stays put: going from
     * 400x300 to 300x200 the difference is 100x100, so x and y each grow by 50.
     */
    protected void centerWindow() {
        Vector2 oldSize = new Vector2(window.getWidth(), window.getHeight());
        window.pack();

        Vector2 newSize = new Vector2(window.getWidth(), window.getHeight());
        Vector2 diff = oldSize.sub(newSize).scl(0.5f);

        window.setPosition(window.getX() + diff.x, window.getY() + diff.y);
    }

    protected BaseWindow(GameRoom context,
                         GameAssets assets,
                         GameSettings settings,
                         Session audio,
                         WindowManager windowManager,
                         boolean resizable) {
        this.context = context;
        this.assets = assets;
        this.settings = settings;
        this.audio = audio;
        this.windowManager = windowManager;
        this.resizable = resizable;
    }

    private void onCloseClicked() {
        // Closes this window and every window pushed above it, then reopens whatever lay beneath.
        windowManager.popUntil(this);
    }

    private void onShown() {
        window.centerAndRaise();
    }

    public void setSizeOverride(Vector2 sizeOverride) {
        this.sizeOverride = sizeOverride;
    }

    /**
     * Hook run after each drag step, only on resizable windows; does nothing by default.
     */
    protected void onDrag() {

    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    public DialogWindow getWindow() {
        return window;
    }

    public boolean isResizable() {
        return resizable;
    }
}
