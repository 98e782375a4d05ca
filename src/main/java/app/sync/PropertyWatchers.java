/*
 * Builds one watcher per requested property type and polls them together. The constructor maps
 * each type to its watcher class through createWatcher and keeps the watchers in the given order.
 * refresh runs every update and discards the results, while refreshAndReport runs every update and
 * returns whether any of them saw a change. Because each update also moves its watcher's snapshot,
 * calling refresh makes the next refreshAndReport report only changes made after it.
 */
package app.sync;

import com.badlogic.gdx.utils.Array;

import app.state2.GameRoom;

public class PropertyWatchers {

    /**
     * Filled once in the constructor. A type passed twice yields two independent watchers.
     */
    private final Array<PropertyWatcher> watchers = new Array<PropertyWatcher>();

    /*=================================================================================================================*/

    public PropertyWatchers(GameRoom context, PropertyType... propertyTypes) {
        // With no types the list stays empty, so refresh does nothing and refreshAndReport returns
        // false.
        for(PropertyType propertyType : propertyTypes) {
            watchers.add(createWatcher(propertyType, context));
        }
    }

    private PropertyWatcher createWatcher(PropertyType propertyType, GameRoom context) {
        // Switching on a null type throws NullPointerException before any case is tried.
        switch(propertyType) {
            case POSITION:
                return new PositionWatcher(context);
            case QUESTS:
                return new QuestsWatcher(context);
            case LEVEL:
                return new LevelWatcher(context);
            case PLAYER_MARKET_ENTRIES:
                return new PlayerMarketEntriesWatcher(context);
            case BACKPACK:
                return new BackpackWatcher(context);
            case PASSIVE_EXHAUSTION:
                return new PassiveExhaustionWatcher(context);
            case AGGRESIVE_EXHAUSTION:
                return new AggressiveExhaustionWatcher(context);
            case GOLD:
                return new GoldWatcher(context);
            case SPELLS:
                return new SpellsWatcher(context);
            case SHOP_COINS:
                return new ShopCoinsWatcher(context);
            case OUTFITS:
                return new OutfitsWatcher(context);
            case PET_COUNT:
                return new PetCountWatcher(context);
            case MOUNT_COUNT:
                return new MountCountWatcher(context);
            case REPUTATION_COINS:
                return new ReputationCoinsWatcher(context);
            case SERVER_BOOST_CONTRIBUTIONS:
                return new ServerBoostWatcher(context);
            case NPC_GOLD_EXHAUSTION:
                return new NpcGoldExhaustionWatcher(context);
            case EXPERIENCE:
                return new ExperienceWatcher(context);
            case ENERGY:
                return new EnergyWatcher(context);
            case PLAYER_OUTFIT:
                return new PlayerOutfitWatcher(context);
            case CARD_COUNT:
                return new CardCountWatcher(context);
            case MAP_EVENTS:
                return new MapEventsWatcher(context);
            case BESTIARY:
                return new BestiaryWatcher(context);
            case ADDON_COUNT:
                return new AddonCountWatcher(context);
            case SALES:
                return new SalesWatcher(context);
            case HOUSES:
                return new HousesWatcher(context);
            case HOUSE_DETAILS:
                return new HouseDetailsWatcher(context);
            case HOUSE_OWNERSHIP:
                return new HouseOwnershipWatcher(context);
            case LAST_SELECTED_ADDONS:
                return new LastSelectedAddonsWatcher(context);
            case MAP_CHANGES:
                return new MapChangesWatcher(context);
        }

        // Every PropertyType constant has a case above, so this is reached only if a constant is
        // added without one. Java also requires a return or throw after the switch.
        throw new IllegalStateException("Unknown property: " + propertyType);
    }

    /*=================================================================================================================*/

    public PropertyWatchers refresh() {
        // Results are ignored; what matters is that each watcher moves its snapshot to the current
        // value.
        for(PropertyWatcher watcher : watchers) {
            watcher.update();
        }

        // Returning this lets construction and an initial refresh be chained.
        return this;
    }

    public boolean refreshAndReport() {
        boolean changed = false;
        for(PropertyWatcher watcher : watchers) {
            // The non-short-circuit |= runs every watcher even after one has reported. With ||,
            // the later watchers would skip update and keep old snapshots, then report stale
            // changes on the next call.
            changed |= watcher.update();
        }

        return changed;
    }

    /*=================================================================================================================*/

    public enum PropertyType {
        /**
         * The order of these constants does not affect watcher order, which follows the
         * constructor arguments.
         */
        POSITION,
        QUESTS,
        LEVEL,
        PLAYER_MARKET_ENTRIES,
        BACKPACK,
        PASSIVE_EXHAUSTION,
        AGGRESIVE_EXHAUSTION,
        GOLD,
        SPELLS,
        SHOP_COINS,
        OUTFITS,
        PET_COUNT,
        MOUNT_COUNT,
        REPUTATION_COINS,
        SERVER_BOOST_CONTRIBUTIONS,
        NPC_GOLD_EXHAUSTION,
        EXPERIENCE,
        ENERGY,
        PLAYER_OUTFIT,
        CARD_COUNT,
        MAP_EVENTS,
        BESTIARY,
        ADDON_COUNT,
        SALES,
        HOUSES,
        HOUSE_DETAILS,
        HOUSE_OWNERSHIP,
        LAST_SELECTED_ADDONS,
        MAP_CHANGES
    }

}
