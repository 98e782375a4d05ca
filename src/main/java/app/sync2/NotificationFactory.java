/*
 * Turns game events into notifications (headline, category, labelled items) and appends them to
 * the player's notification list. Each public notify method translates a headline through the
 * localizer, gathers items from a private helper that reads registries and styles from the
 * session, then adds the result. The player's list is the shared state: level-ups replace earlier
 * level-up entries, and quest completions stop being added once five are pending.
 */
package app.sync2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.game.EnumLocalizer;
import app.game.FrameUtils;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.QuestProgressMatcher;
import app.game.TargetChecker;
import app.overlay.LocalizedLabel;
import app.overlay.Notification;
import app.overlay.Notification.Category;
import app.proto.BoostProto;
import app.proto.QuestProto;
import app.services.Session;
import app.client.ClientServices;
import game.spell.SpellProto;
import cards.NpcProto;
import app.state2.GameRoom;
import quest.QuestProto.Quest;

public class NotificationFactory {

  private final Localizer strings;
  private final EnumLocalizer names;
  private final GameRoom player;
  private final Session game;

  public NotificationFactory(
      Localizer strings,
      EnumLocalizer names,
      GameRoom player,
      Session game) {
    this.strings = strings;
    this.names = names;
    this.player = player;
    this.game = game;
  }

  /**
   * Returns two labels, the tier label first, then the boost counter label with tier filled into
   * its template; the sprite is the first frame of the NPC's regions under a style chosen by
   * whether it has bestiary info.
   */
  private Array<LocalizedLabel> bestiaryItems(NpcProto.Npc npc, int tier) {
    TextureRegion sprite = FrameUtils.firstFrame(
        game.getStyles().selectStyle(npc.hasBestiaryInfo()).getRegions(npc.getName()));
    String countersTemplate = strings.translate("bestiaryMonsterBoostTemplate");
    String countersText = NumberFormatter.formatText(countersTemplate, tier);
    String monsterTierTemplate = strings.translate("bestiaryMonsterTierTemplate");
    LocalizedLabel counters = new LocalizedLabel(countersText, null, "icon_bestiary",
        "icon_bestiary_boost");
    LocalizedLabel monsterTier = new LocalizedLabel(monsterTierTemplate,
        npc.getWalkingSpeedFactor(), sprite, "icon_bestiary_tier");
    return Array.with(monsterTier, counters);
  }

  /**
   * An empty name gives the generic newBoost text; any other name is filled into the by-player
   * template.
   */
  private String newBoostName(String name) {
    boolean hasPlayerName = !name.isEmpty();
    if (hasPlayerName) {
      String boostByTemplate = strings.translate("newBoostByPlayer");
      return NumberFormatter.formatText(boostByTemplate, name);
    } else {
      return strings.translate("newBoost");
    }
  }

  /**
   * Counts only QUEST_COMPLETED entries still in the list; notifyQuestCompleted uses the count to
   * cap them.
   */
  private int countCompletedQuests() {
    int rewardNotifications = 0;
    for (Notification notification : player.getNotifications()) {
      boolean isReward = notification.getCategory() == Category.QUEST_COMPLETED;
      if (isReward) {
        int currentReward = rewardNotifications + 1;
        rewardNotifications = currentReward;
      }
    }
    return rewardNotifications;
  }

  /**
   * Items come in a fixed order: the quest name, then experience, gold and reputation coins, each
   * only when its reward is above zero.
   */
  private Array<LocalizedLabel> questItems(Quest quest) {
    QuestProto.Quest.QuestStatus questState =
        player.getQuestStatuses().get(quest.getId());
    // Experience and gold are scaled by this multiplier, reputation coins are not; e.g. 100
    // experience with multiplier 3 shows as 300.
    long multiplier = QuestProgressMatcher.computeStepMultiplier(quest, questState,
        game.getServices().getShopRegistry());
    Array<LocalizedLabel> protoMessages = new Array<LocalizedLabel>();
    protoMessages.add(new LocalizedLabel("%s", quest.getName(), "icon_quest_done"));
    boolean hasExperience = quest.getExperienceReward() > 0L;
    if (hasExperience) {
      long exp = quest.getExperienceReward() * multiplier;
      com.badlogic.gdx.utils.StringBuilder formattedExpoName = NumberFormatter.formatGrouped(exp);
      String experienceTemplate = strings.translate("experienceTemplate");
      String expoMessageText = NumberFormatter.formatText(experienceTemplate, formattedExpoName);
      LocalizedLabel expoItem = new LocalizedLabel(expoMessageText, null, "icon_experience_gained");
      protoMessages.add(expoItem);
    }
    boolean hasGold = quest.getGoldReward() > 0;
    if (hasGold) {
      long goldAmount = quest.getGoldReward() * multiplier;
      com.badlogic.gdx.utils.StringBuilder formattedGoldName = NumberFormatter.formatGrouped(goldAmount);
      String goldTemplate = strings.translate("goldTemplate");
      String goldMessageText = NumberFormatter.formatText(goldTemplate, formattedGoldName);
      LocalizedLabel goldItem = new LocalizedLabel(goldMessageText, null, "icon_gold_gained");
      protoMessages.add(goldItem);
    }
    boolean hasReputation = quest.getReputationCoinsReward() > 0;
    if (hasReputation) {
      LocalizedLabel reputationItem = reputationCoinItem(quest.getReputationCoinsReward());
      protoMessages.add(reputationItem);
    }
    return protoMessages;
  }

  /**
   * Shared by quest items and notifyReputationCoins so both show a gain with the same template and
   * icon.
   */
  private LocalizedLabel reputationCoinItem(int reputationGain) {
    com.badlogic.gdx.utils.StringBuilder formatted = NumberFormatter.formatGrouped(reputationGain);
    String reputationTemplate = strings.translate("reputationCoinTemplate");
    String reputationText = NumberFormatter.formatText(reputationTemplate, formatted);
    return new LocalizedLabel(reputationText, null, "icon_reputation_coins_gained");
  }

  /**
   * Returns at most one label: the first spell, in the registry's iteration order, that isNewSpell
   * accepts; with none it returns an empty array, and the level-up notification then has no items.
   */
  private Array<LocalizedLabel> newSpellItems() {
    ClientServices iconMap = game.getStyles().getTrack();
    String template = strings.translate("newSpellTemplate");
    for (SpellProto.Spell spell : game.getServices().getTradeRegistry().values()) {
      boolean isNewSpell = isNewSpell(spell);
      if (isNewSpell) {
        int spellName = spell.getName();
        TextureRegion sprite = iconMap.getRegion(spellName);
        LocalizedLabel item = new LocalizedLabel(template, spell.getDescription(), sprite,
            "icon_new");
        return Array.with(item);
      }
    }
    return new Array<LocalizedLabel>();
  }

  /**
   * A spell counts only when the player's level equals the spell's learning-gold value exactly,
   * the player does not already know it, and it suits the player's kind.
   */
  private boolean isNewSpell(SpellProto.Spell spell) {
    int playerLevel = player.getPlayer().getLevel();
    int requiredLevel = spell.getLearningGold();
    if (playerLevel != requiredLevel) {
      return false;
    }
    return !player.getSpells().contains(spell.getName())
        && TargetChecker.isValidTarget(spell, player.getPlayer().getKind());
  }

  /**
   * The NPC comes from the shop registry by monsterId; the notification is appended, so repeated
   * tiers each add an entry.
   */
  public void notifyBestiaryTier(int monsterId, int tier) {
    NpcProto.Npc npc = game.getServices().getShopRegistry().get(monsterId);
    String message = strings.translate("bestiaryMonsterTierAchieved");
    Array<LocalizedLabel> messages = bestiaryItems(npc, tier);
    Notification notification = new Notification(message, Category.BESTIARY_TIER, messages);
    player.getNotifications().add(notification);
  }

  public void notifyQuestCompleted(int questId) {
    Quest quest = game.getServices().getScoreRegistry().get(questId);
    // Quiet quests never notify. With five QUEST_COMPLETED entries already listed the new one is
    // dropped, not queued: four present lets it in as the fifth, after which later completions are
    // skipped until some are removed.
    if (!quest.getQuietComplete() && countCompletedQuests() < 5) {
      String questMessage = strings.translate("questCompleted");
      Array<LocalizedLabel> protoMessages = questItems(quest);
      Notification notification = new Notification(questMessage, Category.QUEST_COMPLETED, protoMessages);
      player.getNotifications().add(notification);
    }
  }

  public void notifyLevelUp() {
    Category levelUpCategory = Category.LEVEL_UP;
    // Old level-up entries are removed before the new one is added, so only the latest level-up
    // stays listed; reversing the order would delete the new one too.
    NotificationRemover.removeNotifications(levelUpCategory, player);
    String formatTemplate = strings.translate("levelUp");
    int level = player.getPlayer().getLevel();
    String message = NumberFormatter.formatText(formatTemplate, level);
    Array<LocalizedLabel> messages = newSpellItems();
    Notification notification = new Notification(message, levelUpCategory, messages);
    player.getNotifications().add(notification);
  }

  public void notifyReputationCoins(int gained) {
    String messageText = strings.translate("reputationCoinsGained");
    // Reuses the quest reputation label, so the single item matches the one shown among quest
    // rewards.
    LocalizedLabel reputationItem = reputationCoinItem(gained);
    Notification notification = new Notification(messageText, Category.REPUTATION_UP,
        Array.with(reputationItem));
    player.getNotifications().add(notification);
  }

  public void notifyServerBoost(BoostProto.TimedBoost serverBoost, String name) {
    // A zero timestamp marks a contribution toward a boost; any other value means the boost was
    // activated, and the headline then depends on whether a name is given.
    boolean isContribution = serverBoost.getTimestamp() == 0L;
    String message;
    String type;
    if (isContribution) {
      message = NumberFormatter.formatText(strings.translate("newBoostContributionByPlayer"), name);
      type = strings.translate("boostContributed");
    } else {
      message = newBoostName(name);
      type = strings.translate("boostActivated");
    }
    // The item names the boost type, quoted and localized, followed by the translated contributed
    // or activated word.
    String itemText = NumberFormatter.formatText("\"%s\" %s.",
        names.localizedEnumName(serverBoost.getBoostType()), type);
    LocalizedLabel item = new LocalizedLabel(itemText, null, "icon_server_boosted");
    Notification notification = new Notification(message, Category.SERVER_BOOST, Array.with(item));
    player.getNotifications().add(notification);
  }
}
