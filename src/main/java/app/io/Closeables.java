/*
 * Closes a possibly null resource after a block; a null closeable is skipped, and with no pending
 * cause any close failure propagates.
 */
package app.io;

import core.Throwables;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class Closeables {

	public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException, IllegalAccessException, InvocationTargetException {
		if (closeable != null) {
			if (cause == null) {
				closeable.close();
			} else {
				try {
					closeable.close();
				} catch (Throwable unwinder) {
					// The close failure is attached to the pending cause as suppressed rather than
					// replacing it.
					Throwables.addSuppressed(cause, unwinder);
				}
			}
		}
	}

}
