/*
 * Shared values for rendering and game rules: a default object appearance, UI colors, the zoom
 * step and the highest tier index.
 */
package app.game;

import app.geometry.NavProto;
import app.item.ObjectDefinitions;

import com.badlogic.gdx.graphics.Color;

public class Constants {

    public static final ObjectDefinitions.ObjectInfo DEFAULT_APPEARANCE =
            ObjectDefinitions.ObjectInfo.getDefaultInstance();


    public static final Color HIGHLIGHT_COLOR = Color.YELLOW;

    /**
     * Not final, so unlike the other fields it can be reassigned at runtime.
     */
    public static float ZOOM_FACTOR = 0.95f;

    public static final Color ALERT_COLOR = Color.RED;

    public static final Color ACCENT_COLOR = Color.CYAN;

    /**
     * Parsed from hex strings; libGDX treats a six-digit string like the one for SKY_COLOR as
     * fully opaque.
     */
    public static final Color BLUE_COLOR = Color.valueOf("1e88e5ff");

    public static final Color SKY_COLOR = Color.valueOf("00d2ff");

    public static final Color LIGHT_GRAY_COLOR = Color.LIGHT_GRAY;

    public static final Color GRAY_COLOR = Color.GRAY;

    /**
     * One less than the number of Direction values, the last valid index into that enum's values.
     */
    public static final int MAX_TIER = NavProto.Heading.Direction.values().length - 1;

}
