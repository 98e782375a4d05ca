/*
 * Translates keys under a fixed prefix with a per-key cache. The first call for a key builds
 * "prefix.key", fetches it from the i18n bundle held by the asset manager, and stores the result
 * under the bare key; later calls return the stored string without touching the bundle.
 */
package app.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.ObjectMap;

public class Localizer {
    private final I18NBundle i18n;
    private final String shopKey;
    private final com.badlogic.gdx.utils.StringBuilder stringBuilder;
    private final ObjectMap<String, String> cachedStrings;

    public Localizer(AssetManager assetManager, String shopKey) {
        // The bundle must already be loaded in the AssetManager; get throws otherwise.
        i18n = assetManager.get("i18n/bundle", I18NBundle.class);
        this.shopKey = shopKey;

        stringBuilder = new com.badlogic.gdx.utils.StringBuilder();

        cachedStrings = new ObjectMap<>();
    }

    public String translate(String key) {
        if (cachedStrings.containsKey(key)) {
            return cachedStrings.get(key);
        }

        // The builder is shared by all calls and holds the previous lookup, so it must be cleared
        // first.
        stringBuilder.clear();

        String cachedString = i18n.get(stringBuilder
                .append(shopKey).append('.').append(key).toString());

        // Example: prefix "shop" and key "title" look up "shop.title", and the returned text is
        // cached under "title".
        cachedStrings.put(key, cachedString);

        return cachedString;
    }
}
