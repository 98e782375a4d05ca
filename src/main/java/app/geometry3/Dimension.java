/*
 * Holds a width and height in whole units, with value equality, a matching hash and a "WxH" text
 * form.
 */
package app.geometry3;

public final class Dimension {
    private int height;
    private int width;

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Width times 32713 plus height, so 2x3 hashes to 65429; large widths wrap around int,
        // which keeps it consistent with equals.
        return (this.width * 32713) + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Dimension) {
            Dimension other = (Dimension) obj;
            return this.width == other.width && this.height == other.height;
        }
        return false;
    }
}
