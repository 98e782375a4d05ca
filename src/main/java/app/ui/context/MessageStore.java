/*
 * Builds a case-insensitive dictionary from every language's names for items, quests, NPCs and map
 * events. Each name maps to a factory that wraps a matched span in a ContextItem. init must run
 * first. findRanges then tries every run of up to maxWords consecutive words, strips trailing
 * punctuation and looks up the rest, creating one ContextItem per hit.
 */
package app.ui.context;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.function.Function;

import app.game.Language;
import app.items.ItemsProto;
import app.map.MapProto;
import app.services.Services;
import app.state2.GameRoom;
import app.text.SampleProto;

import cards.SpeechProto;

import quest.QuestProto;

/**
 * The names of items, quests, NPCs and map events that chat text can mention, in every language,
 * so the words of a message can be matched to what they name.
 */
public class MessageStore {
    /**
     * Keys are trimmed lowercase names; each value builds the ContextItem for a span once its text
     * matches.
     */
    private final ObjectMap<String, Function<Span, ContextItem>> names = new ObjectMap<>();
    /**
     * The longest known name in words, so findRanges never builds a run longer than any name; it
     * stays 1 until init adds longer names.
     */
    private int maxWords = 1;

    /**
     * Registration order decides the owner when names clash: an item name wins over a quest, NPC
     * or event with the same text.
     */
    public void init(Services services, GameRoom game) {
        for (ItemsProto.ItemFields item : services.getMapRegistry().values()) {
            addName(item.getName(), span -> new ContextItem(span, item));
        }
        for (QuestProto.Quest quest : services.getScoreRegistry().values()) {
            addName(quest.getName(), span -> new ContextItem(span, quest));
        }
        for (SpeechProto.NpcSpeech npc : services.getCraftRegistry().values()) {
            addName(npc.getName(), span -> new ContextItem(span, npc));
        }
        for (MapProto.Map map : services.getAudioRegistry().values()) {
            for (MapProto.EventInfo event : map.getEventInfosList()) {
                addName(event.getTitle(), span -> new ContextItem(span, event));
            }
        }
    }

    // Names are matched without case; a name seen twice keeps its first owner.
    private void addName(SampleProto.Sample sample, Function<Span, ContextItem> factory) {
        for (Language language : Language.values()) {
            String name = language.pickDescription(sample).trim().toLowerCase();
            if (name.isEmpty() || names.containsKey(name)) {
                continue;
            }
            names.put(name, factory);
            // Splitting with limit -1 counts words by single spaces: "iron sword" gives 2, and a
            // double space inside a name counts an extra empty word.
            maxWords = Math.max(maxWords, name.split(" ", -1).length);
        }
    }

    /**
     * Every run of words in the text that is a known name, overlapping runs included (the
     * highlighter keeps the longest). Words are split at single spaces, as TextHighlighter splits
     * them, and punctuation after the last word of a run stays outside the span.
     */
    public Array<ContextItem> findRanges(String text) {
        Array<ContextItem> found = new Array<>();
        // Limit -1 keeps the empty strings that doubled or edge spaces produce, so word indexes
        // stay in step with the spaces of the text.
        String[] words = text.split(" ", -1);
        for (int start = 0; start < words.length; start++) {
            StringBuilder run = new StringBuilder();
            // For "buy iron sword!" with maxWords 2, start 1 tries "iron" and then "iron sword!",
            // and the latter is looked up as "iron sword" with 1 trailing sign.
            for (int end = start; end < words.length && end - start < maxWords; end++) {
                if (end > start) {
                    run.append(' ');
                }
                run.append(words[end]);
                String candidate = run.toString();
                int trailing = trailingPunctuation(candidate);
                String name = candidate.substring(0, candidate.length() - trailing);
                Function<Span, ContextItem> factory = names.get(name.toLowerCase());
                if (factory != null) {
                    found.add(factory.apply(new Span(name, start, trailing)));
                }
            }
        }
        return found;
    }

    private static int trailingPunctuation(String text) {
        int count = 0;
        // Stops one short of the whole text, so at least one character always remains: "!!" keeps
        // "!" with a count of 1.
        while (count < text.length() - 1 && isPunctuation(text.charAt(text.length() - 1 - count))) {
            count++;
        }
        return count;
    }

    private static boolean isPunctuation(char sign) {
        return ".,;:!?)\"'".indexOf(sign) >= 0;
    }
}
