/*
 * Checks TextHighlighter.highlight, which wraps chosen spans of a text in colour markup, returns
 * the marked text and fills a caller-given array with the spans it kept.
 */
package app.ui.context;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import app.geometry.NavProto;

public class TextHighlighterTest {

    /**
     * Builds an option whose start counts words (the kept starts 0 and 3 below are "old" and
     * "town"); the trailing count marks characters, such as the comma of "old sword,", that are
     * left outside the markup; the position is the default one.
     */
    private static ContextItem at(String text, int start, int trailing) {
        return new ContextItem(new Span(text, start, trailing), NavProto.Position.getDefaultInstance());
    }

    @Test
    public void longerSpansWinAndMarkupStopsBeforeTrailingPunctuation() {
        Array<ContextItem> options = Array.with(at("sword", 1, 0), at("old sword,", 0, 1), at("town", 3, 1));
        Array<ContextItem> accepted = new Array<>();
        String result = TextHighlighter.highlight("old sword, in town!", options, accepted);
        assertEquals("[#b39ddb]old sword[], in [#b39ddb]town[]!", result);
        // The one-word "sword" overlaps the two-word span and is dropped whole; the rest come out by start.
        assertEquals(2, accepted.size);
        assertEquals(0, accepted.get(0).getSpan().getStart());
        assertEquals(3, accepted.get(1).getSpan().getStart());
    }

    @Test
    public void noOptionsLeaveTheTextAsItIs() {
        assertEquals("plain text", TextHighlighter.highlight("plain text", new Array<>(), new Array<>()));
    }
}
