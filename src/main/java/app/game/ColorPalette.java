/*
 * Exposes ColorScheme's palette without black and looks colors up by index.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public class ColorPalette {

    public static final Array<Color> colors = createColors();

    public static Color getColor(int index) {
        final int size = colors.size;
        // Indices at or above size map to the last color; negative indices are not clamped.
        return colors.get(index >= size ? size - 1 : index);
    }

    private static Array<Color> createColors() {
        Array<Color> items = new Array<>(ColorScheme.palette);
        items.removeValue(ColorScheme.black, true);
        return items;
    }

}
