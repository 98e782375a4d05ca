/*
 * Passes an HTTP request and its response listener to libGDX networking, which reports back
 * through the listener.
 */
package net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public class AdminMenuScreen {
    public static void sendRequest(Net.HttpRequest request, Net.HttpResponseListener listener, int timeoutMillis) {
        Gdx.net.sendHttpRequest(request, listener);
    }
}
