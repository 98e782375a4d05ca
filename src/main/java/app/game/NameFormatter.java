package app.game;

import com.badlogic.gdx.utils.StringBuilder;
import com.google.protobuf.l_2;

import java.util.Locale;

public class NameFormatter {

  private static String capitalize(String name) {
    // An empty string throws here; underscores become spaces and the rest is lower-cased.
    return name.substring(0, 1).toUpperCase(Locale.ROOT)
        + name.substring(1).replace('_', ' ').toLowerCase(Locale.ROOT);
  }

  public static String toCamelCase(l_2.f_2 descriptor) {
    // The first part is all lower case and later parts are capitalized, so ab_cd gives abCd.
    String[] parts = descriptor.j().split("_");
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

  public static String toTitle(l_2.f_2 descriptor) {
    return capitalize(descriptor.j());
  }

  public static String enumToTitle(Enum<?> anyEnum) {
    return capitalize(anyEnum.name());
  }

}
