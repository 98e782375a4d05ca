/*
 * Checks that TypewriterText reveals a text ending in an unclosed "[" in full, collecting each
 * next() chunk until isFinished.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.CharArray;
import org.junit.Test;

public class TypewriterTextTest {
    @Test
    public void aTextEndingInAnOpeningBracketIsRevealedWhole() {
        TypewriterText typewriter = new TypewriterText(0L, 0L, 0L);
        typewriter.setText("Hello [");
        StringBuilder shown = new StringBuilder();
        // The limit of 7 steps, one per character of "Hello [", stops the loop if the text never
        // finishes.
        for (int i = 0; i < 7 && !typewriter.isFinished(); i++) {
            CharArray step = typewriter.next();
            // Only the first size characters of the CharArray's backing items are valid.
            shown.append(step.items, 0, step.size);
        }
        assertEquals("Hello [", shown.toString());
    }
}
