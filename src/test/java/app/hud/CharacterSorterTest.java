/*
 * Checks CharacterSorter.compareCharacters, the comparator for sorting characters by name, level
 * or vocation. A character's level is stored in its priority and its vocation in its type. Each
 * case sorts a libGDX Array with it and joins the names in the resulting order.
 */
package app.hud;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import app.geometry2.AssetLoader.Item.Faction;
import app.proto.RequestProto.StatusResponse.Item;

public class CharacterSorterTest {

    private static Item player(String name, int level, Faction vocation) {
        return Item.newBuilder().setName(name).setPriority(level).setType(vocation).build();
    }

    private static String sorted(CharacterSorter.SortColumn column, Item... players) {
        Array<Item> list = Array.with(players);
        list.sort((a, b) -> CharacterSorter.compareCharacters(a, b, column));
        StringBuilder names = new StringBuilder();
        for (Item item : list) {
            names.append(item.getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void levelSortsHighestFirstAndVocationFallsBackToLevelThenName() {
        Item ann = player("ann", 10, Faction.MAGE);
        Item bob = player("Bob", 30, Faction.MAGE);
        Item cid = player("cid", 10, Faction.ALCHEMIST);
        Item dan = player("dan", 10, Faction.MAGE);
        // The name sort ignores case, since a plain String comparison would put the capitalised
        // name first.
        assertEquals("ann Bob cid dan", sorted(CharacterSorter.SortColumn.NAME, dan, cid, bob, ann));
        // Level 30 comes first, and the three at level 10 come out by name, not in their input
        // order.
        assertEquals("Bob ann cid dan", sorted(CharacterSorter.SortColumn.LEVEL, dan, cid, ann, bob));
        // The alchemist sorts before the mages, who then order by level and then by name.
        assertEquals("cid Bob ann dan", sorted(CharacterSorter.SortColumn.VOCATION, dan, ann, bob, cid));
    }

    @Test(expected = IllegalStateException.class)
    public void noColumnIsRefused() {
        // NONE is not a column that can be compared by, so it throws.
        CharacterSorter.compareCharacters(player("a", 1, Faction.MAGE), player("b", 1, Faction.MAGE), CharacterSorter.SortColumn.NONE);
    }
}
