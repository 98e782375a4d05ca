/*
 * Builds and controls one on-screen button: an Image background stacked under a fixed icon, placed
 * at the bottom-right of a root table and positioned by the right and bottom padding of an inner
 * table. build must run before any other method that touches the actors, because it creates
 * rootTable, paddingTable and backgroundImage. While gameState.isEnding() returns true, panning
 * moves the button, the grid setting snaps it when the pan ends, each release saves its padding to
 * settings, and a tap opens an AttackButtonPanel. Otherwise a press only tints the button and
 * calls refreshStats. The popup is given updateIcon so it can resize the button.
 */
package app.hotkeys;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.assets.GameAssets;
import app.game.Constants;
import app.game.GameSettings;
import app.game.Vibration;
import app.hud.TargetSelector;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.text.ItemProto;
import app.ui.panels.AttackButtonPanel;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;

public class DraggablePanel {

    /**
     * Tint used while isEnding() is false and the button is not pressed: white at 70% opacity.
     */
    static final Color normalTint = new Color(1, 1, 1, 0.7f);
    /**
     * Used whenever isEnding() is true, whatever the pressed state.
     */
    static final Color activeTint = Color.RED;

    private final HeartbeatConnection layout;
    private final GameRoom gameState;
    private final GameAssets assets;
    private final GameSettings settings;
    private final Session catalog;
    private final WindowManager dialogs;
    private final Vibration feedback;

    private final TargetSelector statsPanel;
    private Table rootTable;
    private Table paddingTable;
    private Image backgroundImage;
    /**
     * True between the click listener's accepted touchDown and its touchUp; updateTint reads it to
     * choose the pressed gray.
     */
    private boolean pressed;
    /**
     * Last popup opened by a tap, kept so refreshPopup can reopen it; null until the first tap.
     */
    private AttackButtonPanel popup;

    public DraggablePanel(GameRoom gameState, HeartbeatConnection layout, GameAssets assets, GameSettings settings,
                          Session catalog, WindowManager dialogs, Vibration feedback) {
        this.layout = layout;
        this.gameState = gameState;
        this.assets = assets;
        this.settings = settings;
        this.catalog = catalog;
        this.dialogs = dialogs;
        this.feedback = feedback;
        // Built from the same gameState and layout as this panel; refreshStats delegates to it.
        statsPanel = new TargetSelector(gameState, layout);
    }

    /**
     * Gesture listener on paddingTable; each callback does nothing unless gameState.isEnding() is
     * true.
     */
    private ActorGestureListener createGestureListener() {
        ActorGestureListener listener = new ActorGestureListener() {

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                if (!gameState.isEnding()) return;
                dragBy(deltaX, deltaY);
            }

            @Override
            public void panStop(InputEvent event, float x, float y, int pointer, int button) {
                super.panStop(event, x, y, pointer, button);
                if (!gameState.isEnding()) return;
                // Snapping runs once when the pan ends, so during the drag the button follows the
                // deltas freely.
                if (settings.isHotkeysGridEnabled()) snapToGrid();
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                if (gameState.isEnding()) openPopup();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!gameState.isEnding()) return;
                // Stores the current padding on every release, whether or not a pan happened.
                savePosition();
            }
        };
        // With a 5 pixel tap square, a touch that moves farther is treated as a pan, not a tap, so
        // small drags don't open the popup.
        listener.getGestureDetector().setTapSquareSize(5);
        return listener;
    }

    private void openPopup() {
        DraggablePanel panel = this;
        // A new panel is created on every tap; updateIcon is passed as the callback that receives
        // an ItemSize.
        AttackButtonPanel created = popup = new AttackButtonPanel(gameState, layout, assets, settings,
                catalog, dialogs, panel::updateIcon);
        dialogs.switchTo(created);
    }

    /**
     * Rounds each padding to the nearest whole multiple of the button size; for width 64 and
     * padRight 100, round(1.5625) = 2, giving 128.
     */
    private void snapToGrid() {
        float width = backgroundImage.getWidth();
        float height = backgroundImage.getHeight();
        float snappedRight = Math.round(paddingTable.getPadRight() / width) * width;
        float snappedBottom = Math.round(paddingTable.getPadBottom() / height) * height;
        paddingTable.padRight(snappedRight).padBottom(snappedBottom);
        // Invalidating the hierarchy makes the parent tables lay out again with the new padding.
        paddingTable.invalidateHierarchy();
    }

    private void savePosition() {
        // padRight is stored as x and padBottom as y, the same pair build reads back.
        Vector2 position = new Vector2(paddingTable.getPadRight(), paddingTable.getPadBottom());
        settings.setAttackButtonPosition(position);
    }

    /**
     * Called from updateVisibility; reopens the last popup and, once isEnding() is false, calls
     * dialogs.popUntil with it.
     */
    private void refreshPopup() {
        BaseWindow window = popup;
        if (popup == null) return;
        window.open();
        if (!gameState.isEnding()) dialogs.popUntil(popup);
    }

    /**
     * Swaps the background drawable for the given size and sets the table's first cell, the Stack
     * added in build, to the image's new preferred size. validate lays the table out at once, so
     * dragBy and snapToGrid read the new size.
     */
    private void updateIcon(ItemProto.ItemSize size) {
        backgroundImage.setDrawable(assets.show().getDrawable(SlotStyles.slotBackground(size)));
        ((Cell) paddingTable.getCells().first()).size(backgroundImage.getPrefWidth(),
                backgroundImage.getPrefHeight());
        paddingTable.validate();
    }

    private void updateTint() {
        // isEnding() overrides the pressed state; otherwise pressed gives the light gray and
        // released gives normalTint.
        if (gameState.isEnding()) {
            backgroundImage.setColor(activeTint);
        } else backgroundImage.setColor(pressed ? Constants.LIGHT_GRAY_COLOR : normalTint);
    }

    /**
     * Padding is measured from the right and bottom edges, so positive deltaX shrinks padRight and
     * positive deltaY grows padBottom. Each is clamped to 0 through stage size minus button size;
     * for stage width 800, button 64, padRight 10 and deltaX 30, clamp(-20, 0, 736) gives 0.
     * paddingTable must already be on a stage.
     */
    private void dragBy(float deltaX, float deltaY) {
        float maxRight = paddingTable.getStage().getWidth() - backgroundImage.getWidth();
        float clampedRight = MathUtils.clamp(paddingTable.getPadRight() - deltaX, 0, maxRight);
        float maxBottom = paddingTable.getStage().getHeight() - backgroundImage.getHeight();
        float clampedBottom = MathUtils.clamp(paddingTable.getPadBottom() + deltaY, 0, maxBottom);
        paddingTable.padRight(clampedRight).padBottom(clampedBottom);
        paddingTable.invalidateHierarchy();
    }

    public void refreshStats() {
        statsPanel.cycleTarget(settings.getAttackCreatureStrategy(), settings.isLockMonsterTarget());
    }

    /**
     * Creates every actor and listener, so it must run before getActor, updateVisibility or any
     * input.
     */
    public void build() {
        rootTable = new Table();
        backgroundImage = new Image();
        backgroundImage.setName("backgroundImage");
        Actor actor = new Image(assets.show().getRegion("icon_attack_creature_big"));
        // The icon sits on top in the Stack, so disabling it lets touches reach backgroundImage
        // and its click listener.
        actor.setTouchable(Touchable.disabled);
        paddingTable = new Table();
        paddingTable.setName("paddingTable");
        paddingTable.add(new Stack(backgroundImage, actor));
        // Sizing comes before positioning because the default padding below uses the image's
        // preferred size.
        updateIcon(settings.getAttackButtonSize());
        Vector2 position = settings.getAttackButtonPosition();
        if (position == null) {
            // With no saved position the button starts 1.5 button sizes from each edge; a 64 pixel
            // image gets 96 pixels of padding.
            paddingTable.padRight(backgroundImage.getPrefWidth() * 1.5f)
                    .padBottom(backgroundImage.getPrefHeight() * 1.5f);
        } else paddingTable.padRight(position.x).padBottom(position.y);
        // expand with right and bottom alignment pins paddingTable to the bottom-right corner of
        // the root table.
        rootTable.add(paddingTable).right().bottom().expand();
        backgroundImage.addListener(createClickListener());
        paddingTable.addListener(createGestureListener());
    }

    public void updateVisibility() {
        // The flag passed to isShowAttackButton is true on every platform except desktop; the
        // button is also forced visible while isEnding() is true, so it can still be dragged.
        boolean show = settings.isShowAttackButton(Gdx.app.getType() != Application.ApplicationType.Desktop);
        paddingTable.setVisible(show || gameState.isEnding());
        refreshPopup();
        updateTint();
    }

    private ClickListener createClickListener() {
        return new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // If ClickListener rejects the touch, for example a second touch while already
                // pressed, nothing changes and the event is left unhandled.
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }
                pressed = true;
                feedback.vibrateIfEnabled();
                updateTint();
                // refreshStats runs only outside isEnding(), so a press while positioning the
                // button doesn't cycle the target.
                if (!gameState.isEnding()) refreshStats();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                pressed = false;
                updateTint();
            }
        };
    }

    /**
     * Returns null until build has run.
     */
    public Actor getActor() {
        return rootTable;
    }
}
