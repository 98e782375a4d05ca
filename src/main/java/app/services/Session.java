/*
 * Creates one Services, a MapProvider built over it, a style set, skin assets and a loader bundle,
 * and hands them out through getters. The MapProvider receives the Services before any of its
 * registries have been set. dispose releases only the texture atlas held by the style set, if
 * there is one.
 */
package app.services;

import com.badlogic.gdx.utils.Disposable;

import app.cloud.LoaderBundle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import world.tiles.MapProvider;

public class Session implements Disposable {
    private final Services services = new Services();
    /**
     * Field initialisers run in order, so services already exists here and the provider gets the
     * same instance that getServices returns.
     */
    private final MapProvider loader = new MapProvider(services);
    private final StyleSet styles = new StyleSet();
    private final SkinAssets resources = new SkinAssets();
    private final LoaderBundle state = new LoaderBundle();

    public Session() {
    }

    @Override
    public void dispose() {
        // The sheet is null until StyleSet.setSheet is called, which is why it is checked before
        // disposing.
        TextureAtlas sheetData = styles.getSheet();
        if (sheetData != null) {
            sheetData.dispose();
        }
    }

    public StyleSet getStyles() {
        return styles;
    }

    public LoaderBundle getState() {
        return state;
    }

    public Services getServices() {
        return services;
    }

    public MapProvider getLoader() {
        return loader;
    }

    public SkinAssets getResources() {
        return resources;
    }
}
