/*
 * Abstract base for trade windows, giving subclasses helpers that build an offer header and a
 * panel of currency totals above a grid of item widgets. Subclasses supply the items and amounts,
 * while the title and title icon are fixed here.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.hud2.TimedName;
import app.inventory.ItemWidgetFactory;
import app.inventory.ItemWidgetOptions;
import app.network.HeartbeatConnection;
import app.proto.InventoryProto;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActorColumn;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public abstract class TradeTab extends ServiceWindow {

  /**
   * Set at construction and exposed to subclasses.
   */
  protected final TimedName timedName;

  TradeTab(final GameRoom context, final HeartbeatConnection keyedStage,
      final GameAssets assets, final GameSettings settings, final Session session,
      final WindowManager windowManager, final TimedName timedName) {
    super(context, keyedStage, assets, settings, session, windowManager);
    this.timedName = timedName;
  }

  /**
   * Builds a header row of gold and coin icons with grouped amounts, then an item grid, and stacks
   * both in an ActorColumn named panelName.
   */
  Actor createItemsPanel(final Iterable<InventoryProto.Item> items, final long gold,
      final long shopCoins, final String panelName) {
    final Skin skin = assets.show();
    final Label goldLabel = new Label(NumberFormatter.formatGrouped(gold), skin);
    goldLabel.setName("goldLabel");
    final Label shopCoinsLabel = new Label(NumberFormatter.formatGrouped(shopCoins), skin);
    shopCoinsLabel.setName("shopCoinsLabel");
    final Table headerRow = new Table();
    headerRow.defaults().padRight(4);
    headerRow.add(createGoldIcon());
    headerRow.add(goldLabel);
    headerRow.add(createCoinsIcon());
    headerRow.add(shopCoinsLabel).row();
    final Table itemRow = new Table();
    itemRow.setName("itemsTable");
    for (InventoryProto.Item item : items) {
      // Each widget shows a badge and a count label and responds to clicks.
      final ItemWidgetOptions options = new ItemWidgetOptions().setBadge(true).
          setClickable(true).setCountLabel(true);
      itemRow.add(ItemWidgetFactory.createItemWidget(item, context, settings, assets, audio, options));
      // getCells counts every cell added so far across all rows, so a row break follows each
      // eighth widget; ten items give rows of 8 and 2.
      if (itemRow.getCells().size % 8 == 0) itemRow.row();
    }
    final Actor column = new ActorColumn().withActor(headerRow).withActor(itemRow);
    column.setName(panelName);
    return column;
  }

  /**
   * Fills the localized offered-items text with the given name.
   */
  Label createOfferHeader(final String name) {
    final Localizer localizer = new Localizer(assets, "Trade");
    final String headerText = NumberFormatter.formatText(localizer.translate("offeredItems"), name);
    return new Label(headerText, assets.show(), "small");
  }

  @Override
  protected String getTitle() {
    final Localizer localizer = new Localizer(assets, "Trade");
    return localizer.translate("title");
  }

  Image createGoldIcon() {
    return new Image(assets.show().getRegion("icon_gold"));
  }

  Image createCoinsIcon() {
    return new Image(assets.show().getRegion("icon_kakele_coins"));
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_trade"));
  }
}
