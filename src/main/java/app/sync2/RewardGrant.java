package app.sync2;

import com.badlogic.gdx.utils.IntArray;

import app.overlay.ExpoDropAnimation;
import app.state2.GameRoom;

public class RewardGrant {
  public static void grantGold(GameRoom player, long gained) {
    // Every caller passes gold (a sale, a trade, the bank, loot, a quest's gold): it goes to the gold, as the icon (-1) shows.
    player.setGold(player.getGold() + gained);
    // A negative or zero amount still updates the total but plays no animation; each reward kind
    // has its own negative animation code.
    if (gained > 0L) {
      ExpoDropAnimation animation = new ExpoDropAnimation(IntArray.with(-1), player.getPosition());
      player.getAnimations().add(animation);
    }
  }

  public static void grantReputationCoins(GameRoom player, long gained) {
    // Reputation coins (icon -2), which its callers also announce (notifyReputationCoins).
    player.setReputationCoins(player.getReputationCoins() + gained);
    if (gained > 0L) {
      ExpoDropAnimation animation = new ExpoDropAnimation(IntArray.with(-2), player.getPosition());
      player.getAnimations().add(animation);
    }
  }

  public static void grantShopCoins(GameRoom player, long gained) {
    // The amount is added whatever its sign; only gains above zero play an animation.
    // Shop coins (icon -3) of a market sale, a trade, a cancelled mail: transferable, the wallet's pending part.
    player.getWallet().addPending(gained);
    if (gained > 0L) {
      ExpoDropAnimation animation = new ExpoDropAnimation(IntArray.with(-3), player.getPosition());
      player.getAnimations().add(animation);
    }
  }
}
