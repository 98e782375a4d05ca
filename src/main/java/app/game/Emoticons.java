/*
 * Finds emoji in chat text and rewrites them: ":name:" codes whose name is a DialogFonts region,
 * plus the text shortcuts in the table, such as ":)". One replaceAll pass drives every public
 * method, and a Replacer callback supplies each replacement and is told of each match.
 * escapeAndWhite turns emoji into color-wrapped markup, plainText removes them, and extractNames
 * collects their names.
 */
package app.game;

import app.assets.DialogFonts;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Emoticons {

  private static final ObjectMap<String, String> shortcuts = buildShortcuts();

  public static String escapeAndWhite(String value) {
    // Doubling "[" escapes markup the user typed before emoji markup is inserted, so only the
    // inserted tags act as markup.
    return decorate(value.replaceAll("\\[", "[["));
  }

  public static ObjectSet<String> extractNames(String value) {
    ObjectSet<String> names = new ObjectSet<>();
    replaceAll(value, new Replacer() {
      @Override
      public String replacement(String name) {
        return "";
      }

      @Override
      public void onMatch(String name) {
        names.add(name);
      }
    });
    return names;
  }

  private static ObjectMap<String, String> buildShortcuts() {
    ObjectMap<String, String> output = new ObjectMap<>();
    output.put(":)", "joy");
    output.put(":(", "cry");
    output.put("xD", "laughing");
    output.put("<3", "heart");
    output.put(":*", "kissing_heart");
    output.put(":o", "flushed");
    return output;
  }

  private static String replaceAll(String value, Replacer replacer) {
    // Names may use only lowercase letters, underscore, hyphen, plus and the digit 1; codes with
    // names that are not known regions stay as typed.
    Matcher matcher = Pattern.compile(":([a-z_\\-\\+1]+):").matcher(value);
    while (matcher.find()) {
      String name = matcher.group(1);
      if (DialogFonts.regionNames.contains(name)) {
        replacer.onMatch(name);
        // String.replace swaps every occurrence of the same code at once, while the matcher keeps
        // scanning the string it was built on.
        value = value.replace(":" + name + ":", replacer.replacement(name));
      }
    }
    for (ObjectMap.Entry<String, String> entry : shortcuts) {
      // A shortcut counts only alone: line start or a space before it, line end or a space after;
      // \Q..\E quotes characters such as "(" and "*", and the case-insensitive flag also matches
      // "XD" or ":O". "hi :)" becomes "hi " plus the replacement for "joy".
      String replaced = value.replaceAll("(?im)(^| )\\Q"
              + entry.key + "\\E($| )", "$1" + replacer.replacement(entry.value) + "$2");
      // onMatch fires once per shortcut kind, however many times it occurs.
      if (!replaced.equals(value)) {
        replacer.onMatch(entry.value);
        value = replaced;
      }
    }
    return value;
  }

  private static String decorate(String value) {
    return replaceAll(value, new Replacer() {
      @Override
      public String replacement(String name) {
        return "[WHITE][+" + name + "][CLEARCOLOR]";
      }

      @Override
      public void onMatch(String name) {}
    });
  }

  public static String plainText(String value) {
    return replaceAll(value, new Replacer() {
      @Override
      public String replacement(String name) {
        return "";
      }

      @Override
      public void onMatch(String name) {}
    });
  }

  private interface Replacer {
    String replacement(String emoji);
    void onMatch(String emoji);
  }
}
