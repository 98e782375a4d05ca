/*
 * Describes one asset by type, parent and path, built through chained setters. getName and
 * getExtension are derived from the type, so setType must run before them and before copy, which
 * calls setType on the current type.
 */
package app.assets2;

import com.badlogic.gdx.utils.StringBuilder;

import java.util.Locale;

public class AssetSpec {
    public enum AssetType {
        MUSIC, IMAGE, COMPOSITE
    }
    private AssetType type;
    private String name;
    private String parent;
    private final StringBuilder path = new StringBuilder();

    public AssetSpec setType(AssetType type) {
        this.type = type;
        // Locale.ROOT keeps the lowercase name independent of the default locale; for example,
        // IMAGE becomes "image".
        name = type.name().toLowerCase(Locale.ROOT);
        return this;
    }

    public AssetSpec setPath(CharSequence path) {
        this.path.clear();
        this.path.append(path);
        return this;
    }

    public AssetSpec copy() {
        // setPath copies the characters into the new spec's own builder, so the copy does not
        // share the path buffer.
        return new AssetSpec().setType(type).setParent(parent).setPath(path);
    }

    public String getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public String getExtension() {
        switch (type) {
            case MUSIC: return ".mp3";
            case COMPOSITE: return ".data";
            default: return ".png";
        }
    }

    public StringBuilder getPath() {
        return path;
    }

    public AssetSpec setParent(String parent) {
        this.parent = parent;
        return this;
    }
}
