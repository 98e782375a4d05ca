package app.auth;

import app.api.ServiceApi;

/**
 * Options of the API whose client builder always fails; it has none of its own.
 */
public final class AuthStubOptions implements ServiceApi.Options {
}
