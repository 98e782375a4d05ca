package app.auth;

import app.api.ServiceApi;
import app.signin.rpc.SignInCallbacks;

/**
 * Client of the sign-in API.
 */
public interface AuthListener extends ServiceApi.Client {

	/**
	 * Registers a callback for sign-in results.
	 */
	void addCallback(SignInCallbacks callback);

	void onDisconnect();

}
