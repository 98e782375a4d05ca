/*
 * Loads textures whose files hold image bytes passed through a byte transform, in the asset
 * manager's two-phase way. loadAsync stores the file name, target texture and prepared texture
 * data in the single pending holder. loadSync then builds or reloads the texture from it, so it
 * relies on a preceding loadAsync for the same asset. Texture data supplied in the parameter is
 * used as is; otherwise the file is read, transformed and decoded into a Pixmap.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import app.game.NumberFormatter;
import app.game.StringObfuscator;

public class EncodedTextureLoader extends TextureLoader {
	private final PendingTexture pending = new PendingTexture();

	EncodedTextureLoader(FileHandleResolver resolver, String libgdxVersion) {
		super(resolver);
		// Any version string other than the one the protected constructor passes throws.
		if (!"1.12.1".equals(libgdxVersion)) {
			throw new GdxRuntimeException(NumberFormatter.formatText("Invalid LibGDX version: %s.", "1.12.1"));
		}
	}

	protected EncodedTextureLoader(FileHandleResolver resolver) {
		this(resolver, "1.12.1");
	}

	@Override
	public Array<AssetDescriptor> getDependencies(
		String fileName,
		FileHandle file,
		TextureParameter parameter
	) {
		// No dependencies are declared, so the manager loads nothing before this texture.
		return null;
	}

	protected TextureData decodeTextureData(FileHandle file, TextureParameter parameter) {
		byte[] filePngBytes = file.readBytes();
		byte[] fileBytes = StringObfuscator.xorBytes(filePngBytes);
		Pixmap pixmap = new Pixmap(fileBytes, 0, fileBytes.length);
		// A null parameter gives a null format, which keeps the Pixmap's own format, and no
		// mipmaps.
		Pixmap.Format format = parameter == null ? null : parameter.format;
		boolean useMipMaps = parameter != null && parameter.genMipMaps;
		// The true flag lets the texture data dispose the Pixmap after upload.
		return new PixmapTextureData(pixmap, format, useMipMaps, true);
	}

	@Override
	public void loadAsync(
		AssetManager manager,
		String fileName,
		FileHandle file,
		TextureParameter parameter
	) {
		pending.fileName = fileName;
		if (parameter != null && parameter.textureData != null) {
			pending.textureData = parameter.textureData;
			pending.texture = parameter.texture;
		} else {
			pending.texture = parameter == null ? null : parameter.texture;
			pending.textureData = decodeTextureData(file, parameter);
		}
		// Data passed in may already be prepared; preparing here keeps that work out of loadSync.
		if (!pending.textureData.isPrepared()) {
			pending.textureData.prepare();
		}
	}

	@Override
	public Texture loadSync(
		AssetManager manager,
		String fileName,
		FileHandle file,
		TextureParameter parameter
	) {
		Texture texture = pending.texture;
		// A texture given in the parameter is reloaded in place with the new data rather than
		// replaced.
		if (texture != null) {
			texture.load(pending.textureData);
		} else {
			texture = new Texture(pending.textureData);
		}
		// Without a parameter the texture keeps its default filter and wrap.
		if (parameter != null) {
			texture.setFilter(parameter.minFilter, parameter.magFilter);
			texture.setWrap(parameter.wrapU, parameter.wrapV);
		}
		return texture;
	}

	public static class PendingTexture {
		String fileName;
		Texture texture;
		TextureData textureData;
	}
}
