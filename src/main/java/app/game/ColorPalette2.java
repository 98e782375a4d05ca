/*
 * Maps enum values from generated message types to fixed colors. namedColor turns an outfit color
 * name into one of the static colors, which are parsed once at class load from RGBA hex strings.
 * basicColor turns a brush type into one of libGDX's built-in Color constants. Both methods return
 * shared Color instances rather than new ones, so a caller that changes the returned object's
 * fields changes that color for every later caller; copy it first with new Color(...) or cpy().
 */
package app.game;

import com.badlogic.gdx.graphics.Color;

import app.geometry2.BrushProto;

import app.proto.OutfitProto;

public class ColorPalette2 {
    /**
     * Fallback for any ColorName without its own case below, so an unlisted or newly added enum
     * value still gets a color rather than an exception.
     */
    private static final Color defaultColor = Color.valueOf("b7b7bbff");
    private static final Color darkRed = Color.valueOf("ba000dff");
    /**
     * Parsed from the same string as ColorScheme.lightGreen but held in a separate object, so
     * changing one does not change the other.
     */
    private static final Color lightGreen = Color.valueOf("7cb342ff");
    private static final Color lightBlue = Color.valueOf("5c6bc0ff");
    private static final Color pink = Color.valueOf("ec407aff");
    private static final Color yellow = Color.valueOf("ffeb3bff");
    private static final Color brown = Color.valueOf("8d6e63ff");
    private static final Color blueGray = Color.valueOf("78909cff");
    private static final Color lime = Color.valueOf("aeea00ff");
    private static final Color indigo = Color.valueOf("304ffeff");
    private static final Color purple = Color.valueOf("8e24aaff");
    private static final Color teal = Color.valueOf("00897bff");
    private static final Color orange = Color.valueOf("f4511eff");
    private static final Color wine = Color.valueOf("c51162ff");
    private static final Color neon = Color.valueOf("aa00ffff");
    private static final Color ivory = Color.valueOf("fafafaff");
    private static final Color aqua = Color.valueOf("00cbccff");
    private static final Color fuchsia = Color.valueOf("ff00ffff");
    private static final Color silver = Color.valueOf("c0c0c0ff");
    private static final Color gold = Color.valueOf("ffd700ff");
    private static final Color skyBlue = Color.valueOf("87ceebff");
    private static final Color crimson = Color.valueOf("dc143cff");
    private static final Color emerald = Color.valueOf("50c878ff");
    private static final Color turquoise = Color.valueOf("40e0d0ff");
    /**
     * Parsed from the same string as fuchsia, so MAGENTA and FUCHSIA give equal colors held in two
     * separate objects.
     */
    private static final Color magenta = Color.valueOf("ff00ffff");
    private static final Color violet = Color.valueOf("ee82eeff");
    private static final Color coral = Color.valueOf("ff7f50ff");
    private static final Color navy = Color.valueOf("000080ff");
    private static final Color maroon = Color.valueOf("800000ff");
    private static final Color olive = Color.valueOf("808000ff");
    private static final Color rose = Color.valueOf("ff007fff");
    private static final Color beige = Color.valueOf("f5f5dcff");
    private static final Color peach = Color.valueOf("ffdab9ff");
    private static final Color lavender = Color.valueOf("e6e6faff");

    /**
     * Switches on the enum, so a null colorName throws NullPointerException before any case is
     * tried. Every non-null value reaches either its own color or defaultColor; for example,
     * LAVENDER returns lavender, and any value without a case returns defaultColor.
     */
    public static Color namedColor(OutfitProto.EmptyMessage.ColorName colorName) {
        switch (colorName) {
            case DARK_RED:
                return darkRed;
            case LIGHT_BLUE:
                return lightBlue;
            case LIGHT_GREEN:
                return lightGreen;
            case PINK:
                return pink;
            case YELLOW:
                return yellow;
            case BROWN:
                return brown;
            case BLUE_GRAY:
                return blueGray;
            case LIME:
                return lime;
            case INDIGO:
                return indigo;
            case PURPLE:
                return purple;
            case TEAL:
                return teal;
            case ORANGE:
                return orange;
            case WINE:
                return wine;
            case NEON:
                return neon;
            case IVORY:
                return ivory;
            case AQUA:
                return aqua;
            case FUCHSIA:
                return fuchsia;
            case SILVER:
                return silver;
            case GOLD:
                return gold;
            case SKY_BLUE:
                return skyBlue;
            case CRIMSON:
                return crimson;
            case EMERALD:
                return emerald;
            case TURQUOISE:
                return turquoise;
            case MAGENTA:
                return magenta;
            case VIOLET:
                return violet;
            case CORAL:
                return coral;
            case MAROON:
                return maroon;
            case OLIVE:
                return olive;
            case ROSE:
                return rose;
            case BEIGE:
                return beige;
            case PEACH:
                return peach;
            case LAVENDER:
                return lavender;
            default:
                return defaultColor;
        }
    }


    /**
     * Returns libGDX's own static Color constants, so mutating the result alters Color.RED and the
     * others across the whole application. GRAY maps to Color.LIGHT_GRAY rather than Color.GRAY,
     * and every type not listed falls to Color.WHITE. A null brushType throws NullPointerException
     * at the switch.
     */
    public static Color basicColor(BrushProto.Brush.Type brushType) {
        switch (brushType) {
            case RED:
                return Color.RED;
            case BLUE:
                return Color.BLUE;
            case GREEN:
                return Color.GREEN;
            case GRAY:
                return Color.LIGHT_GRAY;
            case PINK:
                return Color.PINK;
            case YELLOW:
                return Color.YELLOW;
            case PURPLE:
                return Color.PURPLE;
            default:
                return Color.WHITE;
        }
    }
}
