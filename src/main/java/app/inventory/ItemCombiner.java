/*
 * Decides whether a set of ingredient slots may be combined into the item in a target slot.
 * canCombine runs its checks in a fixed order and stops at the first failure. No ingredient may
 * share the target's slot index, and every ingredient must carry attributes and have no stats.
 * Each must also match the target's damage value and equipment slot and reach at least half its
 * level. Finally their rarities must cover the target's requirement with an exact ingredient
 * count. Registry data is looked up by item id on every call.
 */
package app.inventory;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import app.game.EquivalenceChecks;
import app.game.StatsUtil;
import app.items.ItemsProto.ItemAttributes;
import app.items.ItemsProto.ItemFields;
import app.registry2.RuneRegistry;
import items.ItemProto.ItemInfo.Rarity;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

public class ItemCombiner {

    // A legendary combination needs one ingredient of each of these rarity numbers
    private static final IntArray legendaryIds = IntArray.with(1, 2, 3, 5);

    public static boolean canCombine(
        ItemSlot combined,
        Array<ItemSlot> ingredients,
        RuneRegistry registry
    ) {
        // A null target is rejected at once, before any registry lookup.
        if (combined == null || containsSameItem(combined, ingredients) || !allValid(ingredients)) {
            return false;
        }
        if (anyBlocked(ingredients)) {
            return false;
        }
        // Compared through getDamage on both sides; any ingredient whose value differs from the
        // combined item's fails.
        if (!allSameLevel(ingredients, combined.getItem().getAttributes().getEquipmentAttributes().getDamage())) {
            return false;
        }
        ItemFields itemData = registry.get(combined.getItem().getFirst());

        ItemAttributes attributes = itemData.getEquipment();
        if(!allMatchTypeAndCount(ingredients, attributes.getSlotValue(), attributes.getLevel(), registry)) {
            return false;
        }

        if (!containsRequired(ingredients, itemData.getRarity(), registry)) {
            return false;
        }
        // This runs last. So for a legendary target, four ingredients that passed containsRequired
        // each carry a different one of the four rarity numbers.
        return hasExactCount(ingredients, itemData.getRarity());
    }

    private static boolean allValid(Array<ItemSlot> ingredients) {
        for (ItemSlot ingredient : ingredients) {
            if (!EquivalenceChecks.hasAttributes(ingredient.getItem())) {
                return false;
            }
        }
        return true;
    }

    private static boolean anyBlocked(Array<ItemSlot> ingredients) {
        for (ItemSlot ingredient : ingredients) {
            // One ingredient with any stat present blocks the whole combination.
            if (StatsUtil.hasAnyStat(ingredient.getItem().getAttributes().getEquipmentAttributes())) {
                return true;
            }
        }
        return false;
    }

    private static boolean allSameLevel(Array<ItemSlot> ingredients, int level) {
        for (ItemSlot ingredient : ingredients) {

            if (ingredient.getItem().getAttributes().getEquipmentAttributes().getDamage() != level) {
                return false;
            }
        }
        return true;
    }

    private static boolean allMatchTypeAndCount(
        Array<ItemSlot> ingredients,
        EquipmentSlot slot,
        int level,
        RuneRegistry registry
    ) {
        for (ItemSlot ingredient : ingredients) {
            ItemFields ingredientData = registry.get(ingredient.getItem().getFirst());
            if (
                ingredientData.getEquipment().getSlotValue() !=slot
                    || ingredientData.getEquipment().getLevel() < level / 2
            ) {
                return false;
            }
        }
        return true;
    }

    private static boolean containsRequired(
        Array<ItemSlot> ingredients,
        Rarity rarity,
        RuneRegistry registry
    ) {
        // Collects the distinct rarity numbers of the ingredients. Duplicates collapse, so this
        // only tests presence, while hasExactCount limits the total.
        IntSet lights = new IntSet();
        for (ItemSlot ingredient : ingredients) {
            ItemFields ingredientData = registry.get(ingredient.getItem().getFirst());
            lights.add(ingredientData.getRarity().getNumber());
        }
        if (rarity != Rarity.LEGENDARY) {
            // A non-legendary target needs at least one ingredient of its own rarity.
            return lights.contains(rarity.getNumber());
        }
        for (int i = 0; i < legendaryIds.size; i++) {
            if (!lights.contains(legendaryIds.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasExactCount(Array<ItemSlot> ingredients, Rarity rarity) {
        // Legendary targets need exactly four ingredients and any other rarity exactly one, so an
        // empty ingredient list always fails here.
        int count = rarity == Rarity.LEGENDARY ? legendaryIds.size : 1;
        return ingredients.size == count;
    }

    private static boolean containsSameItem(ItemSlot combined, Array<ItemSlot> ingredients) {
        for (ItemSlot slot : ingredients) {
            // Slots are compared by index only, so an ingredient taken from the target's own slot
            // is rejected.
            if (slot.getSlotIndex() == combined.getSlotIndex()) {
                return true;
            }
        }
        return false;
    }
}
