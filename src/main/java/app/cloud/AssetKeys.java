/*
 * Reads and writes keys of the form id_kind, where id is a decimal int and kind is a Mode constant
 * name in lower case.
 */
package app.cloud;

import com.badlogic.gdx.utils.StringBuilder;

import java.util.Locale;

import app.geometry2.ThemeProto.Theme.Mode;

public class AssetKeys {
    public static Mode parseType(StringBuilder blob) {
        // Splits at the first underscore; Locale.ROOT keeps the case change the same under every
        // device locale, and an unknown kind makes valueOf throw.
        return Mode.valueOf(blob.substring(blob.indexOf(("_")) + 1).toUpperCase(Locale.ROOT));
    }

    public static int parseId(StringBuilder blob) {
        return Integer.parseInt(blob.substring(0, blob.indexOf(("_"))));
    }
    
    public static String idToString(int id) {
        return Integer.toString(id);
    }
    
    public static String format(int id, Mode kind) {
        return idToString(id) + "_" + typeToString(kind);
    }
    
    public static String typeToString(Mode type) {
        return type.name().toLowerCase(Locale.ROOT);
    }
}
