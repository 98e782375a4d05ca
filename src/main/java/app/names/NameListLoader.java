/*
 * Reads the whole file as UTF-8 and keeps each trimmed, non-empty line as a name, in file order.
 */
package app.names;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * Reads a UTF-8 text file into a NameList, one name a line; blank lines are skipped.
 */
public class NameListLoader extends SynchronousAssetLoader<NameList, NameListLoader.NameListParameter> {

    public NameListLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public NameList load(AssetManager assetManager, String fileName, FileHandle file, NameListParameter parameter) {
        Array<String> names = new Array<>();
        // The optional carriage return accepts both line endings. split also drops trailing empty
        // strings, so a final newline adds nothing.
        for (String line : file.readString("UTF-8").split("\r?\n")) {
            String name = line.trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return new NameList(names);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, NameListParameter parameter) {
        // Null tells the asset manager there are no dependencies.
        return null;
    }

    /**
     * Has no fields; it only fills the loader's parameter type.
     */
    public static class NameListParameter extends AssetLoaderParameters<NameList> {
    }
}
