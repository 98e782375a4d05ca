/*
 * Builds the fixed list of five item bindings for a faction: one size entry, two constant group
 * ids, then the faction's icon and spell ids taken from the two switch tables. Any faction outside
 * the five listed cases throws IllegalStateException, so buildClassItems fails for it before
 * returning a list.
 */
package app.sync2;

import com.badlogic.gdx.utils.Array;

import app.geometry2.AssetLoader;
import app.text.ItemProto;

public class ClassItemCatalog {
    
    /**
     * Maps each of the five supported factions to the group id that buildClassItems places last in
     * its list.
     */
    private static int getSpellId(AssetLoader.Item.Faction faction) {
        return switch (faction) {
            case WARRIOR -> 260;
            case BERSERKER -> 257;
            case ALCHEMIST -> 256;
            case MAGE -> 259;
            case HUNTER -> 258;
            default -> throw new IllegalStateException();
        };
    }
    
    /**
     * Gives the group id for the faction's fourth binding; it throws for the same factions as
     * getSpellId.
     */
    private static int getIconId(AssetLoader.Item.Faction faction) {
        return switch (faction) {
            case WARRIOR -> 130;
            case BERSERKER -> 145;
            case ALCHEMIST -> 104;
            case MAGE -> 7;
            case HUNTER -> 139;
            default -> throw new IllegalStateException();
        };
    }
    
    /**
     * Always returns a new Array of five bindings in this order: size BIGGER, group 0, group 16,
     * the icon id, then the spell id.
     */
    public static Array<ItemProto.ItemBinding> buildClassItems(AssetLoader.Item.Faction faction) {
        Array<ItemProto.ItemBinding> itemStates = new Array<>();
        
        itemStates.add(ItemProto.ItemBinding.newBuilder().setSize(ItemProto.ItemSize.BIGGER).build());
        itemStates.add(ItemProto.ItemBinding.newBuilder().setGroupId(0).build());
        itemStates.add(ItemProto.ItemBinding.newBuilder().setGroupId(16).build());
        itemStates.add(ItemProto.ItemBinding.newBuilder().setGroupId(getIconId(faction)).build());
        itemStates.add(ItemProto.ItemBinding.newBuilder().setGroupId(getSpellId(faction)).build());
        
        return itemStates;
    }
}
