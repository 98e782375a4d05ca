/*
 * One method that passes an image file to the share sheet, reporting any failure as a
 * ShareException that wraps the cause.
 */
package app.share;

import java.io.File;

/**
 * Hands an image file to the platform's share sheet.
 */
public interface ImageSharer {

    void shareImage(File file) throws ShareException;

    /**
     * Any failure of a share, with its cause.
     */
    class ShareException extends Exception {
        public ShareException(Throwable cause) {
            super(cause);
        }
    }
}
