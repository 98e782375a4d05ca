/*
 * Loader parameters for one TexturePair: an index, default 0, and a theme Mode kind, null until
 * set. Both setters return this so calls can be chained.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetLoaderParameters;

import app.geometry2.ThemeProto.Theme.Mode;

public class TexturePairParameter extends AssetLoaderParameters<TexturePair> {
    private int index;
    private Mode kind;

    public Mode getKind() {
        return kind;
    }

    public int getIndex() {
        return index;
    }

    public TexturePairParameter setKind(Mode kind) {
        this.kind = kind;
        return this;
    }

    public TexturePairParameter setIndex(int index) {
        this.index = index;
        return this;
    }
}
