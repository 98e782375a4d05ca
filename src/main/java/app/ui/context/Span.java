/*
 * Marks a run of words in a text by its first word index, its number of words and how many
 * characters at the end of its last word lie outside the run.
 */
package app.ui.context;

public class Span {
    private final String text;
    private final int start;
    private final int wordCount;
    private final int trailing;

    public Span(String text, int start, int trailing) {
        this.text = text;
        this.start = start;
        wordCount = countWords(text);
        this.trailing = trailing;
    }

    /**
     * Counts single spaces plus one, matching the way the text is split: "old stone bridge" gives
     * 3, "" gives 1, and a double space counts an empty word between the spaces.
     */
    private int countWords(String textPart) {
        int count = 1;
        for (int i = 0; i < textPart.length(); i++) {
            char sign = textPart.charAt(i);
            if (sign == ' ') {
                count++;
            }
        }
        return count;
    }

    public int getTrailing() {
        return trailing;
    }

    public int getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public int getWordCount() {
        return wordCount;
    }
}
