/*
 * Drives the private request methods of BoostsScreen, BoostShopTab and MarketScreen through
 * reflection and records what they would send. A HeartbeatConnection subclass keeps every outgoing
 * message in a list, and a GameAssets subclass supplies an I18NBundle whose Status texts equal
 * their keys, so the room's alert message names each refusal directly. Each test checks a refusal,
 * the message sent with the copy kept in the GameRoom, and the refusal of a second request after
 * it.
 */
package app.ui.panels;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

import org.junit.Test;

import app.assets.GameAssets;
import app.network.HeartbeatConnection;
import app.overlay.Character;
import app.proto.BoostProto;
import app.proto.BoostProto.PlayerBoost.PlayerBoostType;
import app.proto.ClientMessages;
import app.proto.CreatureProto;
import app.proto.MarketProto;
import app.proto.RequestProto;
import app.state2.GameRoom;

/** What the shop panels send for an input, and when they refuse to. */
public class PanelRequestsTest {

    /**
     * Filled by the connection below; JUnit makes a new test instance for each test, so each test
     * starts with an empty list.
     */
    private final Array<ClientMessages.Response> sent = new Array<>();

    /**
     * Both send paths are overridden, so whichever one a panel uses lands in the list in call
     * order.
     */
    private final HeartbeatConnection connection = new HeartbeatConnection(null, "localhost", 0) {
        @Override
        public void send(ClientMessages.Response message) {
            sent.add(message);
        }

        @Override
        public void sendTracked(ClientMessages.Response message) {
            sent.add(message);
        }
    };

    /**
     * The value passed as level is stored as the player's exp; the tests use 99, 100 and 400 on
     * either side of the limits they check.
     */
    private static GameRoom room(int level) {
        CreatureProto.Creature creature = CreatureProto.Creature.newBuilder()
                .setPlayer(CreatureProto.Creature.Group2.newBuilder().setExp(level)).build();
        return new GameRoom(RequestProto.HouseInfo.getDefaultInstance(), 0, new Character(creature));
    }

    /** Assets whose "Status" texts are their own keys. */
    private static GameAssets assets() throws Exception {
        File dir = Files.createTempDirectory("i18n").toFile();
        Files.writeString(new File(dir, "bundle.properties").toPath(),
                "Status.boostLevelTooLow=boostLevelTooLow\nStatus.notPossible=notPossible\n"
                        + "Status.cannotExtendBoost=cannotExtendBoost\n");
        // The handle names the base "bundle", so createBundle falls back to bundle.properties, the
        // only file in the temporary folder.
        I18NBundle bundle = I18NBundle.createBundle(new FileHandle(new File(dir, "bundle")));
        return new GameAssets() {
            {
                // Registered as an already loaded asset under "i18n/bundle"; the instance
                // initializer runs as the anonymous subclass is constructed.
                addAsset("i18n/bundle", I18NBundle.class, bundle);
            }
        };
    }

    private static void call(Object panel, String name, Class<?>[] types, Object... args) throws Exception {
        // getDeclaredMethod looks only at the runtime class itself, so the method must be declared
        // there with exactly these parameter types; a failure inside it arrives wrapped in
        // InvocationTargetException.
        Method method = panel.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(panel, args);
    }

    @Test
    public void serverBoostPurchaseNeedsLevel100AndOneAtATime() throws Exception {
        GameRoom low = room(99);
        BoostsScreen lowScreen = new BoostsScreen(low, connection, assets(), null, null, null, null);
        Class<?>[] types = {BoostProto.BoostType.class, int.class};
        call(lowScreen, "purchaseBoost", types, BoostProto.BoostType.EXPERIENCE_30_PERCENT, 0);
        assertEquals("boostLevelTooLow", low.getAlert().getMessage());
        assertEquals(0, sent.size);

        GameRoom player = room(100);
        BoostsScreen screen = new BoostsScreen(player, connection, assets(), null, null, null, null);
        call(screen, "purchaseBoost", types, BoostProto.BoostType.EXPERIENCE_30_PERCENT, 30);
        // The contribution travels as min_count, the price worked out here (500 with no sale) as max_count.
        BoostProto.BoostConfig expected = BoostProto.BoostConfig.newBuilder()
                .setBoostType(BoostProto.BoostType.EXPERIENCE_30_PERCENT).setMinCount(30).setMaxCount(500).build();
        assertEquals(expected, sent.get(0).getBoost().getPurchase());
        // A config equal to the sent one is kept in the room's effect profile, and the next
        // purchase, of another boost type, is refused with notPossible without sending.
        assertEquals(expected, player.getEffectProfile().getHitEffect());

        call(screen, "purchaseBoost", types, BoostProto.BoostType.ACTIVATE_BESTIARY, 0);
        assertEquals("notPossible", player.getAlert().getMessage());
        assertEquals(1, sent.size);
    }

    @Test
    public void playerBoostExtensionCarriesItsGoldPriceAndIsRefusedWithADayLeft() throws Exception {
        GameRoom player = room(400);
        BoostShopTab tab = new BoostShopTab(player, connection, assets(), null, null, null);
        Field level = BoostShopTab.class.getDeclaredField("lastGold");
        level.setAccessible(true);
        level.setInt(tab, 400);
        Class<?>[] types = {PlayerBoostType.class};

        // 86,400 seconds is exactly one day, and a day left is already enough to refuse; the
        // 86,399 below is one second short and goes through.
        player.getEffectProfile().getCostBonuses().put(PlayerBoostType.EXPERIENCE_30_PERCENT, 86_400f);
        call(tab, "extendBoost", types, PlayerBoostType.EXPERIENCE_30_PERCENT);
        assertEquals("cannotExtendBoost", player.getAlert().getMessage());
        assertEquals(0, sent.size);

        player.getEffectProfile().getCostBonuses().put(PlayerBoostType.EXPERIENCE_30_PERCENT, 86_399f);
        call(tab, "extendBoost", types, PlayerBoostType.EXPERIENCE_30_PERCENT);
        // Level 400: 400 x 2250 scaled by 400 / 200.
        BoostProto.PlayerBoost2 request = sent.get(0).getBoost().getBoost();
        assertEquals(PlayerBoostType.EXPERIENCE_30_PERCENT, request.getBoostType());
        assertEquals(1_800_000L, request.getDuration());
        // The sent PlayerBoost2 is also kept in the effect profile, as the server boost purchase
        // is above.
        assertEquals(request, player.getEffectProfile().getMoveEffect());

        // Clears the alert first, so the message checked next comes from this call alone.
        player.showAlert(null);
        call(tab, "extendBoost", types, PlayerBoostType.ACTIVATE_BESTIARY);
        assertEquals("notPossible", player.getAlert().getMessage());
        assertEquals(1, sent.size);
    }

    @Test
    public void cancellingAnOwnMarketEntryNamesItAndWaitsForTheReply() throws Exception {
        GameRoom player = room(10);
        MarketScreen screen = new MarketScreen(player, connection, assets(), null, null, null);
        MarketProto.Location entry = MarketProto.Location.newBuilder().setEntryId(77).build();
        Class<?>[] types = {MarketProto.Location.class};
        // sendBuy here produces a cancel request naming the player as source and entry 77, and
        // records the entry as the market's next step.
        call(screen, "sendBuy", types, entry);
        MarketProto.AddMarketEntry cancel = sent.get(0).getMarket().getCancelEntry();
        assertEquals(player.getPlayerId(), cancel.getSource());
        assertEquals(77, cancel.getEntry().getValue());
        assertEquals(entry, player.getMarket().getNextStep());

        // While entry 77 is still the next step, a second call is refused and nothing more is
        // sent.
        call(screen, "sendBuy", types, MarketProto.Location.newBuilder().setEntryId(78).build());
        assertEquals("notPossible", player.getAlert().getMessage());
        assertEquals(1, sent.size);
    }
}
