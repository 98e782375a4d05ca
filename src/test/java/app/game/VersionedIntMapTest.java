/*
 * Checks that VersionedIntMap tracks versions. A put or a remove makes two maps differ, and
 * copyFrom gives the copy the same version and contents as its source.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Int32Value;
import org.junit.Test;

public class VersionedIntMapTest {
    @Test
    public void everyChangeIsSeenAndACopyMatchesItsSource() {
        VersionedIntMap<Int32Value> source = new VersionedIntMap<>();
        VersionedIntMap<Int32Value> copy = new VersionedIntMap<>();
        source.put(1, Int32Value.of(5));
        // Both maps start empty, yet a single put already sets their versions apart.
        assertFalse(source.sameVersion(copy));
        copy.copyFrom(source);
        assertTrue(source.sameVersion(copy));
        assertEquals(5, copy.get(1).getValue());
        source.remove(1);
        // Removing the key changes the source's version again, so the copy no longer matches.
        assertFalse(source.sameVersion(copy));
    }
}
