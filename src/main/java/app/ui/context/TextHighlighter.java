/*
 * Wraps chosen spans of a text in libGDX colour markup. The highlight method splits the text into
 * words and sorts the candidates from longest to shortest. It then takes each candidate whose
 * words are not yet taken, reserves those words, marks them and appends the candidate to targets.
 * Finally it joins the words with single spaces and sorts targets by start word. Sorting reorders
 * the caller's options array in place.
 */
package app.ui.context;

import com.badlogic.gdx.utils.Array;

public class TextHighlighter {
    public static String highlight(String text, Array<ContextItem> options, Array<ContextItem> targets) {
        if (options.isEmpty()) {
            return text;
        }

        // The limit of -1 keeps trailing empty strings, so joining the words with single spaces
        // gives back the original spacing, and word indices agree with Span's count.
        Array<String> words = new Array<>(text.split(" ", -1));
        boolean[] reserved = new boolean[words.size];

        // Longer spans first, so they win over shorter overlapping ones
        options.sort((a, b) -> compareByLength(a, b));

        // Example: the candidates "old stone bridge" (start 0, 3 words) and "stone" (start 1, 1
        // word). The longer one reserves words 0 to 2, so "stone" finds word 1 taken and is
        // skipped.
        for (ContextItem entry : options) {
            Span match = entry.getSpan();

            if (!isRangeFree(match, reserved)) {
                continue;
            }

            targets.add(entry);
            reserveRange(match, reserved);
            markSpan(words, match);
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < words.size; i++) {
            if (i > 0) {
                result.append(' ');
            }
            result.append(words.get(i));
        }

        // Accepted items were appended in length order; sorting them by start word puts them in
        // reading order.
        targets.sort((a, b) -> compareByStart(a, b));

        return result.toString();
    }

    // Opens the colour markup at the first word and closes it in the last word
    private static void markSpan(Array<String> words, Span match) {
        int start = match.getStart();

        words.set(start, "[#b39ddb]" + words.get(start));

        // The last word of the span is start plus count minus one, for example 0 + 3 - 1 = 2. For
        // a one-word span, the start word and the end word are the same, so both tags go into that
        // word.
        int end = start + match.getWordCount() - 1;
        words.set(end, insertBrackets(words.get(end), match));
    }

    /**
     * The span must fit inside the split words, because an index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static boolean isRangeFree(Span span, boolean[] reserved) {
        for (int i = span.getStart(); i < span.getStart() + span.getWordCount(); i++) {
            if (reserved[i]){
                return false;
            }
        }
        return true;
    }

    // The closing tag goes before the word's trailing characters
    private static String insertBrackets(String word, Span match) {
        // The offset is counted from the end of the word, so it stays correct even after markSpan
        // has put the opening tag in front of the first word. For example, "bridge," with 1
        // trailing character becomes "bridge[],".
        int insertAt = word.length() - match.getTrailing();
        StringBuilder builder = new StringBuilder(word);
        builder.insert(insertAt, "[]");
        return builder.toString();
    }

    private static void reserveRange(Span match, boolean[] reserved) {
        for (int i = match.getStart(); i < match.getStart() + match.getWordCount(); i++){
            reserved[i] = true;
        }
    }

    /**
     * Puts more words first, for example a 3-word span before a 1-word span.
     */
    private static int compareByLength(ContextItem a, ContextItem b) {
        return getWordCount(b) - getWordCount(a);
    }

    private static int getStartPosition(ContextItem badge) {
        return badge.getSpan().getStart();
    }

    private static int getWordCount(ContextItem badge) {
        return badge.getSpan().getWordCount();
    }

    private static int compareByStart(ContextItem a, ContextItem b) {
        return getStartPosition(a) - getStartPosition(b);
    }
}
