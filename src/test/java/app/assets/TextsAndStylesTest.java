/*
 * Reads every Java source under src/main/java, blanks its comment lines and finds keys and style
 * names with regular expressions, then checks them against the English bundle, the skin JSON and
 * the skin atlas. Each test gathers every missing name into a sorted set and compares it with an
 * empty one, so a failure lists all gaps at once. The enum test also counts the calls that build
 * keys from enum names and needs one ENUM_KEYS row per call, so a new call of that kind fails the
 * test until its row is added.
 */
package app.assets;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

import app.game.EnumLocalizer;
import app.game.NameFormatter;
import app.geometry2.AssetLoader;
import app.hud2.QuestSorter;
import app.proto.BoostProto;
import app.proto.ChatProto;
import app.proto.ConfigProto;
import app.proto.PaymentProto;
import app.proto.RequestProto;
import app.proto.SyncProto;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Scans src/main/java: every key asked of a Localizer by a literal prefix and name is in the
 * English bundle, every key built from an enum's constant names is there for each constant, and
 * every skin style, region and drawable named by a literal is in the skin.
 */
public class TextsAndStylesTest {
  /**
   * Group 1 is the variable a Localizer is assigned to, group 2 its literal prefix; e.g. text =
   * new Localizer(assets, "LoginDialog") gives text and LoginDialog.
   */
  private static final Pattern LOCALIZER = Pattern.compile("(\\w+)\\s*=\\s*new\\s+Localizer\\s*\\(\\s*[\\w.()]+\\s*,\\s*\"(\\w+)\"\\s*\\)");
  /**
   * Group 1 is the widget class, group 2 the style literal passed right after skin or show(); the
   * lookahead stops a match at a nested new, and [^;] at the end of the statement, so the literal
   * belongs to this constructor. E.g. new TextButton(label, skin, "big") gives TextButton and big.
   */
  private static final Pattern WIDGET = Pattern.compile("new\\s+(\\w+)\\s*\\((?:(?!new\\s)[^;])*?\\b(?:skin|show\\(\\))\\s*,\\s*\"(\\w+)\"\\s*\\)");
  /**
   * Group 1 is the style name and group 2 its Style class, with or without an outer class in
   * front; e.g. .get("big", TextButton.TextButtonStyle.class) gives big and TextButtonStyle.
   */
  private static final Pattern GET = Pattern.compile("\\.get\\(\\s*\"(\\w+)\"\\s*,\\s*(?:\\w+\\.)?(\\w+Style)\\.class");
  /**
   * Group 1 is the method, group 2 the literal name; one identifier argument may come before the
   * literal, as in setBackground(table, "panel").
   */
  private static final Pattern REGION = Pattern.compile("\\.(getRegion|getRegions|getPatch|getDrawable|createNamed|setBackground)\\((?:\\s*\\w+\\s*,)?\\s*\"(\\w+)\"\\s*\\)");
  /**
   * Any literal ending in Horizontal plus one of these colours counts as a progress bar style,
   * wherever it appears in the file.
   */
  private static final Pattern BAR = Pattern.compile("\"(\\w+Horizontal(?:Green|Red|Yellow|Blue|Cyan))\"");
  /**
   * Maps a widget class to its skin section; a class is matched by suffix, so a class named
   * BigTextButton also finds TextButtonStyle.
   */
  private static final Map<String, String> STYLES = Map.of("Label", "LabelStyle", "TextButton", "TextButtonStyle",
      "Window", "WindowStyle", "ProgressBar", "ProgressBarStyle", "ScrollPane", "ScrollPaneStyle", "List", "ListStyle",
      "Slider", "SliderStyle", "CheckBox", "CheckBoxStyle", "TextField", "TextFieldStyle", "Touchpad", "TouchpadStyle");

  /** Each place that builds a key from an enum's constant names: the key's start, the enum, the ends after the name. */
  private static final Object[][] ENUM_KEYS = {
      {"CompleteRegistrationDialog.", PaymentProto.AuthResponse.ResultCode.class},
      {"CompleteRegistrationDialog.", PaymentProto.NameStatusResponse.Status2.class},
      {"ChangeNameDialog.", PaymentProto.NameStatusResponse.Status2.class},
      {"NewCharacterDialog.", ConfigProto.JoinResponse.Status2.class},
      {"AddPlayerToCharacterMarketDialog.", SyncProto.AddPlayerRequest2.TransferState.class},
      {"DeleteAccountDialog.", ConfigProto.StatusMessage.Result.class},
      {"NewPaymentDialog.", PaymentProto.PaymentResult.Status.class},
      {"NewPaymentDialog.", PaymentProto.SyncResult.ResultCode.class},
      {"UpdatePaymentDialog.", PaymentProto.SyncResult.ResultCode.class},
      {"LoginDialog.", ConfigProto.Details.LoginStatus.class},
      {"LoginDialog.", ConfigProto.ChatMessage.ResultCode.class},
      {"AutoLogin.", ConfigProto.ChatMessage.ResultCode.class},
      {"ConnectionStatus.", RequestProto.Disconnect.Reason.class},
      {"ConnectionStatus.", app.messages.SettingsProto.StatusNotice.Code.class},
      {"ChatMessage.", ChatProto.Message.ErrorCode.class},
      {"ServerBoosts.", BoostProto.BoostType.class, "Description"},
      {"PlayerBoosts.", BoostProto.PlayerBoost.PlayerBoostType.class, "Description"},
      {"VocationDetails.", AssetLoader.Item.Faction.class, "StrengthDescription", "WeaknessDescription"},
      {"Bestiary.sortBy", QuestSorter.SortMode.class}};

  private static List<String> sources() throws IOException {
    List<String> texts = new ArrayList<>();
    try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
      // Casting the method reference to Iterable lets the for loop walk the stream, which the try
      // closes afterwards.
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
        // Translate calls on that variable are searched in the whole file; e.g. prefix LoginDialog
        // and text.translate("login") give the key LoginDialog.login.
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
  public void everyKeyBuiltFromAnEnumIsInTheEnglishBundleForEachConstant() throws Exception {
    Properties bundle = new Properties();
    bundle.load(new StringReader(Files.readString(Path.of("src/main/assets/i18n/bundle.properties"))));
    TreeSet<String> missing = new TreeSet<>();
    int places = 0;
    for (String source : sources()) {
      // Calls inside NameFormatter and EnumLocalizer themselves are not counted as places.
      if (!source.contains("class NameFormatter") && !source.contains("class EnumLocalizer")) {
        places += Pattern.compile("NameFormatter\\.(toCamelCase|enumToTitle)\\(").matcher(source).results().count();
      }
    }
    // ENUM_KEYS must have exactly one row per counted call.
    assertEquals("a place that builds a key from an enum's names is not in ENUM_KEYS", places, ENUM_KEYS.length);
    for (Object[] place : ENUM_KEYS) {
      for (Object constant : ((Class<?>) place[1]).getEnumConstants()) {
        // Protobuf enums are named through their value descriptor, plain Java enums through
        // enumToTitle.
        String name = constant instanceof ProtocolMessageEnum enm
            ? NameFormatter.toCamelCase(enm.getValueDescriptor()) : NameFormatter.enumToTitle((Enum<?>) constant);
        // Entries from index 2 on are the ends after the constant name; with none, the loop runs
        // once at index 2 with an empty end. E.g. the ServerBoosts row gives
        // ServerBoosts.<name>Description, and the LoginDialog rows give LoginDialog.<name>.
        for (int end = 2; end < Math.max(place.length, 3); end++) {
          String key = place[0] + name + (end < place.length ? place[end] : "");
          if (!bundle.containsKey(key)) missing.add(key);
        }
      }
    }
    // EnumLocalizer: "Enums.<prefix>.<enum>.<constant>" for each allowed enum, under each prefix whose keys name
    // that enum, or with no prefix.
    TreeSet<String> prefixes = new TreeSet<>();
    for (String source : sources()) {
      // Every literal prefix given to an EnumLocalizer anywhere in the sources becomes a candidate
      // prefix.
      Matcher m = Pattern.compile("new\\s+EnumLocalizer\\(\\s*[\\w.()]+\\s*,\\s*\"(\\w+)\"").matcher(source);
      while (m.find()) prefixes.add("Enums." + m.group(1) + ".");
    }
    for (String field : new String[] {"primaryEnums", "secondaryEnums"}) {
      // The allowed-enum sets are private static fields, read by reflection; get(null) works
      // because they are static.
      java.lang.reflect.Field allowed = EnumLocalizer.class.getDeclaredField(field);
      allowed.setAccessible(true);
      for (Object constant : (Set<?>) allowed.get(null)) {
        EnumValueDescriptor value = ((ProtocolMessageEnum) constant).getValueDescriptor();
        String[] type = value.getType().getFullName().split("\\.");
        // The group is the last part of the enum's full protobuf name, or the part before it when
        // that last part is Enum; e.g. pkg.Color and pkg.Color.Enum both give Color.
        String group = type[type.length - (type[type.length - 1].equals("Enum") ? 2 : 1)] + ".";
        // A prefix applies to a group only if the bundle already has some key starting with prefix
        // plus group; when no prefix does, the key is expected under plain Enums.
        List<String> named = prefixes.stream().filter(p -> bundle.keySet().stream()
            .anyMatch(k -> ((String) k).startsWith(p + group))).toList();
        for (String prefix : named.isEmpty() ? List.of("Enums.") : named) {
          String key = prefix + group + NameFormatter.toCamelCase(value);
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
        // Widget classes with no STYLES suffix are skipped.
        String type = STYLES.keySet().stream().filter(m.group(1)::endsWith).findFirst().orElse(null);
        // The map key holds both section and name, so a name used in two sections is checked in
        // each, and repeats within a file are checked once.
        if (type != null) named.put(STYLES.get(type) + " " + m.group(2), m.group(2));
      }
      for (Matcher m = GET.matcher(source); m.find(); ) named.put(m.group(2) + " " + m.group(1), m.group(1));
      for (Matcher m = BAR.matcher(source); m.find(); ) named.put("ProgressBarStyle " + m.group(1), m.group(1));
      for (Map.Entry<String, String> style : named.entrySet()) {
        // The section is looked up by its simple Style name, then the style by name inside it.
        JsonValue section = skin.get(style.getKey().split(" ")[0]);
        if (section == null || !section.has(style.getValue())) missing.add(style.getKey());
      }
      for (Matcher m = REGION.matcher(source); m.find(); ) {
        // For getRegions the atlas is searched for name_0, the first numbered region.
        String region = m.group(2) + (m.group(1).equals("getRegions") ? "_0" : "");
        // A region counts as present when some whole line of the atlas equals its name, since
        // atlas region names stand alone on their own lines.
        if (!Pattern.compile("(?m)^" + region + "$").matcher(atlas).find()) missing.add("region " + region);
      }
    }
    assertEquals(new TreeSet<String>(), missing);
  }
}
