/*
 * Turns a progress value into the pixel offset of its frame; both offset methods share one column
 * count, and x comes from the column while y comes from the row.
 */
package app.graphics;

/**
 * Finds the frame for a 0-100 progress in a sheet of square frames laid out row by row, left to
 * right, with a gap of spacing pixels between frames: frame n shows n percent.
 */
public class CooldownMath {

    private static int columns(int frameSize, int spacing, int sheetWidth) {
        // Adding spacing to the width counts the last column, which has no gap after it: frames of
        // 32 with spacing 2 on a 338 px sheet give 340 / 34 = 10 columns, so progress 23 sits at x
        // 102, y 68. The floor of 1 keeps a sheet narrower than one frame from dividing by zero.
        return Math.max(1, (sheetWidth + spacing) / (frameSize + spacing));
    }

    public static int frameX(int progress, int frameSize, int spacing, int sheetWidth) {
        return progress % columns(frameSize, spacing, sheetWidth) * (frameSize + spacing);
    }

    public static int frameY(int progress, int frameSize, int spacing, int sheetWidth) {
        return progress / columns(frameSize, spacing, sheetWidth) * (frameSize + spacing);
    }
}
