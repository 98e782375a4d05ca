/*
 * Wraps a libGDX Preferences store with an in-memory map, so repeated reads of a key skip the
 * store. The first read of a key caches its result, which is the default when the key is absent.
 * Writes update the cache and then flush the store at once. The cache and the store only stay
 * consistent if every change goes through this class.
 */
package app.game;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.ObjectMap;

public class PreferencesCache {

	private final Preferences preferences;
	private final ObjectMap<String, Object> cache;

	public PreferencesCache(Preferences preferences) {
		this.preferences = preferences;
		this.cache = new ObjectMap<>();
	}

	public void clearAll() {
		cache.clear();
		preferences.clear();
		preferences.flush();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		// Once a key is cached, later calls return the first result even if they pass a different
		// default. For example, getInt("k", 5) on a missing key caches 5, and getInt("k", 7) then
		// returns 5. A key cached under another type makes the cast throw ClassCastException.
		if (cache.containsKey(key)) return (boolean) cache.get(key);
		var result = preferences.getBoolean(key, defaultValue);
		cache.put(key, result);
		return result;
	}

	public float getFloat(String key, float defaultValue) {
		if (cache.containsKey(key)) return (float) cache.get(key);
		var result = preferences.getFloat(key, defaultValue);
		cache.put(key, result);
		return result;
	}

	public int getInt(String key, int defaultValue) {
		if (cache.containsKey(key)) return (int) cache.get(key);
		var result = preferences.getInteger(key, defaultValue);
		cache.put(key, result);
		return result;
	}

	public long getLong(String key, long defaultValue) {
		if (cache.containsKey(key)) return (long) cache.get(key);
		var result = preferences.getLong(key, defaultValue);
		cache.put(key, result);
		return result;
	}

	public String getString(String key, String defaultValue) {
		if (cache.containsKey(key)) return (String) cache.get(key);
		var result = preferences.getString(key, defaultValue);
		cache.put(key, result);
		return result;
	}

	public void putBoolean(String key, boolean value) {
		cache.put(key, value);
		preferences.putBoolean(key, value).flush();
	}

	public void putFloat(String key, float value) {
		cache.put(key, value);
		preferences.putFloat(key, value).flush();
	}

	public void putInt(String key, int value) {
		cache.put(key, value);
		preferences.putInteger(key, value).flush();
	}

	public void putLong(String key, long value) {
		cache.put(key, value);
		preferences.putLong(key, value).flush();
	}

	public void putString(String key, String value) {
		cache.put(key, value);
		preferences.putString(key, value).flush();
	}

	public void removeKey(String key) {
		cache.remove(key);
		preferences.remove(key);
		preferences.flush();
	}

	/**
	 * Also true for keys that were only read with a default, because those are cached even when
	 * the store lacks them.
	 */
	public boolean contains(String key) {
		return cache.containsKey(key) || preferences.contains(key);
	}

}
