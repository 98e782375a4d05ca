/*
 * Parallel lists of texture regions and their scales; index i of one matches index i of the other,
 * and addScaled and clear keep them aligned.
 */
package app.textlayout;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

public class RegionBuffer {
    private final Array<TextureRegion> regions;
    private final FloatArray scales;

    public RegionBuffer() {
        regions = new Array<>();
        scales = new FloatArray();
    }

    public void addScaled(TextureRegion item, float scale) {
        regions.add(item);
        scales.add(scale);
    }

    public void clear() {
        regions.clear();
        scales.clear();
    }

    /**
     * Plain regions get scale 1.
     */
    public void addRegion(TextureRegion region) {
        addScaled(region, 1.0F);
    }

    public FloatArray getScales() {
        return scales;
    }

    public Array<TextureRegion> getRegions() {
        return regions;
    }

    /**
     * Count of regions, which equals the count of scales.
     */
    public int size() {
        return regions.size;
    }
}
