/*
 * Turns a reward, given as a claim mode plus an envelope of payloads, into a display actor, a
 * localized text, and client-side changes to the player's counters. createReward, getRewardText,
 * createRewardWidget and applyReward each switch on the same modes and read the payload field each
 * mode uses: the header payload for custom coins, the audio payload for custom premium days, and
 * so on. Unhandled modes give an empty Actor, the text "?", or no change. createRewardWidget shows
 * plain icons for coins, premium days and items, and it always returns a WidgetGroup.
 */
package app.hud;

import app.assets.GameAssets;
import app.geometry2.AssetLoader.Item.Faction;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.DefaultAppearances;
import app.game.ExpiryRules;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.item.ShopProto.ShopFloor;
import app.proto.InventoryProto.Item;
import app.proto.PaymentProto.Coupon.Mode;
import app.proto.PaymentProto.Envelope;
import app.services.Session;
import app.session.UnitState;
import app.session.XpTracker;
import app.text.SampleProto;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class RewardActorFactory {
  private final Session gameState;
  private final GameSettings playerData;
  private final GameAssets assets;
  /**
   * The clock is used only by addPremiumDays to compute the new premium expiry; the
   * package-private constructor lets a different Clock be passed in.
   */
  private final Clock textFormatter;

  public RewardActorFactory(GameAssets assets, GameSettings playerData, Session gameState) {
    this(assets, playerData, gameState, new Clock());
  }

  RewardActorFactory(GameAssets assets, GameSettings playerData, Session gameState, Clock textFormatter) {
    this.assets = assets;
    this.playerData = playerData;
    this.gameState = gameState;
    this.textFormatter = textFormatter;
  }
  
  /**
   * Transferable coins are added to the counters' pending total, while removeReputationCoins below
   * adds non-transferable coins to the balance.
   */
  private void removeShopCoins(UnitState player, int coins) {
    XpTracker counters = player.getCounters();
    counters.addPending(coins);
  }

  /**
   * Each call builds its own OutfitStackBuilder with the current missing-pixels setting.
   */
  private Actor createAddonStack(int addonId) {
    boolean correctMissingPixelsBug = playerData.isCorrectMissingPixels();
    OutfitStackBuilder appearance = new OutfitStackBuilder(gameState, correctMissingPixelsBug);
    Actor item = appearance.buildStandingStack(DefaultAppearances.forAddon(addonId));
    // Each builder names its actor, such as "addonStack" or "itemStack", so the actor can be
    // looked up by name in the scene graph.
    item.setName("addonStack");
    return item;
  }

  private Actor createItemStack(Item guideItem) {
    // The slot is shown enabled and visible; DisplayFlags has no setter for the locked flag, so it
    // keeps its default.
    DisplayFlags conditions = new DisplayFlags().setEnabled(true).setVisible(true);
    Actor item = ItemSlotFactory.create(guideItem, playerData, assets, gameState, conditions);
    item.setName("itemStack");
    return item;
  }

  private Actor createMountStack(int guideMountId) {
    ShopFloor mount = gameState.getServices().getInventoryRegistry().get(guideMountId);
    // Every mount is previewed under the default appearance of the WARRIOR faction, not the
    // player's own.
    Faction faction = Faction.WARRIOR;
    boolean correctMissingPixelsBug = playerData.isCorrectMissingPixels();
    // Unlike the outfit and addon builders, the mount builder is given an extra 0.5f argument.
    OutfitStackBuilder appearance = new OutfitStackBuilder(gameState, 0.5f, correctMissingPixelsBug);
    Actor item = appearance.buildMountStack(mount, DefaultAppearances.forKind(faction));
    item.setName("mountStack");
    return item;
  }

  private Actor createOutfitStack(int outfitId) {
    boolean correctMissingPixelsBug = playerData.isCorrectMissingPixels();
    OutfitStackBuilder appearance = new OutfitStackBuilder(gameState, correctMissingPixelsBug);
    Actor item = appearance.buildStandingStack(DefaultAppearances.forOutfit(outfitId));
    item.setName("outfitStack");
    return item;
  }

  private Actor createPetImage(int idlePetId) {
    Actor item = FrameUtils.buildImage(gameState.getStyles().getActiveMark().getRegions(idlePetId));
    item.setName("petImage");
    return item;
  }

  private Actor createPremiumDaysLabel(int amount) {
    Skin skin = assets.show();
    Actor actor = new Label(getPremiumDaysText(amount), skin, "small");
    actor.setName("premiumDaysLabel");
    // The premium-days text is tinted yellow before it is returned.
    return ColorScheme.tintYellow(actor);
  }

  private Actor createCoinsTable(int shopCoins, int reputationCoins) {
    Localizer localizer = new Localizer(assets, "BenefitActor");
    Skin skin = assets.show();
    Table coinsTable = new Table();
    // Each coin kind adds a caption row and an amount row only when its amount is positive. With
    // 500 and 0 the table holds two rows; with 0 and 0 it is empty.
    if (shopCoins > 0) {
      Label label = new Label(localizer.translate("transferableShopCoins"), skin, "small");
      coinsTable.add(label).row();
      Actor item = createShopCoins(shopCoins);
      coinsTable.add(item).row();
    }
    if (reputationCoins > 0) {
      Label label = new Label(localizer.translate("nonTransferableShopCoins"), skin, "small");
      coinsTable.add(label).row();
      Actor item = createShopCoins(reputationCoins);
      coinsTable.add(item).row();
    }
    return coinsTable;
  }

  /**
   * Icon-style actors for createRewardWidget: coin, premium and item modes become plain images,
   * while mount, pet, outfit and addon modes reuse the same builders as createReward.
   */
  private Actor createRewardActor(Mode claimMode, Envelope claimData) {
    switch (claimMode) {
      case TRANSFERABLE_KAKELE_COINS_500:
      case KAKELE_COINS_CUSTOM:
        return new Image(assets.show().getRegion("icon_kakele_coins"));
      case PREMIUM_DAYS_31:
      case PREMIUM_DAYS_CUSTOM:
        return new Image(assets.show().getRegion("icon_buy_premium"));
      case ADD_ITEM_TO_BANK:
        Item guideItem = claimData.getCountPayload().getItem();
        // The item's getFirst value is used as the key into the highlight style's regions, the
        // same key getItemText uses for the name lookup.
        return new Image(gameState.getStyles().getHighlight().getRegion(guideItem.getFirst()));
      case ADD_MOUNT:
        int guideMountId = claimData.getTextPayload().getMountId();
        return createMountStack(guideMountId);
      case ADD_PET:
        int idlePetId = claimData.getVideoPayload().getPetId();
        return createPetImage(idlePetId);
      case ADD_OUTFIT:
        int guideOutfitId = claimData.getImagePayload().getOutfitId();
        return createOutfitStack(guideOutfitId);
      case REPUTATION_COINS:
        return new Image(assets.show().getRegion("icon_reputation_coins"));
      case ADD_ADDON:
        int addonId = claimData.getEventPayload().getAddonId();
        return createAddonStack(addonId);
    }
    return new Actor();
  }

  private String getMountText(int guideMountId) {
    SampleProto.Sample description =
        gameState.getServices().getInventoryRegistry().get(guideMountId).getName();
    return playerData.getLanguage().pickDescription(description);
  }
  
  private String getItemText(Item guideItem) {
    SampleProto.Sample description =
        gameState.getServices().getMapRegistry().get(guideItem.getFirst()).getName();
    // The count comes from getThird, so an item with count 3 whose localized name is "Sword" reads
    // "3x Sword".
    return guideItem.getThird() + "x " + playerData.getLanguage().pickDescription(description);
  }
  
  private String getAddonText(int addonId) {
    SampleProto.Sample description = gameState.getServices().getQuestRegistry().get(addonId).getName();
    return playerData.getLanguage().pickDescription(description);
  }

  private String getNonTransferableCoinsText(int reputationCoins) {
    Localizer localizer = new Localizer(assets, "BenefitActor");
    // A translated caption, a space, then the amount with digit grouping applied by
    // NumberFormatter.
    return NumberFormatter.formatText(
        "%s %s",
        localizer.translate("nonTransferableShopCoins"),
        NumberFormatter.formatGrouped(reputationCoins));
  }
  
  private String getOutfitText(int guideOutfitId) {
    SampleProto.Sample description =
        gameState.getServices().getNpcRegistry().get(guideOutfitId).getName();
    return playerData.getLanguage().pickDescription(description);
  }
  
  private String getPetText(int guidePetId) {
    SampleProto.Sample description =
        gameState.getServices().getNpcRegistry().get(guidePetId).getName();
    return playerData.getLanguage().pickDescription(description);
  }

  private String getPremiumDaysText(int amount) {
    Localizer localizer = new Localizer(assets, "BenefitActor");
    // The translated "premiumDays" string serves as the format pattern, with the day count as its
    // argument.
    return NumberFormatter.formatText(localizer.translate("premiumDays"), amount);
  }

  private String getReputationText(int reputationAmount) {
    Localizer localizer = new Localizer(assets, "BenefitActor");
    return NumberFormatter.formatText(
        localizer.translate("reputationCoins"), NumberFormatter.formatGrouped(reputationAmount));
  }

  /**
   * Joins the two coin texts with one space only when both amounts are positive. With 500 and 0
   * only the transferable text appears; with 0 and 0 the result is an empty string.
   */
  private String getCoinsCombinedText(int shopCoins, int reputationCoins) {
    com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
    if (shopCoins > 0) {
      sb.append(getTransferableCoinsText(shopCoins));
    }
    if (reputationCoins > 0) {
      if (!sb.isEmpty()) {
        sb.append(' ');
      }
      sb.append(getNonTransferableCoinsText(reputationCoins));
    }
    return sb.toString();
  }

  private String getTransferableCoinsText(int shopCoins) {
    Localizer localizer = new Localizer(assets, "BenefitActor");
    return NumberFormatter.formatText(
        "%s %s",
        localizer.translate("transferableShopCoins"), NumberFormatter.formatGrouped(shopCoins));
  }
  
  private void removeReputationCoins(UnitState player, int coins) {
    XpTracker counters = player.getCounters();
    counters.addBalance(coins);
  }

  private void addPremiumDays(UnitState player, int benefitDays) {
    XpTracker counters = player.getCounters();
    // Reads the current limit, lets ExpiryRules compute the new expiry from the clock, that limit
    // and the day count, and writes the result back.
    long premiumUntilMicros = counters.getLimit();
    premiumUntilMicros =
        ExpiryRules.expiryTime(textFormatter, premiumUntilMicros, benefitDays);
    counters.setLimit(premiumUntilMicros);
  }

  /**
   * Fixed-amount modes use constants: TRANSFERABLE_KAKELE_COINS_500 shows 500 shop coins and
   * PREMIUM_DAYS_31 shows 31 days. The other modes read their amount or id from the envelope.
   */
  public Actor createReward(Mode claimMode, Envelope claimData) {
    switch (claimMode) {
      case TRANSFERABLE_KAKELE_COINS_500:
        return createShopCoins(500);
      case KAKELE_COINS_CUSTOM:
        int transferableCoins = claimData.getHeaderPayload().getTransferableCoins();
        int nonTransferableCoins = claimData.getHeaderPayload().getNonTransferableCoins();
        // Custom coins show both amounts in one table; a zero amount leaves its rows out.
        return createCoinsTable(transferableCoins, nonTransferableCoins);
      case PREMIUM_DAYS_31:
        return createPremiumDaysLabel(31);
      case PREMIUM_DAYS_CUSTOM:
        return createPremiumDaysLabel(claimData.getAudioPayload().getDays());
      case ADD_ITEM_TO_BANK:
        Item guideItem = claimData.getCountPayload().getItem();
        return createItemStack(guideItem);
      case ADD_MOUNT:
        int guideMountId = claimData.getTextPayload().getMountId();
        return createMountStack(guideMountId);
      case ADD_PET:
        int idlePetId = claimData.getVideoPayload().getPetId();
        return createPetImage(idlePetId);
      case ADD_OUTFIT:
        int guideOutfitId = claimData.getImagePayload().getOutfitId();
        return createOutfitStack(guideOutfitId);
      case REPUTATION_COINS:
        int reputationCoins = claimData.getLinkPayload().getAmount();
        return createReputationCoins(reputationCoins);
      case ADD_ADDON:
        int addonId = claimData.getEventPayload().getAddonId();
        return createAddonStack(addonId);
    }
    return new Actor();
  }

  /**
   * Text counterpart of createReward. It reads the same payload fields per mode and falls back to
   * "?" for any mode the switch does not handle.
   */
  public String getRewardText(Mode claimMode, Envelope claimData) {
    switch (claimMode) {
      case TRANSFERABLE_KAKELE_COINS_500:
        return getTransferableCoinsText(500);
      case KAKELE_COINS_CUSTOM:
        int transferableCoins = claimData.getHeaderPayload().getTransferableCoins();
        int nonTransferableCoins = claimData.getHeaderPayload().getNonTransferableCoins();
        return getCoinsCombinedText(transferableCoins, nonTransferableCoins);
      case PREMIUM_DAYS_31:
        return getPremiumDaysText(31);
      case PREMIUM_DAYS_CUSTOM:
        return getPremiumDaysText(claimData.getAudioPayload().getDays());
      case ADD_ITEM_TO_BANK:
        Item guideItem = claimData.getCountPayload().getItem();
        return getItemText(guideItem);
      case ADD_MOUNT:
        int guideMountId = claimData.getTextPayload().getMountId();
        return getMountText(guideMountId);
      case ADD_PET:
        int idlePetId = claimData.getVideoPayload().getPetId();
        return getPetText(idlePetId);
      case ADD_OUTFIT:
        int guideOutfitId = claimData.getImagePayload().getOutfitId();
        return getOutfitText(guideOutfitId);
      case REPUTATION_COINS:
        int reputationCoins = claimData.getLinkPayload().getAmount();
        return getReputationText(reputationCoins);
      case ADD_ADDON:
        int addonId = claimData.getEventPayload().getAddonId();
        return getAddonText(addonId);
    }
    return "?";
  }
    
  /**
   * A plain Image is a Widget, not a WidgetGroup, so such actors are wrapped in a single-child
   * Stack; actors that already are groups are returned as they are.
   */
  public WidgetGroup createRewardWidget(Mode claimMode, Envelope claimData) {
    Actor rewardActor = createRewardActor(claimMode, claimData);
    if (rewardActor instanceof WidgetGroup) {
      return (WidgetGroup) rewardActor;
    } else {
      return new Stack(rewardActor);
    }
  }

  /**
   * Performs the client-side effects of gaining a reward.
   */
  public void applyReward(Mode claimMode, Envelope claimData, UnitState player) {
    // Only the four coin and premium-day modes change counters here; item, mount, pet, outfit,
    // reputation and addon modes leave the switch with no effect.
    switch (claimMode) {
      case TRANSFERABLE_KAKELE_COINS_500: {
        removeShopCoins(player, 500);
        break;
      }
      case KAKELE_COINS_CUSTOM: {
        int transferableCoins = claimData.getHeaderPayload().getTransferableCoins();
        int nonTransferableCoins = claimData.getHeaderPayload().getNonTransferableCoins();
        // A custom coin reward is split: the transferable part goes through removeShopCoins and
        // the non-transferable part through removeReputationCoins.
        removeShopCoins(player, transferableCoins);
        removeReputationCoins(player, nonTransferableCoins);
        break;
      }
      case PREMIUM_DAYS_31: {
        addPremiumDays(player, 31);
        break;
      }
      case PREMIUM_DAYS_CUSTOM: {
        int benefitDays = claimData.getAudioPayload().getDays();
        addPremiumDays(player, benefitDays);
        break;
      }
    }
  }

  private Actor createReputationCoins(int reputationAmount) {
    // Both coin helpers share CoinDisplay.ofNumber and differ only in the coin type passed.
    return CoinDisplay.ofNumber(reputationAmount, assets, CoinDisplay.CoinType.REPUTATION_COINS);
  }

  private Actor createShopCoins(int shopAmount) {
    return CoinDisplay.ofNumber(shopAmount, assets, CoinDisplay.CoinType.SHOP_COINS);
  }
}
