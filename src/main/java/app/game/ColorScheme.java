/*
 * Defines the app's shared color palette and a few helpers that tint scene2d actors with it. The
 * palette is one ordered libGDX Array of colors parsed from RGBA hex strings. Ten of its entries
 * are also exposed as named constants by assigning them inside the array's own initializer, so
 * each name and its palette slot hold the very same Color instance. registerColors adds one of
 * those named colors to libGDX's global Colors table under a short name. The tint helpers set an
 * actor's color and return the actor, so they can be chained while building a UI.
 */
package app.game;

import static com.badlogic.gdx.graphics.Color.valueOf;
import static com.badlogic.gdx.utils.Array.with;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ColorScheme {

    /**
     * These are blank finals, each assigned exactly once as a side effect of evaluating the
     * palette initializer; Java accepts this because that initializer is part of class
     * initialization. They are null until palette has been built, so no static initializer placed
     * above palette may read them. Because they alias palette entries, mutating red also changes
     * palette.get(6).
     */
    public static final Color
        cyan, red, green,lightGreen, yellow,
        orange, blue, grey, black, pink;

    /**
     * Array.with keeps the argument order, so indices are stable: counting from 0, red is element
     * 6, pink is element 14, and black is the last of the 192 entries at index 191. Reordering or
     * inserting lines shifts every later index, which matters to any code that picks palette
     * colors by position. The Array is final but not read-only, so adding, removing or changing
     * entries affects every user of the palette.
     */
    public static final Array<Color> palette =
            with(
                    valueOf("ffebeeff"),
                    valueOf("ffcdd2ff"),
                    valueOf("ef9a9aff"),
                    valueOf("e57373ff"),
                    valueOf("ef5350ff"),
                    valueOf("f44336ff"),
                    red = valueOf("e53935ff"),
                    valueOf("d32f2fff"),
                    valueOf("c62828ff"),
                    valueOf("b71c1cff"),
                    valueOf("fce4ecff"),
                    valueOf("f8bbd0ff"),
                    valueOf("f48fb1ff"),
                    valueOf("f06292ff"),
                    pink = valueOf("ec407aff"),
                    valueOf("e91e63ff"),
                    valueOf("d81b60ff"),
                    valueOf("c2185bff"),
                    valueOf("ad1457ff"),
                    valueOf("880e4fff"),
                    valueOf("f3e5f5ff"),
                    valueOf("e1bee7ff"),
                    valueOf("ce93d8ff"),
                    valueOf("ba68c8ff"),
                    valueOf("ab47bcff"),
                    valueOf("9c27b0ff"),
                    valueOf("8e24aaff"),
                    valueOf("7b1fa2ff"),
                    valueOf("6a1b9aff"),
                    valueOf("4a148cff"),
                    valueOf("ede7f6ff"),
                    valueOf("d1c4e9ff"),
                    valueOf("b39ddbff"),
                    valueOf("9575cdff"),
                    valueOf("7e57c2ff"),
                    valueOf("673ab7ff"),
                    valueOf("5e35b1ff"),
                    valueOf("512da8ff"),
                    valueOf("4527a0ff"),
                    valueOf("311b92ff"),
                    valueOf("e8eaf6ff"),
                    valueOf("c5cae9ff"),
                    valueOf("9fa8daff"),
                    valueOf("7986cbff"),
                    valueOf("5c6bc0ff"),
                    valueOf("3f51b5ff"),
                    valueOf("3949abff"),
                    valueOf("303f9fff"),
                    valueOf("283593ff"),
                    valueOf("1a237eff"),
                    valueOf("e3f2fdff"),
                    valueOf("bbdefbff"),
                    valueOf("90caf9ff"),
                    valueOf("64b5f6ff"),
                    valueOf("42a5f5ff"),
                    valueOf("2196f3ff"),
                    blue = valueOf("1e88e5ff"),
                    valueOf("1976d2ff"),
                    valueOf("1565c0ff"),
                    valueOf("0d47a1ff"),
                    valueOf("e1f5feff"),
                    valueOf("b3e5fcff"),
                    valueOf("81d4faff"),
                    valueOf("4fc3f7ff"),
                    valueOf("29b6f6ff"),
                    valueOf("03a9f4ff"),
                    valueOf("039be5ff"),
                    valueOf("0288d1ff"),
                    valueOf("0277bdff"),
                    valueOf("01579bff"),
                    valueOf("e0f7faff"),
                    valueOf("b2ebf2ff"),
                    valueOf("80deeaff"),
                    valueOf("4dd0e1ff"),
                    valueOf("26c6daff"),
                    valueOf("00bcd4ff"),
                    cyan = valueOf("00acc1ff"),
                    valueOf("0097a7ff"),
                    valueOf("00838fff"),
                    valueOf("006064ff"),
                    valueOf("e0f2f1ff"),
                    valueOf("b2dfdbff"),
                    valueOf("80cbc4ff"),
                    valueOf("4db6acff"),
                    valueOf("26a69aff"),
                    valueOf("009688ff"),
                    valueOf("00897bff"),
                    valueOf("00796bff"),
                    valueOf("00695cff"),
                    valueOf("004d40ff"),
                    valueOf("e8f5e9ff"),
                    valueOf("c8e6c9ff"),
                    valueOf("a5d6a7ff"),
                    valueOf("81c784ff"),
                    valueOf("66bb6aff"),
                    valueOf("4caf50ff"),
                    green = valueOf("43a047ff"),
                    valueOf("388e3cff"),
                    valueOf("2e7d32ff"),
                    valueOf("1b5e20ff"),
                    valueOf("f1f8e9ff"),
                    valueOf("dcedc8ff"),
                    valueOf("c5e1a5ff"),
                    valueOf("aed581ff"),
                    valueOf("9ccc65ff"),
                    valueOf("8bc34aff"),
                    lightGreen = valueOf("7cb342ff"),
                    valueOf("689f38ff"),
                    valueOf("558b2fff"),
                    valueOf("33691eff"),
                    valueOf("f9fbe7ff"),
                    valueOf("f0f4c3ff"),
                    valueOf("e6ee9cff"),
                    valueOf("dce775ff"),
                    valueOf("d4e157ff"),
                    valueOf("cddc39ff"),
                    valueOf("c0ca33ff"),
                    valueOf("afb42bff"),
                    valueOf("9e9d24ff"),
                    valueOf("827717ff"),
                    valueOf("fffde7ff"),
                    valueOf("fff9c4ff"),
                    valueOf("fff59dff"),
                    valueOf("fff176ff"),
                    valueOf("ffee58ff"),
                    valueOf("ffeb3bff"),
                    yellow = valueOf("fdd835ff"),
                    valueOf("fbc02dff"),
                    valueOf("f9a825ff"),
                    valueOf("f57f17ff"),
                    valueOf("fff8e1ff"),
                    valueOf("ffecb3ff"),
                    valueOf("ffe082ff"),
                    valueOf("ffd54fff"),
                    valueOf("ffca28ff"),
                    valueOf("ffc107ff"),
                    valueOf("ffb300ff"),
                    valueOf("ffa000ff"),
                    valueOf("ff8f00ff"),
                    valueOf("ff6f00ff"),
                    valueOf("fff3e0ff"),
                    valueOf("ffe0b2ff"),
                    valueOf("ffcc80ff"),
                    valueOf("ffb74dff"),
                    valueOf("ffa726ff"),
                    valueOf("ff9800ff"),
                    orange = valueOf("fb8c00ff"),
                    valueOf("f57c00ff"),
                    valueOf("ef6c00ff"),
                    valueOf("e65100ff"),
                    valueOf("fbe9e7ff"),
                    valueOf("ffccbcff"),
                    valueOf("ffab91ff"),
                    valueOf("ff8a65ff"),
                    valueOf("ff7043ff"),
                    valueOf("ff5722ff"),
                    valueOf("f4511eff"),
                    valueOf("e64a19ff"),
                    valueOf("d84315ff"),
                    valueOf("bf360cff"),
                    valueOf("efebe9ff"),
                    valueOf("d7ccc8ff"),
                    valueOf("bcaaa4ff"),
                    valueOf("a1887fff"),
                    valueOf("8d6e63ff"),
                    valueOf("795548ff"),
                    valueOf("6d4c41ff"),
                    valueOf("5d4037ff"),
                    valueOf("4e342eff"),
                    valueOf("3e2723ff"),
                    valueOf("fafafaff"),
                    valueOf("f5f5f5ff"),
                    valueOf("eeeeeeff"),
                    valueOf("e0e0e0ff"),
                    valueOf("bdbdbdff"),
                    grey = valueOf("9e9e9eff"),
                    valueOf("757575ff"),
                    valueOf("616161ff"),
                    valueOf("424242ff"),
                    valueOf("212121ff"),
                    valueOf("eceff1ff"),
                    valueOf("cfd8dcff"),
                    valueOf("b0bec5ff"),
                    valueOf("90a4aeff"),
                    valueOf("78909cff"),
                    valueOf("607d8bff"),
                    valueOf("546e7aff"),
                    valueOf("455a64ff"),
                    valueOf("37474fff"),
                    valueOf("263238ff"),
                    valueOf("ffffffff"),
                    black = valueOf("000000ff")
            );

    /**
     * Registers yellow in libGDX's global Colors map under the name hltd, where markup-enabled
     * BitmapFont text looks up named colors, as in [hltd]. Call it before any text using that name
     * is laid out; calling it again just replaces the entry with the same instance.
     */
    public static void registerColors() {
        Colors.put("hltd", yellow);
    }

    /**
     * Private and used in this class only by tintByFlag; it passes the libGDX Color.WHITE constant
     * in as is.
     */
    private static<A extends Actor> A tintWhite(A actor) {
        actor.setColor(Color.WHITE);
        return actor;
    }
    /**
     * Sets the actor's color from the shared red constant and returns the same actor, so a call
     * can wrap the construction expression, as in stage.addActor(tintRed(new Label(...))).
     */
    public static<A extends Actor> A tintRed(A actor) {
        actor.setColor(red);
        return actor;
    }
    /**
     * true gives red and false gives white, and nothing else about the actor changes, so calling
     * it on each state change simply flips between the two colors.
     */
    public static<A extends Actor> A tintByFlag(boolean active, A actor) {
        return active ? tintRed(actor) : tintWhite(actor);
    }
    /**
     * Uses the same yellow instance that registerColors publishes as hltd, so actors tinted here
     * match text marked with that name.
     */
    public static<A extends Actor> A tintYellow(A actor) {
        actor.setColor(yellow);
        return actor;
    }

    /**
     * Like the other tint helpers, this sets a shared constant, here orange, and returns the actor
     * otherwise unchanged.
     */
    public static<A extends Actor> A tintOrange(A actor) {
        actor.setColor(orange);
        return actor;
    }
    /**
     * Sets the shared cyan constant and returns the actor; a null actor throws
     * NullPointerException at setColor.
     */
    public static<A extends Actor> A tintCyan(A actor) {
        actor.setColor(cyan);
        return actor;
    }

}
