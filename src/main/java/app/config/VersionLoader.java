/*
 * libGDX asset loader that parses a properties file into a GameVersion. It reads the integer keys
 * major, minor and patch, then matches the platform key against the names of the protobuf Platform
 * enum. Loading is synchronous and declares no dependencies.
 */
package app.config;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import app.proto.ChannelProto;

import java.io.IOException;
import java.util.Properties;

public class VersionLoader extends SynchronousAssetLoader<GameVersion, VersionLoader.Parameters> {

    public VersionLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public GameVersion load(AssetManager assetManager, String fileName, FileHandle file, Parameters parameter) {
        final Properties properties = new Properties();
        try {
            // The IOException is wrapped unchecked because the overridden load cannot declare
            // checked exceptions.
            properties.load(file.read());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // A missing or non-numeric value makes Integer.parseInt throw NumberFormatException
        // (parseInt(null) throws as well), which fails the whole load.
        final int major = Integer.parseInt(properties.getProperty("major"));
        final int minor = Integer.parseInt(properties.getProperty("minor"));
        final int patch = Integer.parseInt(properties.getProperty("patch"));

        final String platformName = properties.getProperty("platform");
        // valueOf needs the exact constant name: an unknown name throws IllegalArgumentException,
        // and a missing key throws NullPointerException.
        final ChannelProto.Request.DeviceInfo.Platform platform = ChannelProto.Request.DeviceInfo.Platform.valueOf(platformName);

        return new GameVersion(major, minor, patch, platform);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters parameter) {
        // no dependencies.
        return null;
    }

    static class Parameters extends AssetLoaderParameters<GameVersion> {}
}
