/*
 * Holds up to three textra fonts and a loaded flag; any font may stay null. dispose frees only the
 * fonts that are set and is called from GameAssets.dispose. The flag is just what setLoaded last
 * stored and is not tied to whether any font is present.
 */
package app.assets;

import com.badlogic.gdx.utils.Disposable;
import com.github.tommyettinger.textra.Font;

public class FontSet implements Disposable {

    private Font primaryFont;
    private Font secondaryFont;
    private Font tertiaryFont;
    /**
     * False until setLoaded(true) is called.
     */
    private boolean loaded;

    @Override
    public void dispose() {
        if (primaryFont != null) primaryFont.dispose();
        if (secondaryFont != null) secondaryFont.dispose();
        if (tertiaryFont != null) tertiaryFont.dispose();
    }

    public Font getPrimaryFont() {
        return primaryFont;
    }

    public Font getSecondaryFont() {
        return secondaryFont;
    }

    public Font getTertiaryFont() {
        return tertiaryFont;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setPrimaryFont(Font primaryFont) {
        this.primaryFont = primaryFont;
    }

    public void setSecondaryFont(Font secondaryFont) {
        this.secondaryFont = secondaryFont;
    }

    public void setTertiaryFont(Font tertiaryFont) {
        this.tertiaryFont = tertiaryFont;
    }
}
