/*
 * A popup table wrapping a color picker in a scrollable pane; picked colors are reported to a
 * listener along with the avatar layer passed to the last `showAt`. `showAt` records the anchor
 * and layer, adds the table to the anchor's stage next to the anchor and brings it to the front.
 * Each `act` then removes the popup once the anchor leaves the stage, or once the anchor's
 * top-level ancestor has a higher z-index than the popup.
 */
package app.hud2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.avatar.AvatarProto;
import app.game.ColorPalette;
import app.ui.FocusScrollPane;
import app.ui.PopupPlacement;

public class ColorsTable extends Table {
    public interface ColorListener {
        void onColorChanged(AvatarProto.AvatarLayer index, Color color);
    }

    private final ColorPicker picker;
    /**
     * Set by `showAt`; `act` reads it every frame, so the table must be shown through `showAt`
     * before it acts.
     */
    private Actor anchor;
    /**
     * The layer reported with each color change; it is replaced on every `showAt`.
     */
    private AvatarProto.AvatarLayer selection;

    public ColorsTable(ColorListener listener, GameAssets loader) {
        // The callback goes through `notifyColor`, so it always uses the current `selection`
        // rather than a layer fixed when the popup was built.
        picker = new ColorPicker(color -> ColorsTable.this.notifyColor(listener, color), loader, ColorPalette.colors);
        Actor root = picker.build();
        root.setName("colorsTable");
        Skin skin = loader.show();
        add(new FocusScrollPane(root, skin, "semiTransparent")).prefHeight(200);
        pack();
    }

    /**
     * Walks up the parents until one sits directly under the stage root; the caller must ensure
     * the actor is on a stage, or `getStage()` is null.
     */
    private Actor findRootChild(Actor child) {
        if (child.getParent() == child.getStage().getRoot()) {
            return child;
        }
        return findRootChild(child.getParent());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The stage check runs first, so `findRootChild` is only reached for an anchor still on a
        // stage.
        if (anchor.getStage() != null && findRootChild(anchor).getZIndex() <= getZIndex()) {
            return;
        }
        remove();
    }

    public void showAt(Actor anchor, AvatarProto.AvatarLayer index, Color selectedColor) {
        this.anchor = anchor;
        picker.setSelectedColor(selectedColor);
        selection = index;
        Stage stage = anchor.getStage();
        // Converts the anchor's local origin to screen coordinates, then to stage coordinates,
        // giving the anchor's corner in stage space.
        Vector2 position = stage.screenToStageCoordinates(
                anchor.localToScreenCoordinates(new Vector2(0.0f, 0.0f)));
        // Added to the stage before placement, and brought to the front last so it starts above
        // the anchor's panel and `act` keeps it.
        stage.addActor(this);
        setPosition(
                PopupPlacement.placeHorizontally(this, position.x, stage.getWidth(), 0.0f),
                PopupPlacement.placeVertically(this, position.y, stage.getHeight(), 0.0f));
        toFront();
    }

    private void notifyColor(ColorListener listener, Color color) {
        listener.onColorChanged(selection, color);
    }
}
