/*
 * Builds one hotkey widget: a background Image inside a frame Table, plus a separate untouchable
 * label Table showing the hotkey text, so HotkeyGroupStack can layer them apart. build must run
 * before the other methods except the constructor and the entry accessors, because it creates
 * image, frame and labelTable. The image is tinted red while active, light gray while pressed and
 * translucent white otherwise.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.assets.GameAssets;
import app.game.Constants;
import app.text.ItemProto.KeyBinding;
import app.ui.ColorActions;
import app.ui.LabelUtils;

public class HotkeyButton {

    /**
     * White at 60% opacity.
     */
    static final Color normalTint = new Color(1, 1, 1, 0.6f);
    static final Color activeTint = Color.RED;

    private boolean active;
    private Table frame;
    private Image image;
    private Table labelTable;
    private KeyBinding entry;
    /**
     * Kept so updateTint can ask whether the image is pressed.
     */
    private ClickListener pressListener;

    public HotkeyButton(KeyBinding entry) {
        this.entry = entry;
    }

    private void createImage() {
        image = new Image();
        frame = new Table();
        ClickListener listener = pressListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) {
                    return false;
                }
                updateTint();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                updateTint();
            }
        };
        image.addListener(listener);
        // Runs after pressListener is assigned, because updateTint reads it.
        updateTint();
    }

    private void buildLabel(GameAssets assets) {
        Skin skin = assets.show();
        String style;
        // A hotkey of up to 4 characters uses the "small" style and anything longer uses "tiny";
        // "F1" is small, "SHIFT" is tiny.
        if (entry.getHotkey().length() <= 4) {
            style = "small";
        } else {
            style = "tiny";
        }
        Actor label = LabelUtils.wrapCentered(new Label(entry.getHotkey(), skin, style));
        label.setName("textLabel");
        labelTable = new Table();
        // Touches pass through the label to the frame and its listeners.
        labelTable.setTouchable(Touchable.disabled);
        // The label cell is fixed at 56 by 56, whatever the text length.
        labelTable.add(label).width(56).height(56);
    }

    private void updateTint() {
        if (active) {
            image.setColor(activeTint);
        } else image.setColor(pressListener.isPressed() ? Constants.LIGHT_GRAY_COLOR : normalTint);
    }

    public void playHighlight() {
        // The color cycle ends on normalTint, so updateTint runs afterwards to restore the right
        // tint, such as red in active mode.
        Action action = ColorActions.colorCycle(Color.YELLOW, normalTint, 0.4f);
        image.addAction(Actions.sequence(action, Actions.run(this::updateTint)));
        // Runs alongside the color cycle; when the shake ends, the layout is invalidated and
        // computed again.
        image.addAction(Actions.sequence(ColorActions.shake(0.4f, 3, 2), Actions.run(image::invalidateHierarchy)));
    }

    public void build(GameAssets assets) {
        createImage();
        buildLabel(assets);
        updateIcon(assets);
    }

    public void setActive(boolean active) {
        this.active = active;
        updateTint();
    }

    public void setContentVisible(boolean visible) {
        frame.setVisible(visible);
        labelTable.setVisible(visible);
    }

    /**
     * pack sizes the image to its new region, and clearChildren keeps the frame at one cell sized
     * to the image's preferred size.
     */
    public void updateIcon(GameAssets assets) {
        TextureRegion region = assets.show().getRegion(SlotStyles.groupSlotBackground(entry.getSize()));
        image.setDrawable(new TextureRegionDrawable(region));
        image.pack();
        frame.clearChildren();
        addImage(frame, image);
    }

    private void addImage(Table frame, Image image) {
        frame.add(image).width(image.getPrefWidth()).height(image.getPrefHeight());
    }

    /**
     * Package-private so HotkeyGroupStack can read the button's size.
     */
    Image getImage() {
        return image;
    }

    public Table getFrame() {
        return frame;
    }

    public KeyBinding getEntry() {
        return entry;
    }

    public Table getLabelTable() {
        return labelTable;
    }

    public boolean isFrameVisible() {
        return frame.isVisible();
    }

    /**
     * Replaces the binding only; the label and icon keep what build created.
     */
    public void setEntry(KeyBinding entry) {
        this.entry = entry;
    }
}
