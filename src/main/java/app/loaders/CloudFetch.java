/*
 * Turns the downloader's callback into a blocking wait, using a one-count latch that the callback
 * counts down.
 */
package app.loaders;

import java.util.concurrent.CountDownLatch;

import app.assets2.AssetSpec;
import app.cloud.CloudDownloader;

/**
 * Waits, on the asset manager's loading thread, until the downloader has fetched a missing cloud
 * file or given up; either way the loader then reads whatever local file there is.
 */
class CloudFetch {

    static void await(CloudDownloader downloader, AssetSpec spec) {
        CountDownLatch done = new CountDownLatch(1);
        downloader.fetchIfMissing(spec, done::countDown);
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns early; the caller then reads whatever file
            // exists.
            Thread.currentThread().interrupt();
        }
    }
}
