/*
 * Describes one numeric cell of a stat line and lays a list of such cells out as a Table. Values
 * are set through chained setters. toLabel renders prefix, value and suffix, so prefix "+", value
 * 25 and suffix "%" give "+25%". It returns null for a zero value unless forceShowZero was called.
 * buildStatTable returns an empty table when every value is zero, so callers can drop the whole
 * line by checking the child count.
 */
package app.ui.details;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class StatRow {
    private int value;
    private boolean forceShow;
    private String prefix;
    private String suffix;
    private Color color;
    private String labelName;

    private String buildText() {
        var sb = new com.badlogic.gdx.utils.StringBuilder();
        if (prefix != null)
            sb.append(prefix);
        sb.append(value);
        if (suffix != null)
            sb.append(suffix);
        return sb.toString();
    }

    public static Table buildStatTable(Array<StatRow> rows, Skin style) {
        var grid = new Table();
        // A forced zero counts as zero here, so a list holding only zeros yields no cells even if
        // some are forced.
        if (!hasNonZeroValue(rows))
            return grid;
        for (var row : rows) {
            var widget = row.toLabel(style);
            if (widget == null) {
                continue;
            }
            // Every label is right-aligned. The first label actually added takes the extra width,
            // pushing the whole group right, and later labels get a 4-pixel gap. The child count
            // is used rather than the loop index, so skipped null rows do not change which label
            // expands.
            Cell cell = grid.add(widget).right();
            if (grid.getChildren().size == 1) {
                cell.expand();
            } else {
                cell.padLeft(4);
            }
        }
        return grid;
    }

    private static boolean hasNonZeroValue(Array<StatRow> rows) {
        boolean any = false;
        for (var row : rows) {
            any |= row.getValue() != 0;
        }
        return any;
    }

    public Label toLabel(Skin style) {
        if (value == 0 && !forceShow)
            return null;
        var label = new Label(buildText(), style, "small");
        if (color != null)
            label.setColor(color);
        // labelName stays null unless setLabelName was called.
        label.setName(labelName);
        return label;
    }

    public int getValue() {
        return value;
    }

    public StatRow forceShowZero() {
        forceShow = true;
        return this;
    }

    public StatRow setColor(Color color) {
        this.color = color;
        return this;
    }

    public StatRow setLabelName(String labelName) {
        this.labelName = labelName;
        return this;
    }

    public StatRow setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public StatRow setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public StatRow setValue(int value) {
        this.value = value;
        return this;
    }
}
