/*
 * Wraps the list of names; getNames returns the stored array itself, not a copy.
 */
package app.names;

import com.badlogic.gdx.utils.Array;

/**
 * The suggested character names, one a line of "other/names.txt".
 */
public class NameList {
    private final Array<String> names;

    public NameList(Array<String> names) {
        this.names = names;
    }

    public Array<String> getNames() {
        return names;
    }
}
