/*
 * Turns enum constant names into display text. capitalize uppercases the first character,
 * lowercases the rest and turns underscores into spaces; toCamelCase splits on underscores,
 * lowercases the first part and capitalizes each later one.
 */
package app.game;

import com.badlogic.gdx.utils.StringBuilder;
import com.google.protobuf.Descriptors;

import java.util.Locale;

public class NameFormatter {

  private static String capitalize(String name) {
    // "DAYS_SEVEN" becomes "Days seven"; an empty name throws from substring.
    return name.substring(0, 1).toUpperCase(Locale.ROOT)
        + name.substring(1).replace('_', ' ').toLowerCase(Locale.ROOT);
  }

  public static String toCamelCase(Descriptors.EnumValueDescriptor descriptor) {
    // "QUEST_STATE_NEW" becomes "questStateNew".
    String[] parts = descriptor.getName().split("_");
    StringBuilder joined = new StringBuilder();
    for (String part : parts) {
      if (joined.length() == 0) {
        joined.append(part.toLowerCase(Locale.ROOT));
      } else {
        joined.append(capitalize(part));
      }
    }
    return joined.toString();
  }

  public static String toTitle(Descriptors.EnumValueDescriptor descriptor) {
    return capitalize(descriptor.getName());
  }

  public static String enumToTitle(Enum<?> anyEnum) {
    return capitalize(anyEnum.name());
  }

}
