/*
 * Bundles ten Readiness checks that report whether the player's timeline state offers something of
 * a given kind. Each check is a lambda built once in the constructor that captures the state,
 * session and clock, so it evaluates against the current state whenever it is queried. Most checks
 * look for a registry id with a positive count in the timeline's ItemCounter that the player does
 * not already own. The required-items checks only ask whether an entry of any listed sale type
 * exists.
 */
package app.hud2;

import com.badlogic.gdx.utils.Array;

import app.game.Clock;
import app.game.ItemCounter;
import app.hud.MapEventStatus;
import app.hud.Readiness;
import app.item.ItemProto;
import app.item.ObjectDefinitions;
import app.item.ShopProto;
import app.map.MapProto;
import app.proto.HouseProto.GetHousesForRent;
import app.proto.GameScreen.Product.SaleTypeCase;
import app.services.Session;
import app.state2.GameRoom;
import cards.CardProto;

public class UnlockConditions {
  /**
   * These four color and name-change sale types together back rewardUnlock; any one of them being
   * present is enough.
   */
  private static final Array<SaleTypeCase> getCondition =
      Array.with(SaleTypeCase.NAME_COLOR, SaleTypeCase.LIGHT_COLOR, SaleTypeCase.PET_NAME_COLOR,
          SaleTypeCase.CHANGE_PET_NAME);

  private final Readiness skinUnlock;
  private final Readiness wardrobeUnlock;
  private final Readiness recipeUnlock;
  private final Readiness equipmentUnlock;
  private final Readiness houseUnlock;
  private final Readiness questUnlock;
  private final Readiness itemUnlock;
  private final Readiness rewardUnlock;
  private final Readiness boostUnlock;
  private final Readiness premiumUnlock;

  public UnlockConditions(GameRoom state, Session context) {
    this(state, context, new Clock());
  }

  /**
   * The Clock is used only by the quest check; the two-argument constructor supplies a default
   * one.
   */
  public UnlockConditions(GameRoom state, Session context, Clock clock) {
    skinUnlock = skinReadiness(state, context);
    wardrobeUnlock = wardrobeReadiness(state, context);
    recipeUnlock = recipeReadiness(state, context);
    equipmentUnlock = equipmentReadiness(state, context);
    houseUnlock = houseReadiness(state);
    questUnlock = questReadiness(state, context, clock);
    itemUnlock = requiredItemsReadiness(state, Array.with(SaleTypeCase.ITEM_ID));
    rewardUnlock = requiredItemsReadiness(state, getCondition);
    boostUnlock = requiredItemsReadiness(state, Array.with(SaleTypeCase.BOOST));
    premiumUnlock = requiredItemsReadiness(state, Array.with(SaleTypeCase.PREMIUM_DAYS));
  }

  /**
   * True when a sold addon (object id) is not owned yet.
   */
  private static boolean hasNewEquipment(
      GameRoom state, Session context) {
    ItemCounter itemCounts = state.getTimelineState().getTimeline();
    for (ObjectDefinitions.ObjectInfo item : context.getServices().getQuestRegistry().values()) {
      // Returns on the first registry object that has a positive count in the timeline and is not
      // among the player's addons. An empty registry gives false.
      if (itemCounts.countById(item.getObjectId()) > 0) {
        if (!state.getAddons().contains(item.getObjectId())) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean hasActiveHouseBoost(GameRoom state) {
    ItemCounter itemCounts = state.getTimelineState().getTimeline();
    GetHousesForRent housesSold = state.getGridState().getOverlay();
    // Without a grid overlay, any HOUSE_ID sale entry is enough. With one, only houses listed in
    // the overlay count, matched by their number through countByLevel.
    if (housesSold == null) {
      return itemCounts.hasAnyState(Array.with(SaleTypeCase.HOUSE_ID));
    } else {
      for (GetHousesForRent.Item itemData : housesSold.getItemsList()) {
        if (itemCounts.countByLevel(itemData.getNumber()) > 0) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean hasUsableSkills(GameRoom state, Session context, Clock clock) {
    ItemCounter itemCounts = state.getTimelineState().getTimeline();
    // The map comes from the audio registry, keyed by the current room id. The loop stops at the
    // first event that is available at the clock's time and has a positive count for its price
    // key.
    MapProto.Map map = context.getServices().getAudioRegistry().get(state.getRoomId());
    for (MapProto.EventInfo event : map.getEventInfosList()) {
      if (MapEventStatus.isEventAvailable(state, event, clock) && itemCounts.countByStack(event.getEventPriceKakeleCoins()) > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * True when a sold mount (shop floor id) is missing from the owned mounts.
   */
  private static boolean hasNewRecipes(GameRoom state, Session context) {
    ItemCounter itemCounts = state.getTimelineState().getTimeline();
    // Same pattern as hasNewEquipment, but shop floor ids are counted by rarity and compared
    // against the owned mounts.
    for (ShopProto.ShopFloor shopFloor : context.getServices().getInventoryRegistry().values()) {
      if (itemCounts.countByRarity(shopFloor.getId()) > 0) {
        if (!state.getMounts().contains(shopFloor.getId())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when a sold outfit id is missing from the owned outfits.
   */
  private static boolean hasNewPets(GameRoom state, Session context) {
    ItemCounter itemCounts = state.getTimelineState().getTimeline();
    // Same pattern, but item ids are counted by group and compared against the owned outfits.
    for (ItemProto.Item item : context.getServices().getNpcRegistry().values()) {
      if (itemCounts.countByGroup(item.getItemId()) > 0) {
        if (!state.getOutfits().contains(item.getItemId())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when a sold pet (card name) is not a key among the owned pets.
   */
  private static boolean hasNewDecorations(GameRoom state, Session context) {
    ItemCounter itemCounts = state.getTimelineState().getTimeline();
    // Same pattern, but card names are counted by category and checked as keys of the owned pets
    // map.
    for (CardProto.Card card : context.getServices().getDialogRegistry().values()) {
      if (itemCounts.countByCategory(card.getName()) > 0) {
        if (!state.getPets().containsKey(card.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Each check* method forwards to one has* helper. These pairings decide which unlock reads which
   * collection; for example, checkSkin reads the pets map through hasNewDecorations.
   */
  private static boolean checkEquipment(final GameRoom state, final Session context) {
    return hasNewEquipment(state, context);
  }

  /**
   * Delegates to the timeline's hasAnyState with the given sale types.
   */
  private static boolean hasRequiredItems(GameRoom state, Array<SaleTypeCase> requiredItems) {
    return state.getTimelineState().getTimeline().hasAnyState(requiredItems);
  }

  private static boolean checkHouse(GameRoom state) {
    return hasActiveHouseBoost(state);
  }

  private static boolean checkQuest(GameRoom state, Session context, Clock clock) {
    return hasUsableSkills(state, context, clock);
  }

  private static boolean checkRecipe(GameRoom state, Session context) {
    return hasNewRecipes(state, context);
  }

  private static boolean checkWardrobe(GameRoom state, Session context) {
    return hasNewPets(state, context);
  }

  private static boolean checkSkin(GameRoom state, Session context) {
    return hasNewDecorations(state, context);
  }

  private static Readiness equipmentReadiness(GameRoom state,
      Session context) {
    // The lambda keeps the state and context references, so an instance stays bound to the
    // GameRoom it was built with.
    return () -> {
      return checkEquipment(state, context);
    };
  }

  /**
   * This factory backs four fields, each with its own sale-type array.
   */
  private static Readiness requiredItemsReadiness(GameRoom state,
      Array<SaleTypeCase> requiredItems) {
    return () -> {
      return hasRequiredItems(state, requiredItems);
    };
  }

  private static Readiness houseReadiness(GameRoom state) {
    return () -> {
      return checkHouse(state);
    };
  }

  private static Readiness questReadiness(GameRoom state, Session context,
      Clock clock) {
    return () -> {
      return checkQuest(state, context, clock);
    };
  }

  private static Readiness recipeReadiness(GameRoom state,
      Session context) {
    return () -> {
      return checkRecipe(state, context);
    };
  }

  private static Readiness wardrobeReadiness(GameRoom state,
      Session context) {
    return () -> {
      return checkWardrobe(state, context);
    };
  }

  private static Readiness skinReadiness(GameRoom state,
      Session context) {
    return () -> {
      return checkSkin(state, context);
    };
  }

  /**
   * Every getter returns the same Readiness instance on each call; callers query it to get the
   * current result.
   */
  public Readiness getWardrobeUnlock() {
    return wardrobeUnlock;
  }

  public Readiness getSkinUnlock() {
    return skinUnlock;
  }

  public Readiness getPremiumUnlock() {
    return premiumUnlock;
  }

  public Readiness getBoostUnlock() {
    return boostUnlock;
  }

  public Readiness getEquipmentUnlock() {
    return equipmentUnlock;
  }

  public Readiness getRewardUnlock() {
    return rewardUnlock;
  }

  public Readiness getHouseUnlock() {
    return houseUnlock;
  }

  public Readiness getItemUnlock() {
    return itemUnlock;
  }

  public Readiness getQuestUnlock() {
    return questUnlock;
  }

  public Readiness getRecipeUnlock() {
    return recipeUnlock;
  }
}
