/*
 * Applies an inventory action's result to a local item map and the player's backpack. apply is the
 * entry point: it shows an alert and returns false on an error status, otherwise it dispatches the
 * action kind to a helper that moves items through ItemMaps.
 */
package app.sync2;

import com.badlogic.gdx.utils.IntMap;

import app.game.ItemMaps;
import app.game.Localizer;
import app.overlay.Alert;
import app.overlay.Alert.Severity;
import app.proto.InventoryProto.Action2;
import app.proto.InventoryProto.Action2.Deposit;
import app.proto.InventoryProto.Action2.Deposit2;
import app.proto.InventoryProto.Action2.Deposit3;
import app.proto.InventoryProto.Action2.SwapItems;
import app.proto.InventoryProto.ActionResult;
import app.proto.InventoryProto.ActionResult.ActionStatus;
import app.proto.InventoryProto.Item;
import app.state2.GameRoom;

class SyncEventHandler {
  private final GameRoom player;
  private final Localizer strings;
  private final IntMap<Item> items;

  protected SyncEventHandler(IntMap<Item> items, GameRoom player, Localizer strings) {
    this.player = player;
    this.strings = strings;
    this.items = items;
  }

  /**
   * A deposit moves the item out of the backpack into the item map at the deposit's slot.
   */
  private void applyItemAdded(Action2 action) {
    Deposit deposit = action.getDeposit();
    ItemMaps.removeItem(player.getBackpack(), deposit.getItem());
    ItemMaps.addItem(items, deposit.getItem(), deposit.getSlot());
  }

  private void loadItems(ActionResult result) {
    for (Item item : result.getContents().getItemsList()) {
      // Entries are keyed by the item's second field; a repeated key overwrites, so the last item
      // with that key wins.
      items.put(item.getSecond(), item);
    }
  }

  private void applyItemRemoved(Action2 action) {
    Deposit2 deposit = action.getOrganize();
    ItemMaps.removeItem(items, deposit.getItem());
    ItemMaps.addItem(items, deposit.getItem(), deposit.getCount());
  }

  private void applyItemChanged(Action2 action) {
    SwapItems swap = action.getSwapItems();
    ItemMaps.swapItems(items, swap.getFirstItem(), swap.getSecondItem());
  }

  private void applyItemReplaced(Action2 action) {
    Deposit3 withdraw = action.getWithdraw();
    Item item = withdraw.getItem();
    ItemMaps.removeItem(items, item);
    // A withdraw moves the item back into the player's inventory at the given slot.
    ItemMaps.addItem(player.getBackpack(), item, withdraw.getSlot());
  }

  public boolean apply(Action2 action, ActionResult result) {
    if (action.hasList()) {
      // Clearing happens before the status check, so a failed list action still leaves the map
      // empty.
      items.clear();
    }
    if (result.getStatus() == ActionStatus.ERROR) {
      Alert alert = new Alert(strings.translate("syncError"), Severity.ERROR);
      player.showAlert(alert);
      return false;
    }
    // Kinds are checked in a fixed order and only the first present one is applied; an action with
    // none changes nothing yet still returns true.
    if (action.hasList()) {
      loadItems(result);
    } else if (action.hasDeposit()) {
      applyItemAdded(action);
    } else if (action.hasWithdraw()) {
      applyItemReplaced(action);
    } else if (action.hasOrganize()) {
      applyItemRemoved(action);
    } else if (action.hasSwapItems()) {
      applyItemChanged(action);
    }
    return true;
  }
}
