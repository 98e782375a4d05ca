/*
 * Builds the three dialog fonts and stores them in the asset FontSet. ensureFonts checks the set's
 * loaded flag and builds only when it is clear. The build makes an atlas holding regions under
 * every emoji alias known to the emoji library, using the unknown region where the services have
 * none. It then wraps two loaded bitmap fonts and the skin's small rich-text font in text fonts
 * that use this atlas for inline images.
 */
package app.assets;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectSet;
import com.github.tommyettinger.textra.Font;

import app.client.ClientServices;
import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

public class DialogFonts {
	/**
	 * Filled once at class load; an alias shared by several emoji is stored once, since this is a
	 * set.
	 */
	public static final ObjectSet<String> regionNames = collectRegionNames();

	private static void applyFonts(GameAssets assets, ClientServices services) {
		TextureAtlas atlas = addMissingRegions(services);
		// The bitmap fonts must already be loaded in assets; the last argument is the vertical
		// offset given to the atlas images.
		Font primaryFont = loadFont(assets, "font/dialog21.fnt", atlas, 8f);
		Font secondaryFont = loadFont(assets, "font/dialog30.fnt", atlas, 14f);
		Font tertiaryFont = createSmallFont(assets.show(), atlas, 4f);
		FontSet fontSet = assets.getFonts();
		fontSet.setPrimaryFont(primaryFont);
		fontSet.setSecondaryFont(secondaryFont);
		fontSet.setTertiaryFont(tertiaryFont);
		// Set last, so later ensureFonts calls return the set without rebuilding.
		fontSet.setLoaded(true);
	}

	private static Font createFont(BitmapFont bitmapFont, TextureAtlas atlas, float offsetY) {
		Font font = new Font(bitmapFont);
		// Glyphs may sit at fractional positions instead of being snapped to whole pixels.
		font.useIntegerPositions(false);
		font.addAtlas(atlas, 0f, offsetY, 0f);
		return font;
	}

	private static Font createSmallFont(Skin skin, TextureAtlas atlas, float offsetY) {
		return createFont(skin.get("smallRichText", Label.LabelStyle.class).font, atlas, offsetY);
	}

	private static Font loadFont(GameAssets assets, String name, TextureAtlas atlas, float offsetY) {
		return createFont(assets.get(name, BitmapFont.class), atlas, offsetY);
	}

	private static ObjectSet<String> collectRegionNames() {
		ObjectSet<String> names = new ObjectSet<>();
		for (Emoji group : EmojiManager.getAll()) {
			for (String name : group.getAliases()) {
				names.add(name);
			}
		}
		return names;
	}

	// A new atlas holding each catalog name's regions under the bare name, as inline text images
	// look them up.
	private static TextureAtlas createAtlas(ClientServices services) {
		TextureAtlas atlas = new TextureAtlas();
		for (String name : regionNames) {
			for (TextureRegion region : services.getRegions(name)) {
				atlas.addRegion(name, region);
			}
		}
		return atlas;
	}

	// Regions that the atlas lacks are filled with the "unknown" image.
	private static TextureAtlas addMissingRegions(ClientServices services) {
		TextureRegion unknown = services.getRegion("unknown");
		TextureAtlas atlas = createAtlas(services);
		for (String name : regionNames) {
			// Names with regions got them in createAtlas; only names with none get the fallback,
			// so every name resolves.
			if (services.getRegions(name).isEmpty()) {
				atlas.addRegion(name, unknown);
			}
		}
		return atlas;
	}

	public static FontSet ensureFonts(GameAssets assets, ClientServices services) {
		FontSet fontSet = assets.getFonts();
		if (!fontSet.isLoaded()) {
			applyFonts(assets, services);
		}
		return fontSet;
	}
}
