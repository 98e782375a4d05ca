/*
 * Provides one process-wide store over a private shared-preferences file and reads the saved
 * sign-in account through a two-step key lookup; each preference read happens under a per-instance
 * lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.service.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Reads the saved Google sign-in account from shared preferences.
 */
public class SignInStore {

	private static SignInStore instance;

	private static final Lock instanceLock = new ReentrantLock();

	private final Lock prefsLock = new ReentrantLock();

	private final SharedPreferences prefs;

	/**
	 * String.valueOf turns a null value into "null", and the builder is sized for the key, the
	 * colon and the value.
	 */
	private static final String buildKey(String key, String value) {
		int length = String.valueOf(value).length();
		return new StringBuilder(key.length() + 1 + length).append(key).append(":").append(value).toString();
	}

	/**
	 * Returns the shared instance, creating it on first use.
	 */

	public static SignInStore getInstance(Context context) {
		Preconditions.checkNotNull(context);

		instanceLock.lock();
		try {
			if (instance == null) {
				// Keeps the application context instead of the caller's context.
				instance = new SignInStore(context.getApplicationContext());
			}
			return instance;
		} finally {
			instanceLock.unlock();
		}
	}

	SignInStore(Context context) {
		this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
	}

	public GoogleSignInAccount getSavedAccount() {
		// The default entry holds an id, and the account JSON sits under googleSignInAccount:<id>,
		// so id abc gives googleSignInAccount:abc.
		String storedString = getStoredString("defaultGoogleSignInAccount");
		if (!TextUtils.isEmpty(storedString)) {
			storedString = getStoredString(buildKey("googleSignInAccount", storedString));
			if (storedString != null) {
				try {
					return GoogleSignInAccount.fromJson(storedString);
				} catch (JSONException ignored) {
					// Malformed JSON yields null, the same as a missing or empty entry.
					return null;
				}
			}
		}
		return null;
	}

	protected final String getStoredString(String key) {
		this.prefsLock.lock();
		try {
			return this.prefs.getString(key, null);
		} finally {
			this.prefsLock.unlock();
		}
	}

}
