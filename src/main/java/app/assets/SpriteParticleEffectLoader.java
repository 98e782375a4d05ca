/*
 * Builds sprite-based particle effects when the parameter names an atlas file, taking the atlas
 * from the asset manager and loading the effect's images from it under the given prefix. Without a
 * parameter or an atlas file, it defers to the base loader.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SpriteParticleEffectLoader extends ParticleEffectLoader {
	@Override
	public ParticleEffect load(
		AssetManager assetManager,
		String fileName,
		FileHandle file,
		ParticleEffectParameter parameter
	) {
		if (parameter == null || parameter.atlasFile == null) {
			return super.load(assetManager, fileName, file, parameter);
		}
		ParticleEffect effect = new SpriteParticleEffect();
		// The atlas must already be loaded in the manager, since get returns only a loaded asset.
		TextureAtlas atlas = assetManager.get(parameter.atlasFile, TextureAtlas.class);
		String atlasPrefix = parameter.atlasPrefix;
		effect.load(file, atlas, atlasPrefix);
		return effect;
	}

	public SpriteParticleEffectLoader(FileHandleResolver resolver) {
		super(resolver);
	}
}
