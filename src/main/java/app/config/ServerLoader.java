/*
 * libGDX asset loader that reads a Java properties file synchronously and turns its dev and test
 * keys into a ServerInfo. The AssetManager passes the resolved file handle to load, and
 * getDependencies reports nothing to load first.
 */
package app.config;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.IOException;
import java.util.Properties;

public class ServerLoader extends SynchronousAssetLoader<ServerInfo, ServerLoader.Parameters> {

    public ServerLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public ServerInfo load(AssetManager assetManager, String fileName, FileHandle file, Parameters parameter) {

        final Properties properties = new Properties();
        try {
            // The IOException is wrapped in an unchecked exception because the overridden load
            // cannot declare checked exceptions.
            properties.load(file.read());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // A missing key yields null, which Boolean.parseBoolean reads as false; only "true", in
        // any letter case, gives true.
        final boolean dev = Boolean.parseBoolean(properties.getProperty("dev"));
        final boolean test = Boolean.parseBoolean(properties.getProperty("test"));

        return new ServerInfo(dev, test);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters parameter) {
        return null;
    }

    /**
     * Empty parameter type, so there are no options that change how the file is read.
     */
    static class Parameters extends AssetLoaderParameters<ServerInfo> {}

}
