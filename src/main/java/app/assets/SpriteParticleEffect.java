/*
 * Loads particle emitter images from a texture atlas by region name, including indexed regions.
 * For each emitter with image paths, every path is reduced to its file name without extension and
 * prefixed by the images directory. A numeric part after the last underscore is split off as a
 * region index, and any path with no matching region throws.
 */
package app.assets;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.io.File;

public class SpriteParticleEffect extends ParticleEffect {
	private String getIndexSuffix(String image) {
		String[] parts = image.split("_");
		if (parts.length <= 1) {
			return "";
		}
		try {
			String suffix = parts[parts.length - 1];
			// Parsed only to test the text; e.g. fire_3 gives 3 while fire_big gives an empty
			// suffix.
			Integer.parseInt(suffix);
			return suffix;
		} catch (NumberFormatException ignore) {
			return "";
		}
	}

	private String getImageName(String imagePath, String imagesDir) {
		// Backslashes become slashes first so Windows-style paths also yield only the last name;
		// e.g. C:\fx\fire_3.png becomes fire_3.
		String image = new File(imagePath.replace('\\', '/')).getName();
		int dotIndex = image.lastIndexOf('.');
		if (dotIndex != -1) {
			image = image.substring(0, dotIndex);
		}
		// The directory is prefixed with no separator added, so it must end with one when needed.
		return imagesDir != null ? imagesDir + image : image;
	}

	private void addSprite(String imagePath, TextureAtlas atlas, String imagesDir, Array<Sprite> sprites) {
		String image = getImageName(imagePath, imagesDir);
		String suffix = getIndexSuffix(image);
		Sprite sprite;
		if (suffix.equals("")) {
			sprite = atlas.createSprite(image);
		} else {
			// E.g. fire_3 drops its suffix and underscore to look up region fire with index 3.
			image = image.substring(0, image.length() - suffix.length() - 1);
			sprite = atlas.createSprite(image, Integer.parseInt(suffix));
		}
		if (sprite == null) {
			throw new IllegalArgumentException("SpriteSheet missing image: " + image);
		}
		sprites.add(sprite);
	}

	@Override
	public void loadEmitterImages(TextureAtlas atlas, String imagesDir) {
		for (ParticleEmitter emitter : getEmitters()) {
			// Emitters with no image paths keep their current sprites.
			if (emitter.getImagePaths().size == 0) {
				continue;
			}
			Array<Sprite> sprites = new Array<>();
			for (String imagePath : emitter.getImagePaths()) {
				addSprite(imagePath, atlas, imagesDir, sprites);
			}
			emitter.setSprites(sprites);
		}
	}

	@Override
	public void loadEmitters(FileHandle effectFile) {
		// A null effect file leaves the emitters empty instead of failing.
		if (effectFile != null) super.loadEmitters(effectFile);
	}
}
