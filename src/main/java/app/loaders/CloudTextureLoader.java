/*
 * Texture loader in two steps: loadAsync waits for the download and decodes the pixels on the
 * loading thread, and loadSync builds the Texture, which libGDX requires on the rendering thread.
 * The data field carries the decoded pixels between the steps, so loadSync relies on loadAsync
 * having run for the same asset.
 */
package app.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import app.assets.BlankTextureData;
import app.assets2.TextureParameters;
import app.cloud.CloudDownloader;

/**
 * Loads a "*.cloud.png" texture from local storage, downloading it first when it is not there. A
 * file that cannot be had or decoded gives a BlankTextureData texture, which the cloud loaders
 * reject.
 */
public class CloudTextureLoader extends AsynchronousAssetLoader<Texture, TextureParameters> {
    private final CloudDownloader downloader;
    private TextureData data;

    public CloudTextureLoader(FileHandleResolver resolver, CloudDownloader downloader) {
        super(resolver);
        this.downloader = downloader;
    }

    /**
     * The download URL is built from the server and version assets.
     */
    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureParameters parameter) {
        return downloader.getDescriptors();
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameters parameter) {
        // The spec to fetch comes from the parameters, so a null parameter fails here.
        CloudFetch.await(downloader, parameter.getFile());
        try {
            // No explicit format, no mipmaps, and disposePixmap true, so the pixmap is freed once
            // its pixels are uploaded.
            data = new PixmapTextureData(new Pixmap(file), null, false, true);
        } catch (GdxRuntimeException e) {
            data = new BlankTextureData();
        }
    }

    @Override
    public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureParameters parameter) {
        Texture texture = new Texture(data);
        data = null;
        texture.setFilter(parameter.minFilter, parameter.magFilter);
        return texture;
    }
}
