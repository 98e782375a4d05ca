/*
 * Client builder for stub options whose buildClient casts the passed options to AuthStubOptions
 * and reads the API version before throwing.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import app.api.ServiceApi;
import app.service.ServiceClient;
import app.service.ClientSettings;
import app.signin.rpc.SignInClient;

/**
 * Client builder whose build step always fails.
 */
final class AuthStubFactory extends ServiceApi.ClientBuilder {

	@Override
	public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object passer, ServiceClient.Callbacks callbacks, ServiceClient.FailureListener failListener) {
		AuthStubOptions stubOptions = (AuthStubOptions) passer;
		int apiVersion = SignInClient.API_VERSION;
		// throw null raises a NullPointerException, so callers never receive a client.
		throw null;
	}

}
