/*
 * Draws each badge's palette as 16x16 pixels onto one shared 512x512 pixmap and hands out texture
 * regions into it. getRegion gives a name its slot on first request. It redraws the slot when the
 * palette object in the map differs from the one last drawn, then re-uploads the whole page to the
 * single texture.
 */
package app.services;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * The guild badges drawn from their 16x16 palettes (StyleSet.getBadges(), 256 colours row by row)
 * onto one page, a 16x16 region per badge name. A palette replaced in the map is drawn again the
 * next time its region is asked for.
 */
public class BadgeTextures {
    private final ObjectMap<String, Array<Color>> palettes;
    private final ObjectMap<String, TextureRegion> regions = new ObjectMap<>();
    private final ObjectMap<String, Array<Color>> drawn = new ObjectMap<>();
    private final Pixmap page = new Pixmap(512, 512, Pixmap.Format.RGBA8888);
    private Texture texture;

    public BadgeTextures(ObjectMap<String, Array<Color>> palettes) {
        this.palettes = palettes;
        // With blending off, drawPixel writes each colour, alpha included, instead of mixing it
        // with what the slot held before.
        page.setBlending(Pixmap.Blending.None);
    }

    /**
     * The page the regions lie on, for copying a badge's pixels.
     */
    public Pixmap getPixmap() {
        return page;
    }

    public TextureRegion getRegion(String name) {
        if (texture == null) {
            // The texture is made on the first request, from the page as drawn so far.
            texture = new Texture(page);
        }
        TextureRegion region = regions.get(name);
        if (region == null) {
            // Badges fill the page left to right, 32 to a row.
            int index = regions.size;
            region = new TextureRegion(texture, index % 32 * 16, index / 32 * 16, 16, 16);
            regions.put(name, region);
        }
        Array<Color> palette = palettes.get(name);
        // A name without a palette keeps a blank region.
        if (palette != null && drawn.get(name) != palette) {
            for (int i = 0; i < palette.size; i++) {
                // Colour i goes to column i % 16, row i / 16 of the slot; for example, colour 17
                // lands one right and one down from the slot's corner.
                page.drawPixel(region.getRegionX() + i % 16, region.getRegionY() + i / 16, Color.rgba8888(palette.get(i)));
            }
            drawn.put(name, palette);
            // Uploads the entire page, not only this slot.
            texture.draw(page, 0, 0);
        }
        return region;
    }
}
