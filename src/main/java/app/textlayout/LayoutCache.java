/*
 * Maps text, tint, spacing, line limit and font to a reusable MarkupLayout, handing back the same
 * instance for equal arguments.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;
import com.github.tommyettinger.textra.Font;

import app.game.PoolUtils;

public class LayoutCache {
    private final ObjectMap<LayoutKey, MarkupLayout> cache;

    public LayoutCache() {
        cache = new ObjectMap<>();
    }

    public MarkupLayout get(Font font, String input, Color orientation, float rotation, int size) {

        // Once 5000 entries accumulate, the whole cache is dropped rather than evicting entries
        // one by one.
        if (cache.size >= 5000) {
            clear();
        }

        // A pooled key is used for the probe so a cache hit allocates no key.
        LayoutKey lookup = PoolUtils.obtainPooled(LayoutKey.class)
                .setFont(font)
                .setText(input)
                .setTint(orientation)
                .setSpacing(rotation)
                .setMaxLines(size);

        MarkupLayout result;
        if (cache.containsKey(lookup)) {
            result = cache.get(lookup);
        } else {
            result = new MarkupLayout();
            // The pooled probe key is freed below, so the map stores its own copy.
            cache.put(new LayoutKey(lookup), result);
        }

        Pools.free(lookup);
        return result;
    }

    public void clear() {
        for (LayoutKey key : cache.keys()) {
            Pools.free(key);
        }

        cache.clear();
    }
}
