/*
 * Looks sprite frames up in one texture atlas under a fixed name prefix. Each lookup is remembered
 * by name, so the atlas is searched only once per name.
 */
package app.client;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * The sprites of one atlas whose region names start with a path prefix, such as "outfit/sprite/".
 * A sprite is looked up by the rest of its name; the regions found are kept for later lookups.
 */
public class ClientServices {
    private final TextureAtlas atlas;
    private final String prefix;
    private final ObjectMap<String, Array<TextureRegion>> regions = new ObjectMap<>();

    public ClientServices(TextureAtlas atlas) {
        this(atlas, "");
    }

    public ClientServices(TextureAtlas atlas, String prefix) {
        this.atlas = atlas;
        this.prefix = prefix;
    }

    /**
     * The frames of the sprite, in index order; empty when the atlas has no such sprite.
     */
    public Array<TextureRegion> getRegions(CharSequence name) {
        String key = name.toString();
        Array<TextureRegion> found = regions.get(key);
        if (found == null) {
            // The prefix is joined to the name: prefix "outfit/sprite/" with id 12 searches for
            // "outfit/sprite/12". Empty results are cached as well, so a missing sprite is not
            // searched for again.
            found = new Array<>(atlas.findRegions(prefix + key));
            regions.put(key, found);
        }
        // The cached Array itself is returned, so any change a caller makes to it shows up in
        // later lookups of that name.
        return found;
    }

    public Array<TextureRegion> getRegions(int id) {
        return getRegions(Integer.toString(id));
    }

    /**
     * The first frame of the sprite, or null when the atlas has no such sprite.
     */
    public TextureRegion getRegion(CharSequence name) {
        Array<TextureRegion> found = getRegions(name);
        return found.isEmpty() ? null : found.first();
    }

    public TextureRegion getRegion(int id) {
        return getRegion(Integer.toString(id));
    }
}
