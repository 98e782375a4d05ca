/*
 * setText puts the same text into five stacked TypingLabels, each wrapped in its own table. Each
 * table is padded by a multiple of one screen pixel converted to world units. The first four
 * copies have their color tags turned black, while the last keeps the text as given. The stage
 * passed in supplies the viewport used for the conversion, and every label is restarted so all
 * five type out together.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.TypingLabel;

/**
 * Stack that renders text with a black outline by drawing copies offset one
 * screen pixel in each of the four cardinal directions. The last label is the
 * main label, which keeps the text's colors.
 */
public class OutlinedTextStack extends Stack {
    private final Stage stage;

    /**
     * Paired by child index: entries 0 to 3 give the offsets of the outline copies, and entry 4 is
     * zero for the main label. Both arrays must stay as long as the number of children.
     */
    private final static FloatArray xOffsets = new FloatArray(new float[]{-1, 1, 0, 0, 0});
    private final static FloatArray yOffsets = new FloatArray(new float[]{0, 0, -1, 1, 0});
    private final TypingLabel mainLabel;

    public OutlinedTextStack(Skin skin, String labelStyle, Stage stage) {
        this.stage = stage;
        add(wrapInTable(new TypingLabel("", skin, labelStyle)));
        add(wrapInTable(new TypingLabel("", skin, labelStyle)));
        add(wrapInTable(new TypingLabel("", skin, labelStyle)));
        add(wrapInTable(new TypingLabel("", skin, labelStyle)));
        add(wrapInTable(mainLabel = new TypingLabel("", skin, labelStyle)));
    }

    /**
     * Unprojects the screen point one pixel in from the bottom-left corner, which gives the world
     * size that setText uses as one pixel on each axis.
     */
    private Vector2 getShadowOffset() {
        Viewport viewport = stage.getViewport();
        Vector2 offset = new Vector2();
        offset.set(1, viewport.getScreenHeight() - 1);
        viewport.unproject(offset);
        return offset;
    }

    private void applyText(String text, float offsetX, float offsetY, boolean showText, Table cell) {
        cell.padLeft(offsetX).padBottom(offsetY);
        // Copies that are not shown in color get every {COLOR=#...} tag with lowercase hex digits
        // replaced by {COLOR=BLACK}. Tags written any other way are left as they are.
        text = showText ? text : text.replaceAll("\\{COLOR=#[\\da-f]*\\}", "{COLOR=BLACK}");
        TypingLabel label = (TypingLabel) cell.getChild(0);
        label.setText(text);
        // Restarting replays the typing effect from the beginning, so all copies stay in step.
        label.restart();
    }

    private Table wrapInTable(TypingLabel label) {
        Table table = new Table();
        table.add(label);
        return table;
    }

    public void setText(String text) {
        Vector2 one = getShadowOffset();
        int size = getChildren().size;
        for (int i = 0; i < size; i++) {
            Actor child = getChild(i);
            applyText(text, xOffsets.get(i) * one.x, yOffsets.get(i) * one.y, i == size - 1, (Table) child);
        }
    }

    public TypingLabel getMainLabel() {
        return mainLabel;
    }
}
