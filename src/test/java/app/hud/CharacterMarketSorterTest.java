/*
 * Checks that CharacterMarketSorter orders market offers by a chosen column and direction and
 * hands back a new list. Offers are SyncProto.Page messages. Experience goes in their size and the
 * price in their info time field, so the helper's parameter names say which field means what.
 */
package app.hud;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.hud.CharacterMarketSorter.SortDirection;
import app.hud.CharacterMarketSorter.SortField;
import app.proto.SyncProto;

public class CharacterMarketSorterTest {

    private static SyncProto.Page offer(String name, int experience, int price) {
        return SyncProto.Page.newBuilder().setName(name).setSize(experience)
                .setInfo(SyncProto.Info.newBuilder().setTimeMillis(price)).build();
    }

    private static List<String> names(List<SyncProto.Page> offers) {
        List<String> names = new ArrayList<>();
        for (SyncProto.Page offer : offers) {
            names.add(offer.getName());
        }
        return names;
    }

    @Test
    public void sortsByTheChosenColumnAndKeepsServerOrderForNone() {
        // Arrays.asList allows set, so a sort done in place would show up in the last assertion.
        List<SyncProto.Page> offers = Arrays.asList(offer("bob", 500, 30), offer("Alice", 900, 10), offer("carl", 100, 20));

        // NONE keeps the incoming order even though a direction is given.
        assertEquals(Arrays.asList("bob", "Alice", "carl"), names(CharacterMarketSorter.sort(offers, SortField.NONE, SortDirection.DESCENDING)));
        assertEquals(Arrays.asList("Alice", "bob", "carl"), names(CharacterMarketSorter.sort(offers, SortField.NAME, SortDirection.ASCENDING)));
        // Descending by experience gives 900, 500, 100, and ascending by price below gives 10, 20,
        // 30.
        assertEquals(Arrays.asList("Alice", "bob", "carl"), names(CharacterMarketSorter.sort(offers, SortField.LEVEL, SortDirection.DESCENDING)));
        assertEquals(Arrays.asList("Alice", "carl", "bob"), names(CharacterMarketSorter.sort(offers, SortField.PRICE, SortDirection.ASCENDING)));
        // The list the screen holds is not reordered.
        assertEquals(Arrays.asList("bob", "Alice", "carl"), names(offers));
    }
}
