/*
 * Loads a bitmap font in two stages under libGDX's AssetManager. The atlas is declared as a
 * dependency, and loadAsync parses the font description away from the rendering thread. loadSync
 * then runs on the rendering thread, matches each page to an atlas region and builds the font. The
 * parsed data is kept in a field between the two calls, so one loader instance can carry only one
 * font through at a time.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a bitmap font whose page images are regions of an atlas, named by the sprite prefix
 * followed by the page file's name without extension.
 */
public class SpriteFontLoader extends AsynchronousAssetLoader<BitmapFont, SpriteFontLoader.SpriteFontParameter> {
	/**
	 * Set by loadAsync and cleared by loadSync once the font holds it.
	 */
	private BitmapFont.BitmapFontData data;

	public SpriteFontLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SpriteFontParameter parameter) {
		// The parameter must be non-null with atlasName set. Listing the atlas here makes the
		// manager finish loading it before loadSync fetches it.
		return Array.with(new AssetDescriptor<>(parameter.atlasName, TextureAtlas.class));
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, SpriteFontParameter parameter) {
		data = new BitmapFont.BitmapFontData(file, false);
	}

	@Override
	public BitmapFont loadSync(AssetManager manager, String fileName, FileHandle file, SpriteFontParameter parameter) {
		TextureAtlas atlas = manager.get(parameter.atlasName, TextureAtlas.class);
		Array<TextureRegion> regions = new Array<>();
		for (String imagePath : data.getImagePaths()) {
			// For example, prefix "fonts/" and page file "main.png" give the region name
			// "fonts/main".
			String name = parameter.spritePrefix + new FileHandle(imagePath).nameWithoutExtension();
			regions.add(atlas.findRegion(name));
		}
		BitmapFont font = new BitmapFont(data, regions, true);
		data = null;
		return font;
	}

	public static class SpriteFontParameter extends AssetLoaderParameters<BitmapFont> {
		public String atlasName;
		public String spritePrefix = "";
	}
}
