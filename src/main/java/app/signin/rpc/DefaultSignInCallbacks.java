/*
 * Sign-in callback that receives each result and does nothing with it.
 */
package app.signin.rpc;

public class DefaultSignInCallbacks extends SignInCallbacksStub {
    @Override
    public void onSignInResult(SignInResponse signInResponse) {
    }
}
