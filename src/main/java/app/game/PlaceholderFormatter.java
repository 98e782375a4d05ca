/*
 * Substitutes $key placeholders in text from a map, and uses the static map when the map passed in
 * is null.
 */
package app.game;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

public class PlaceholderFormatter {
  private static final ObjectMap<String, String> placeholders = new ObjectMap<>();

  public static String applyPlaceholders(String raw, ObjectMap<String, String> placeholderMap) {

    String result = raw;
    ObjectMap<String, String> map = placeholderMap == null ? placeholders : placeholderMap;
    Iterator<ObjectMap.Entry<String, String>> it = map.iterator();
    while (it.hasNext()) {
      ObjectMap.Entry<String, String> entry = it.next();
      // replaceAll treats "$" plus the key as a regex and the value as a replacement pattern, so
      // "$" or "\" in a value is special. "$name" also matches the start of "$names".
      result = result.replaceAll("\\$" + entry.key, entry.value);
    }
    // Any "$" left over makes the whole result empty. For example, "Hi $name" with name mapped to
    // Bob gives "Hi Bob", and with no such entry gives "".
    return result.contains("$") ? "" : result;
  }
}
