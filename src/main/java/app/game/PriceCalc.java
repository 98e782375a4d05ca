/*
 * Computes tiers and prices from an experience value ("core") and a boost total. baseStep gives
 * the first threshold and each later tier needs ten times more; levelFor counts the thresholds
 * reached, up to 3; tierOf turns that level into a score; totalValue adds the scores over a batch.
 */
package app.game;

import app.proto.BoostProto;
import app.registry2.CharmRegistry;
import cards.NpcProto;

public class PriceCalc {

  public static int totalValue(BoostProto.Batch2 batch, CharmRegistry registry) {
    int total = 0;
    for (BoostProto.BoostRequest item : batch.getItemList()) {
      NpcProto.Npc fullItem = registry.get(item.getCount());
      total += tierOf(fullItem, item);
    }
    return total;
  }

  private static int baseStep(int core) {
    // Core 50 gives 10, core 300 gives 50, core 700 gives 100, and core 2,500 gives (2 + 1) * 100
    // = 300.
    if (core < 100) return 10;
    else if (core < 500) return 50;
    else {
      return ((core / 1000) + 1) * 100;
    }
  }

  public static int tierBonus(int tier) {
    switch (tier) {
      case 1: return 5;
      case 2: return 15;
      case 3: return 60;
    }
    return 0;
  }

  public static int fiveTimes(int count) {
    return 5 * count;
  }

  public static int tierOf(NpcProto.Npc food, BoostProto.BoostRequest boost) {
    int amount = levelFor(food.getCombat().getExperience(), boost.getTotal());
    // Level 3 scores 3, level 2 scores 1, and levels 0 and 1 score 0.
    if (amount == 3) return 3;
    if (amount == 2) return 1;
    return 0;
  }

  public static int stepAmount(int core, int tier) {
    // Tier 1 gives the base step, tier 2 ten times it and tier 3 a hundred times it.
    if (tier == 0 || tier > 3) return 0;
    int amount = baseStep(core);
    for (int count = 0; count < tier - 1; ++count) amount *= 10;
    return amount;
  }

  public static int scaleByFive(int food) {
    return 5 * food;
  }

  public static int levelFor(int core, long range) {
    int amount = 0;
    int nextTier = baseStep(core);
    // Core 50 starts at 10; a range of 150 passes 10 and 100, stops at 1,000, and gives level 2.
    while (range >= nextTier && amount < 3) {
      ++amount;
      nextTier *= 10;
    }
    return amount;
  }
}
