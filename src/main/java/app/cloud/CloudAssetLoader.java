/*
 * Runs asset loads through GameAssets, one tracked asset per loader: load builds a spec from the
 * caller's string, frees the asset from the previous call and queues the new file with a loaded
 * callback. When the manager finishes, the subclass's isValid decides whether the caller gets the
 * asset or null, and a rejected file is deleted from local storage.
 */
package app.cloud;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;

import app.assets.GameAssets;
import app.assets2.AssetSpec;

public abstract class CloudAssetLoader<T>  {
    protected abstract Class<T> getAssetType();

    protected abstract AssetSpec buildSpec(String blob);

    private final GameAssets manager;
    /**
     * Path of the most recent load, unloaded on the next call, so each loader keeps at most one
     * asset in the manager.
     */
    private String currentKey;
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public CloudAssetLoader(GameAssets manager) {
        this.manager = manager;
    }

    private void finish(LoadCallback<T> callback, T result) {
        loading = false;
        callback.accept(result);
    }

    private void startLoad(AssetSpec spec, LoadCallback<T> callback) {
        String filename = CloudPaths.pathFor(spec);
        AssetLoaderParameters<T> params = createParameters(spec);

        params.loadedCallback = (manager, fileName, type) ->
                onLoaded(filename, callback, manager, fileName, (Class<T>) type);

        manager.load(filename, getAssetType(), params);
    }

    protected abstract AssetLoaderParameters<T> createParameters(AssetSpec spec);

    @SuppressWarnings("unchecked")
    public void load(String blob, LoadCallback<T> callback) {
        loading = true;

        if (currentKey != null && manager.contains(currentKey)) {
            manager.unload(currentKey);
        }

        AssetSpec spec = buildSpec(blob);
        currentKey = CloudPaths.pathFor(spec);

        startLoad(spec, callback);
    }

    protected abstract boolean isValid(T result);

    private void onLoaded(String filename, LoadCallback<T> callback, AssetManager manager, String fileName, Class<T> aClass) {
        T result = manager.get(fileName);

        // Deleting the file means a later fetchIfMissing downloads it again instead of reusing the
        // rejected copy.
        if (!isValid(result)) {
            CloudPaths.getLocalFile(filename).delete();
            result = null;
        }

        finish(callback, result);
    }

    public interface LoadCallback<T> {
        void accept(T result);
    }
}
