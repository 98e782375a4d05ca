package app.assets;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Scans src/main/java: every key asked of a Localizer by a literal prefix and name is in the
 * English bundle, and every skin style, region and drawable named by a literal is in the skin.
 */
public class TextsAndStylesTest {
  private static final Pattern LOCALIZER = Pattern.compile("(\\w+)\\s*=\\s*new\\s+Localizer\\s*\\(\\s*[\\w.()]+\\s*,\\s*\"(\\w+)\"\\s*\\)");
  private static final Pattern WIDGET = Pattern.compile("new\\s+(\\w+)\\s*\\((?:(?!new\\s)[^;])*?\\b(?:skin|show\\(\\))\\s*,\\s*\"(\\w+)\"\\s*\\)");
  private static final Pattern GET = Pattern.compile("\\.get\\(\\s*\"(\\w+)\"\\s*,\\s*(?:\\w+\\.)?(\\w+Style)\\.class");
  private static final Pattern REGION = Pattern.compile("\\.(getRegion|getRegions|getPatch|getDrawable|createNamed|setBackground)\\((?:\\s*\\w+\\s*,)?\\s*\"(\\w+)\"\\s*\\)");
  private static final Pattern BAR = Pattern.compile("\"(\\w+Horizontal(?:Green|Red|Yellow|Blue|Cyan))\"");
  private static final Map<String, String> STYLES = Map.of("Label", "LabelStyle", "TextButton", "TextButtonStyle",
      "Window", "WindowStyle", "ProgressBar", "ProgressBarStyle", "ScrollPane", "ScrollPaneStyle", "List", "ListStyle",
      "Slider", "SliderStyle", "CheckBox", "CheckBoxStyle", "TextField", "TextFieldStyle", "Touchpad", "TouchpadStyle");

  private static List<String> sources() throws IOException {
    List<String> texts = new ArrayList<>();
    try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
      for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
        texts.add(Files.readString(file).replaceAll("(?m)^\\s*(//|\\*|/\\*).*$", ""));
      }
    }
    return texts;
  }

  @Test
  public void everyLiteralKeyIsInTheEnglishBundle() throws IOException {
    Properties bundle = new Properties();
    bundle.load(new StringReader(Files.readString(Path.of("src/main/assets/i18n/bundle.properties"))));
    TreeSet<String> missing = new TreeSet<>();
    for (String source : sources()) {
      Matcher localizer = LOCALIZER.matcher(source);
      while (localizer.find()) {
        Matcher call = Pattern.compile("\\b" + localizer.group(1) + "\\s*\\.\\s*translate\\(\\s*\"(\\w+)\"\\s*\\)").matcher(source);
        while (call.find()) {
          String key = localizer.group(2) + "." + call.group(1);
          if (!bundle.containsKey(key)) missing.add(key);
        }
      }
    }
    assertEquals(new TreeSet<String>(), missing);
  }

  @Test
  public void everyLiteralStyleAndRegionIsInTheSkin() throws IOException {
    JsonValue skin = new JsonReader().parse(Files.readString(Path.of("src/main/assets/skin/skin.json")));
    String atlas = Files.readString(Path.of("src/main/assets/skin/skin.atlas"));
    TreeSet<String> missing = new TreeSet<>();
    for (String source : sources()) {
      Map<String, String> named = new HashMap<>();
      for (Matcher m = WIDGET.matcher(source); m.find(); ) {
        String type = STYLES.keySet().stream().filter(m.group(1)::endsWith).findFirst().orElse(null);
        if (type != null) named.put(STYLES.get(type) + " " + m.group(2), m.group(2));
      }
      for (Matcher m = GET.matcher(source); m.find(); ) named.put(m.group(2) + " " + m.group(1), m.group(1));
      for (Matcher m = BAR.matcher(source); m.find(); ) named.put("ProgressBarStyle " + m.group(1), m.group(1));
      for (Map.Entry<String, String> style : named.entrySet()) {
        JsonValue section = skin.get(style.getKey().split(" ")[0]);
        if (section == null || !section.has(style.getValue())) missing.add(style.getKey());
      }
      for (Matcher m = REGION.matcher(source); m.find(); ) {
        String region = m.group(2) + (m.group(1).equals("getRegions") ? "_0" : "");
        if (!Pattern.compile("(?m)^" + region + "$").matcher(atlas).find()) missing.add("region " + region);
      }
    }
    assertEquals(new TreeSet<String>(), missing);
  }
}
