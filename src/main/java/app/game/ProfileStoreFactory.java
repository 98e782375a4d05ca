/*
 * Opens the Preferences store behind GameSettings. The store is named by the server config token
 * when there is one; otherwise it uses a fixed base name plus a suffix for test or dev servers.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.config.AppContext;
import app.config.ServerInfo;

public class ProfileStoreFactory {

	private final PreferencesLoader loader;

	public ProfileStoreFactory() {
		this(ProfileStoreFactory::openPreferences);
	}

	/**
	 * Test is checked first, so a server flagged as both gets the test suffix; a production server
	 * adds nothing.
	 */
	private String serverSuffix(ServerInfo info) {
		if (info.isTest()) return "-test-server";
		if (info.isDev()) return "-dev-server";
		return "";
	}

	public GameSettings create(AppContext context, ServerInfo info) {
		var profile = context.getServerConfig().getToken();
		var name = "kakele" + serverSuffix(info);
		var key = profile == null ? name : profile;
		return new GameSettings(loader.load(key));
	}

	/**
	 * The no-argument constructor passes Gdx.app.getPreferences; this one accepts any loader.
	 */
	ProfileStoreFactory(PreferencesLoader loader) {
		this.loader = loader;
	}

	private static Preferences openPreferences(String name) {
		return Gdx.app.getPreferences(name);
	}

	interface PreferencesLoader {
		Preferences load(String key);
	}

}
