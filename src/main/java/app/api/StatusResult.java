/*
 * Lets callers read the status of any API reply through one method.
 */
package app.api;

import com.google.android.gms.common.api.Status;

/**
 * A reply of a platform API that carries a status.
 */
public interface StatusResult {
    Status getStatus();
}
