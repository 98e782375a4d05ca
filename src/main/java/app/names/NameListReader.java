/*
 * Draws a name at random from a NameList.
 */
package app.names;

/**
 * Picks a name for a new character from the name list.
 */
public class NameListReader {

    /** A random name of the list, or an empty text when the list is empty. */
    public static String readNames(NameList list) {
        // Checked first because libGDX Array.random returns null on an empty array.
        return list.getNames().isEmpty() ? "" : list.getNames().random();
    }
}
