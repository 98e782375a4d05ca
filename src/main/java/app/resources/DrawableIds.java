/*
 * Holds a single drawable resource id, assigned once in a static initializer.
 */
package app.resources;

public final class DrawableIds {
    public static final int imageResId;

    static {
        imageResId = 2131165303;
    }
}
