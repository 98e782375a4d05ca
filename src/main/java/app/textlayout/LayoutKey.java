/*
 * Value key for LayoutCache, combining text, tint, spacing, line limit and font with the font's
 * scale at the time it was set. Instances are pooled: setters fill a key for lookup, the copy
 * constructor makes a standalone key for storage, and reset restores the defaults.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.Font;

import java.util.Objects;

public class LayoutKey implements Pool.Poolable {
    private String text;
    /**
     * Final and mutated in place by setTint, so a key never aliases the caller's Color.
     */
    private final Color tint;
    private Font font;
    private float scaleX, scaleY;
    private float spacing;
    private int maxLines;

    public LayoutKey() {
        text = "";
        tint = new Color();
    }

    private boolean matchesScale(LayoutKey other) {
        return Objects.equals(font, other.font)
                && Float.compare(scaleX, other.scaleX) == 0
                && Float.compare(scaleY, other.scaleY) == 0;
    }

    /**
     * Captures the font's scale now, so the same font at a different scale makes a different key.
     */
    public LayoutKey setFont(Font font) {
        this.font = font;
        this.scaleX = font.scaleX;
        this.scaleY = font.scaleY;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LayoutKey other = (LayoutKey) obj;
        int przesunięcie = Float.compare(other.spacing, spacing);
        if (przesunięcie != 0) return false;
        if (maxLines != other.maxLines) return false;
        if (!matchesScale(other)) return false;
        if (!text.equals(other.text)) return false;
        return tint.equals(other.tint);
    }

    @Override
    public int hashCode() {
        // Font and scale are left out of the hash, so keys differing only there share a bucket and
        // are told apart by equals; equal keys still hash alike.
        int result = text.hashCode();
        result = 31 * result + tint.hashCode();
        result = 31 * result + Float.floatToIntBits(spacing);
        result = 31 * result + maxLines;
        return result;
    }

    @Override
    public void reset() {
        font = null;
        text = "";
        tint.set(Color.WHITE);
        spacing = 0;
        maxLines = 0;
    }

    /**
     * Copies into a fresh Color so the stored key is unaffected when the pooled source is reset.
     */
    public LayoutKey(LayoutKey key) {
        this.font = key.font;
        this.scaleX = key.scaleX;
        this.scaleY = key.scaleY;
        this.text = key.text;
        this.tint = new Color(key.tint);
        this.spacing = key.spacing;
        this.maxLines = key.maxLines;
    }

    public LayoutKey setTint(Color tint) {
        this.tint.set(tint);
        return this;
    }

    public LayoutKey setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public LayoutKey setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public LayoutKey setText(String text) {
        this.text = text;
        return this;
    }
}
