package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.inventory.ItemGrid;
import app.proto.InventoryProto;
import app.state2.GameRoom;
import app.state2.SpriteList;
import game.android.GameApplication;
import game.android.HeadlessStart;
import items.ItemProto.EquipmentInfo.EquipmentSlot;
import standin.GameServer;
import standin.Store;
import standin.World;

/** Items from the HUD's inventory against the stand-in: equip and unequip, use, move, drop, album, shops. */
@RunWith(RobolectricTestRunner.class)
public class ItemsTest {
  @Rule
  public HeadlessStart start = new HeadlessStart();

  private GameRoom room;
  private World.Player player;

  /** A character that played before enters the world with these items in its backpack (id, count; slots 0, 1...). */
  private void enter(int... items) throws Exception {
    String name = "Keeper" + System.nanoTime() % 100000;
    GameServer server = GameServer.start();
    String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-512").digest("satchel77".getBytes()));
    Store.Account account = server.store.createAccount(name + "@example.com", hash);
    Store.Character character = server.store.createCharacter(account, name, "WARRIOR");
    character.world = GameServer.WORLD_NAME;
    character.lastPlayed = 1;
    player = server.world.world.enter(account, character);
    for (int i = 0; i < items.length; i += 2) {
      player.backpack.add(InventoryProto.Item.newBuilder().setFirst(items[i]).setSecond(i / 2).setThird(items[i + 1]).build());
    }
    start.waitFor(LanguageScreen.class);
    start.click("englishButton");
    start.waitFor(EntranceScreen.class);
    start.click("loginButton");
    start.type("emailTextField", name + "@example.com");
    start.type("passwordTextField", "satchel77");
    start.click("loginButton");
    start.waitFor(CharacterSelectScreen.class);
    start.click("rejoinButton");
    start.waitFor(GameScreen.class);
    Field context = GameApplication.class.getDeclaredField("viewportProvider");
    context.setAccessible(true);
    room = start.call(() -> ((SpriteList) context.get(start.game())).getValue().getRoom());
  }

  /** Taps slot i of the named grid of the open window. */
  private void tap(String grid, int i) throws Exception {
    start.waitFor(grid);
    start.call(() -> {
      Actor slot = ((ItemGrid) start.find(grid)).getItems().get(i).getStack();
      for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(slot.getStage());
        slot.fire(event);
      }
      return null;
    });
  }

  @Test
  public void aSwordIsEquippedAndTakenOffAgain() throws Exception {
    enter(2, 1);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("equipItemButton");
    start.waitUntil("the sword in hand", () -> room.getEquipment().containsKey(EquipmentSlot.WEAPON) && room.getBackpack().isEmpty());
    assertEquals(2, player.equipment.get(0).getFirst());
    tap("equipmentPanel", 3);
    start.click("unequipButton");
    start.waitUntil("the sword back in the backpack", () -> room.getEquipment().isEmpty() && room.getBackpack().size == 1);
    assertEquals(0, player.equipment.size());
    assertNull(start.call(room::getPendingUnequip));
  }

  @Test
  public void foodIsEatenTwiceOnceItsCooldownIsOver() throws Exception {
    enter(4, 3);
    start.click("inventoryButton");
    tap("backpackPanel", 0);
    start.click("useItemButton");
    start.waitUntil("one eaten", () -> room.getBackpack().get(0).getThird() == 2);
    start.waitUntil("the cooldown", () -> room.getFoodCooldown() <= 0 && room.getPendingUse() == null);
    Thread.sleep(600);
    start.click("useItemButton");
    start.waitUntil("two eaten", () -> room.getBackpack().get(0).getThird() == 1);
    assertEquals(1, player.backpack.get(0).getThird());
  }
}
