/*
 * Creates the sign-in client when a service connection is built, passing context, looper,
 * settings, callbacks and failure listener straight through and deriving the client's options from
 * the settings.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import app.api.ServiceApi;
import app.service.ServiceClient;
import app.service.ClientSettings;
import app.signin.rpc.SignInClient;

/**
 * Builds sign-in clients for {@link AuthOptions}.
 */

final class AuthClientFactory extends ServiceApi.ClientBuilder {

	@Override
	public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object passer, ServiceClient.Callbacks callbacks, ServiceClient.FailureListener failListener) {
		// The cast throws ClassCastException unless passer is an AuthOptions or null.
		AuthOptions options = (AuthOptions) passer;
		return new SignInClient(context, looper, true, settings, SignInClient.buildOptions(settings), callbacks, failListener);
	}

}
