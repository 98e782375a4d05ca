/*
 * Marks inventory slots that hold items still needed for an unfinished quest, but only when the
 * quest-item highlighting setting is on. computeHighlights scans the backpack and
 * computeSecondaryHighlights scans the storage. Both call findMatchingItem, which walks the room's
 * quest statuses and resolves each quest from the registry. Each result maps a slot index to 1 and
 * is a reused field that the next call clears, so callers should read it before recomputing.
 */
package app.inventory;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import app.game.GameSettings;
import progress.ProgressProto;
import app.proto.InventoryProto;
import app.proto.QuestProto.Quest.QuestStatus;
import quest.QuestProto.Quest;
import app.registry2.IdRegistry;
import app.services.Session;
import app.state2.GameRoom;

public class HighlightCalculator {

    private final Session services;
    private final GameRoom inventory;
    private final GameSettings features;
    private final IntIntMap highlights;
    private final IntIntMap secondaryHighlights;

    public HighlightCalculator(Session services, GameRoom inventory, GameSettings features) {
        this.services = services;
        this.inventory = inventory;
        this.features = features;
        highlights = new IntIntMap();
        secondaryHighlights = new IntIntMap();
    }

    /**
     * A quest matches only when its state reports an item count, that count is still below the
     * target, and the quest's item id equals the given id. With a target of 5 and 5 already
     * collected, the item no longer matches.
     */
    private boolean matchesRequirement(Quest requirement, ProgressProto.State state, int id) {
        return state.hasItemsCount()
            && state.getItemsCount() < requirement.getItemQuest().getCount()
            && requirement.getItemQuest().getItemId() == id;
    }

    public IntIntMap computeHighlights() {
        highlights.clear();
        // With the setting off the map is returned empty, so no highlights from a previous call
        // remain.
        if (!features.isHighlightQuestItems()) {
            return highlights;
        }
        for (InventoryProto.Item item : inventory.getBackpack().values()) {
            Quest match = findMatchingItem(item.getFirst());
            if (match != null) {
                // Keys are slot indices taken from getSecond, not item ids, so two slots holding
                // the same item are both marked.
                highlights.put(item.getSecond(), 1);
            }
        }
        return highlights;
    }

    /**
     * Returns the first quest, in the status map's iteration order, that still needs this item id,
     * or null when none does.
     */
    public Quest findMatchingItem(int id) {
        IdRegistry questRegistry = services.getServices().getScoreRegistry();
        for (IntMap.Entry<QuestStatus> entry : inventory.getQuestStatuses().entries()) {
            Quest requirement = (Quest) questRegistry.get(entry.key);
            if (matchesRequirement(requirement, entry.value.getQuestState(), id)) {
                return requirement;
            }
        }
        return null;
    }

    public IntIntMap computeSecondaryHighlights() {
        secondaryHighlights.clear();
        if (!features.isHighlightQuestItems()) {
            return secondaryHighlights;
        }
        for (InventoryProto.Item item : inventory.getStorage().values()) {
            Quest match = findMatchingItem(item.getFirst());
            if (match != null) {
                secondaryHighlights.put(item.getSecond(), 1);
            }
        }
        return secondaryHighlights;
    }
}
