/*
 * Checks that the dialog fonts' emoji name catalog holds every name Emoticons can produce, and
 * that Emoticons.extractNames keeps only known tags and shortcuts standing as whole words.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.ObjectSet;

import org.junit.Test;

import app.game.Emoticons;

public class DialogFontsTest {

    @Test
    public void theCatalogHoldsEveryAliasOfAnImage() {
        // The targets of Emoticons' shortcuts and both names of the thumbs-up image.
        for (String name : new String[] {"joy", "cry", "laughing", "heart", "kissing_heart", "flushed", "+1", "thumbsup"}) {
            assertTrue(name, DialogFonts.regionNames.contains(name));
        }
        assertFalse(DialogFonts.regionNames.contains("not_an_emoji"));
    }

    @Test
    public void onlyKnownTagsAndWholeWordShortcutsAreEmoji() {
        ObjectSet<String> names = Emoticons.extractNames(":joy: :not_an_emoji: <3 a<3");
        // ":not_an_emoji:" is dropped as an unknown tag and "a<3" as not a whole word, so only joy
        // and the heart from the standalone "<3" remain.
        assertEquals(ObjectSet.with("joy", "heart"), names);
    }
}
