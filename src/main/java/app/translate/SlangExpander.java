/*
 * Expands English and Portuguese chat abbreviations into full words before text is sent for
 * translation. A fixed table of abbreviations and expansions is built once when the class loads.
 * expandSlang lowercases the input and then applies each table entry in turn as a whole-word
 * regular expression replacement.
 */
package app.translate;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

public class SlangExpander {
    /**
     * Shared and never changed after class load; the keys are lowercase letters only, so they need
     * no regex escaping.
     */
    private static final ObjectMap<String, String> slangMap = buildSlangMap();

    private static ObjectMap<String, String> buildSlangMap() {
        ObjectMap<String, String> map = new ObjectMap<>();
        map.put("afk", "away from keyboard");
        map.put("blz", "beleza");
        map.put("brb", "be right back");
        map.put("cya", "see you around");
        map.put("eh", "é");
        map.put("flw", "falou");
        map.put("idk", "I don't know");
        map.put("irl", "in real life");
        map.put("jk", "just kidding");
        map.put("k", "ok");
        map.put("kkc", "Vexora Coins");
        map.put("lmk", "let me know");
        map.put("n", "não");
        map.put("np", "no problem");
        map.put("nvm", "nevermind");
        map.put("omg", "oh my god");
        map.put("plz", "please");
        map.put("r", "are");
        map.put("slk", "você é louco");
        map.put("s", "sim");
        map.put("sup", "what's up");
        map.put("tbh", "to be honest");
        map.put("thx", "thanks");
        map.put("ty", "thank you");
        map.put("u", "you");
        map.put("vc", "você");
        map.put("vcs", "vocês");
        return map;
    }

    public static String expandSlang(String text) {
        // The whole text is lowercased, not just the abbreviations, so "BRB Ok" comes back as "be
        // right back ok"; this also lets the keys match whatever case was typed.
        String result = text.toLowerCase(Locale.ROOT);
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();

        // Each abbreviation is replaced only where it stands as a whole word.
        for (ObjectMap.Entry<String, String> entry : slangMap.entries()) {
            String key = entry.key;
            String value = entry.value;
            // toStringAndClear empties the builder so each pattern starts fresh, e.g. key "u"
            // gives "\bu\b", which turns "u there" into "you there" but leaves "up" alone.
            String pattern = builder.append("\\b").append(key).append("\\b").toStringAndClear();
            // Entries apply in the map's iteration order, each one to the output of those before
            // it.
            result = result.replaceAll(pattern, value);
        }

        return result;
    }
}
