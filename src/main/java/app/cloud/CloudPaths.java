/*
 * Builds the local cache path for an asset spec, laid out as cloud_data/name/parent/path.cloud
 * followed by the extension, and resolves it in the app's local storage. CloudDownloader saves to
 * this path and CloudAssetLoader loads and deletes it.
 */
package app.cloud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets2.AssetSpec;

public class CloudPaths {
    private static void appendFolder(StringBuilder sb, AssetSpec spec) {
        sb.append("cloud_data")
                .append("/")
                .append(spec.getName())
                .append("/")
                .append(spec.getParent())
                .append("/")
        ;
    }

    public static String pathFor(AssetSpec spec) {
        StringBuilder sb = new StringBuilder();
        appendFullPath(sb, spec);
        return sb.toString();
    }

    public static void appendFullPath(StringBuilder sb, AssetSpec spec) {
        appendFolder(sb, spec);
        sb.append(spec.getPath());
        // The extension is appended unchanged right after .cloud.
        sb.append(".cloud").append(spec.getExtension());
    }

    public static FileHandle getLocalFile(String filename) {
        return Gdx.files.local(filename);
    }
}
