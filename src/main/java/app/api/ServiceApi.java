/*
 * Groups the parts a platform API is made of. ClientBuilder is the only part that does any work:
 * it turns a context, a looper, settings, options and the two connection listeners into a Client.
 */
package app.api;

import android.content.Context;
import android.os.Looper;

import app.service.ClientSettings;
import app.service.ServiceClient;

/**
 * A platform API: its options, the client that talks to its service, and the builder of that
 * client.
 */
public final class ServiceApi {
    private ServiceApi() {
    }

    /**
     * Options an API is set up with.
     */
    public interface Options {
    }

    /**
     * A connected or connecting client of an API's service.
     */
    public interface Client {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ServiceClient.Callbacks callbacks, ServiceClient.FailureListener failListener);
    }
}
