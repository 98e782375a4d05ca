/*
 * Holds sign-in option values that are compared by value: equals and hashCode cover the same nine
 * fields, with nullable fields compared through MapMessages.equal and hashed through
 * MapMessages.hash, so instances that are equal also hash alike.
 */
package app.auth;

import app.api.ServiceApi;
import app.service.MapMessages;

/**
 * Options for the sign-in API; every instance holds the default values.
 */
public final class AuthOptions implements ServiceApi.Options {

	/**
	 * Shared instance built from false and null arguments.
	 */
	public static final AuthOptions EMPTY = new AuthOptions(false, false, null, false, null, null, false, null, null,
			null);

	private final boolean requestIdToken;
	private final boolean requestEmail;
	private final String serverClientId;
	private final boolean forceCodeForRefreshToken;
	private final boolean requestProfile;
	private final String accountName;
	private final String hostedDomain;
	private final Long expiryTime;
	private final Long issuedTime;

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		// instanceof also rejects null, so equals(null) returns false.
		if (!(other instanceof AuthOptions)) {
			return false;
		}

		AuthOptions likeOptions = (AuthOptions) other;
		return likeOptions.requestIdToken == requestIdToken && likeOptions.requestEmail == requestEmail
				&& MapMessages.equal(serverClientId, likeOptions.serverClientId)
				&& likeOptions.forceCodeForRefreshToken == forceCodeForRefreshToken
				&& likeOptions.requestProfile == requestProfile
				&& MapMessages.equal(accountName, likeOptions.accountName)
				&& MapMessages.equal(hostedDomain, likeOptions.hostedDomain)
				&& MapMessages.equal(expiryTime, likeOptions.expiryTime)
				&& MapMessages.equal(issuedTime, likeOptions.issuedTime);
	}

	@Override
	public final int hashCode() {
		// Booleans are boxed so all nine values fit in one Object array.
		return MapMessages
				.hash(new Object[] { Boolean.valueOf(requestIdToken), Boolean.valueOf(requestEmail), serverClientId,
						Boolean.valueOf(forceCodeForRefreshToken), Boolean.valueOf(requestProfile), accountName,
						hostedDomain, expiryTime, issuedTime });
	}

	/**
	 * Every argument, including the trailing marker, is ignored and each field is set to false or
	 * null, so every instance, EMPTY included, equals every other and has the same hash.
	 */
	AuthOptions(boolean idToken, boolean email, String clientId, boolean forceCode, String account, String domain,
			boolean profile, Long expiry, Long issued, Object marker) {
		this.requestIdToken = false;
		this.requestEmail = false;
		this.serverClientId = null;
		this.forceCodeForRefreshToken = false;
		this.requestProfile = false;
		this.accountName = null;
		this.hostedDomain = null;
		this.expiryTime = null;
		this.issuedTime = null;
	}
}
