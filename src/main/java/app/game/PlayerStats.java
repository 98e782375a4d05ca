/*
 * Counts collection progress: what a player has unlocked, and the totals available in the game's
 * registries. countPlayerUnlocks works from a market profile, countAllStats from a live GameRoom,
 * and countAllProgress from registry sizes and flagged entries. The unlocked counters check the
 * same countAsAchievement flags that the total counters sum.
 */
package app.game;

import com.badlogic.gdx.utils.IntSet;

import app.proto.BoostProto;
import app.proto.CharacterMarketProto;
import app.proto.CreatureProto;
import app.proto.PlayerProto;
import app.proto.QuestProto;
import app.item.ItemProto;
import app.item.ObjectDefinitions;
import app.services.Session;
import app.state2.GameRoom;
import cards.NpcProto;

public class PlayerStats {
    /**
     * Sums a listed character's pet and mount counts, evolved pets, collectible outfit and addon
     * ids, and quests completed at least once.
     */
    public static int countPlayerUnlocks(CharacterMarketProto.MyFullCharacterMarketInfo profile, Session session) {
        int count = 0;
        // Every pet and every mount counts once here.
        count += profile.getPets().getPetsCount();
        count += profile.getMounts().getMountsCount();
        for (PlayerProto.PetCollection.Pet pet : profile.getPets().getPetsList()) {
            // An evolved pet adds one more, so it counts twice in total.
            if (pet.getEvolution()) {
                count++;
            }
        }
        // Outfit ids are checked in the NPC registry and addon ids in the quest registry, and only
        // entries flagged countAsAchievement add one.
        for (int key : profile.getAppearance().getOutfitIdsList()) {
            if (session.getServices().getNpcRegistry().get(key).getCountAsAchievement()) {
                count++;
            }
        }
        for (int value : profile.getAppearance().getAddonIdsList()) {
            if (session.getServices().getQuestRegistry().get(value).getCountAsAchievement()) {
                count++;
            }
        }
        count += countFlagged(profile.getQuests().getStatusesList());
        return count;
    }

    /**
     * Sums eight counters for the live room. Each counter can also be called on its own.
     */
    public static int countAllStats(GameRoom player, Session session) {
        int count = 0;
        count += countOutfits(player);
        count += countItemsFlagged(player);
        count += countMounts(player);
        count += countCharmUnlocked(player, session);
        count += countBestiaryUnlocked(player, session);
        count += countBoostedFlags(player);
        count += countSpells(player);
        count += countBestiaryKills(player, session);
        return count;
    }

    public static int countBestiaryUnlocked(GameRoom player, Session session) {
        int count = 0;
        // libGDX IntSet.iterator() hands back a reused iterator by default, so this loop must not
        // be nested inside another iteration of the same set.
        IntSet.IntSetIterator it = player.getUnlockedQuestIds().iterator();
        while (it.hasNext) {
            int itemId = it.next();
            // Checks the same quest registry flag that countAchievements totals.
            if (session.getServices().getQuestRegistry().get(itemId).getCountAsAchievement()) {
                count++;
            }
        }
        return count;
    }

    public static int countBestiaryKills(GameRoom player, Session session) {
        int count = 0;
        BoostProto.Batch2 batch = player.getEffectProfile().getAuraEffect();
        // A missing aura batch counts as no kills.
        if (batch == null) {
            return 0;
        }
        for (BoostProto.BoostRequest effect : batch.getItemList()) {
            // The level comes from PriceCalc.levelFor, applied to the NPC's combat experience and
            // the effect value. Only a level of exactly 3 counts.
            int level = PriceCalc.levelFor(session.getServices().getShopRegistry().get(effect.getNpcId()).getCombat().getExperience(), effect.getValue());
            if (level == 3) {
                count++;
            }
        }
        return count;
    }

    public static int countItemsFlagged(GameRoom player) {
        int count = 0;
        // Counts the pets whose point flag is set.
        for (CreatureProto.Series.Point value : player.getPets().values()) {
            if (value.getFlag()) {
                count++;
            }
        }
        return count;
    }

    public static int countCharmUnlocked(GameRoom player, Session session) {
        int count = 0;
        IntSet.IntSetIterator it = player.getUnlockedNpcIds().iterator();
        while (it.hasNext) {
            int charmId = it.next();
            // Checks the same NPC registry flag that countSkins totals.
            if (session.getServices().getNpcRegistry().get(charmId).getCountAsAchievement()) {
                count++;
            }
        }
        return count;
    }

    private static int countFlagged(Iterable<QuestProto.Quest.QuestStatus> statuses) {
        int count = 0;
        for (QuestProto.Quest.QuestStatus value : statuses) {
            // A quest counts once however many times it was completed, so 4 completions add 1.
            if (value.getCompletionTimes() > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sums eight totals drawn from the session's registries, independent of any player.
     */
    public static int countAllProgress(Session session) {
        int count = 0;
        count += countTitles(session);
        count += countPets(session);
        count += countCharacterRanks(session);
        count += countProfessions(session);
        count += countTitles2(session);
        count += countSkins(session);
        count += countAchievements(session);
        count += countTasks(session);
        return count;
    }

    public static int countAchievements(Session session) {
        int count = 0;
        for (ObjectDefinitions.ObjectInfo info : session.getServices().getQuestRegistry().values()) {
            if (info.getCountAsAchievement()) {
                count++;
            }
        }
        return count;
    }

    public static int countTasks(Session session) {
        int count = 0;
        for (NpcProto.Npc npc : session.getServices().getShopRegistry().values()) {
            // Counts every monster the bestiary lists (one with bestiary info).
            if (npc.hasBestiaryInfo()) {
                count++;
            }
        }
        return count;
    }

    public static int countSkins(Session session) {
        int count = 0;
        for (ItemProto.Item output : session.getServices().getNpcRegistry().values()) {
            if (output.getCountAsAchievement()) {
                count++;
            }
        }
        return count;
    }

    public static int countSpells(GameRoom player) {
        return player.getSpells().size;
    }

    public static int countMounts(GameRoom player) {
        return player.getMounts().size;
    }

    public static int countOutfits(GameRoom player) {
        // Counts every entry of getPets(), the same map that countItemsFlagged filters by flag.
        return player.getPets().size;
    }

    public static int countBoostedFlags(GameRoom player) {
        // Counts quest statuses completed at least once, through countFlagged.
        return countFlagged(player.getQuestStatuses().values());
    }

    public static int countPets(Session session) {
        return session.getServices().getUnitRegistry().size();
    }

    public static int countProfessions(Session session) {
        return session.getServices().getDialogRegistry().size();
    }

    public static int countTitles2(Session session) {
        return session.getServices().getScoreRegistry().size();
    }

    public static int countCharacterRanks(Session session) {
        return session.getServices().getDialogRegistry().size();
    }

    public static int countTitles(Session session) {
        return session.getServices().getInventoryRegistry().size();
    }
}
