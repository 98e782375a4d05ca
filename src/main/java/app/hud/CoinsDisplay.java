/*
 * Shows the wallet total as a grouped number next to the shop coin icon. act polls the room's
 * wallet every frame, and refresh changes the label only when the total has changed.
 */
package app.hud;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.NumberFormatter;
import app.state2.GameRoom;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The player's shop coins with their icon, kept up to date while shown.
 */
public class CoinsDisplay extends Table {
  private final GameRoom room;
  private final Label coinsLabel;
  /**
   * Starts at -1 so the constructor's first refresh writes the text for any total other than -1.
   */
  private long shownCoins = -1;

  public CoinsDisplay(GameRoom room, GameAssets assets, GameSettings settings) {
    this.room = room;
    this.coinsLabel = new Label("", assets.show(), "small");
    coinsLabel.setName("coinsLabel");
    add(CoinDisplay.withIcon(coinsLabel, assets, CoinDisplay.CoinType.SHOP_COINS));
    refresh();
  }

  /**
   * Pending coins count too, as the shops check a price against the wallet's total.
   */
  private void refresh() {
    long coins = room.getWallet().getTotal();
    if (coins != shownCoins) {
      shownCoins = coins;
      coinsLabel.setText(NumberFormatter.formatGrouped(coins));
    }
  }

  @Override
  public void act(float delta) {
    refresh();
    super.act(delta);
  }
}
