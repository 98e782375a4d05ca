/*
 * Makes sure an asset's file exists in local storage, downloading it over HTTP when it does not.
 * fetchIfMissing checks the path from CloudPaths; a missing file triggers a GET to the URL from
 * CloudUrls, whose body is streamed to that same path. The listener hears onComplete for a cached
 * file, a saved download and every failure alike, so the caller has to check the file afterwards.
 */
package app.cloud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.assets.GameAssets;
import app.assets2.AssetSpec;

public class CloudDownloader {
    private final GameAssets manager;

    public CloudDownloader(GameAssets manager) {
        this.manager = manager;
    }

    private void notifyDone(Listener listener) {
        listener.onComplete();
    }

    // a failure is reported to the listener just like a completion
    private void notifyFailed(Listener listener) {
        notifyDone(listener);
    }

    private void saveStream(String filename, InputStream is, Listener listener) {
        FileHandle file = CloudPaths.getLocalFile(filename);

        // write(false) replaces any existing file rather than appending; the copy runs in 16 KiB
        // chunks until read returns -1.
        try (OutputStream out = file.write(false)) {
            byte[] buffer = new byte[16 * 1024];
            int read;

            while ((read = is.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A half-written file is removed so fetchIfMissing will not take it for a finished
            // download.
            file.delete();
            notifyFailed(listener);
            return;
        }

        notifyDone(listener);
    }

    private void download(AssetSpec spec, Listener listener) {
        Net.HttpRequest request = new Net.HttpRequest("GET");
        // The timeout is in milliseconds, so the request gives up after three seconds.
        request.setTimeOut(3000);
        request.setUrl(CloudUrls.buildUrl(spec, manager));

        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse response) {
                // Any status other than 200 counts as a failure and nothing is written.
                if (response.getStatus().getStatusCode() != 200) {
                    notifyFailed(listener);
                    return;
                }

                String filename = CloudPaths.pathFor(spec);
                InputStream is = response.getResultAsStream();

                saveStream(filename, is, listener);
            }

            @Override
            public void failed(Throwable t) {
                notifyFailed(listener);
            }

            @Override
            public void cancelled() {
                notifyFailed(listener);
            }
        });
    }

    /**
     * The server and version assets listed here are read by CloudUrls.buildUrl, so they have to be
     * loaded in the manager before any download.
     */
    public Array<AssetDescriptor> getDescriptors() {
        return CloudUrls.getDescriptors();
    }

    public void fetchIfMissing(AssetSpec spec, Listener listener) {
        String filename = CloudPaths.pathFor(spec);
        FileHandle file = CloudPaths.getLocalFile(filename);

        if (file.exists()) {
            listener.onComplete();
            return;
        }

        download(spec, listener);
    }

    public interface Listener {
        void onComplete();
    }
}
