/*
 * Wraps the given pair array without copying it; getPairs returns that same array.
 */
package app.assets;

import com.badlogic.gdx.utils.Array;

public class TexturePairList {
    private final Array<TexturePair> pairs;

    public TexturePairList(Array<TexturePair> pairs) {
        this.pairs = pairs;
    }

    public Array<TexturePair> getPairs() {
        return pairs;
    }

}
