/*
 * Routes each server message of the game connection to one handler, chosen by the field the
 * message carries. The constructor builds every handler once around the same room and localizer.
 * One GameActions object is shared by the map, inventory and guild handlers, so they act through a
 * single instance. The handlers live as long as the dispatcher, so any state they keep carries
 * from one message to the next.
 */
package app.state2;

import app.game.EnumLocalizer;
import app.game.Localizer;
import app.proto.ClientMessages;
import app.services.Session;
import app.sync2.BoostEventHandler;
import app.sync2.GameActions;
import app.sync2.GameEventHandler;
import app.sync2.GuildEventHandler;
import app.sync2.HouseEventHandler;
import app.sync2.MarketResponseHandler;
import app.sync2.PartyResponseHandler;
import app.sync2.ServerMessageHandler;
import app.sync2.ServerResponseHandler;
import app.sync2.ShopResponseHandler;
import app.sync2.TradeResponseHandler;
import app.sync2.WhisperEventHandler;
import app.walk.WalkController;

/**
 * Hands each server message of the game connection to the handler of the field it carries, which
 * applies it to the room.
 */
public class ActionDispatcher {
    private final GameEventHandler mapHandler;
    private final ServerResponseHandler miscHandler;
    private final ServerMessageHandler inventoryHandler;
    private final WhisperEventHandler chatHandler;
    private final ShopResponseHandler npcHandler;
    private final GuildEventHandler guildHandler;
    private final MarketResponseHandler marketHandler;
    private final HouseEventHandler houseHandler;
    private final TradeResponseHandler tradeHandler;
    private final PartyResponseHandler partyHandler;
    private final BoostEventHandler boostHandler;

    public ActionDispatcher(GameRoom room, WalkController walkController, Session session, Localizer localizer,
                            EnumLocalizer enumLocalizer) {
        // Built before the handlers because three of them take it; GameActions and the map handler
        // are the ones that receive the walk controller.
        GameActions actions = new GameActions(room, walkController, localizer, enumLocalizer, session);
        mapHandler = new GameEventHandler(room, walkController, localizer, actions, session);
        miscHandler = new ServerResponseHandler(room, localizer, enumLocalizer, session);
        inventoryHandler = new ServerMessageHandler(room, localizer, enumLocalizer, actions, session);
        chatHandler = new WhisperEventHandler(room, localizer);
        npcHandler = new ShopResponseHandler(room, localizer, session);
        guildHandler = new GuildEventHandler(room, localizer, session, actions);
        marketHandler = new MarketResponseHandler(room, localizer, session);
        houseHandler = new HouseEventHandler(room, localizer);
        tradeHandler = new TradeResponseHandler(room, localizer);
        // The party handler is given the room's party object directly, besides the room itself.
        partyHandler = new PartyResponseHandler(room, localizer, room.getParty());
        boostHandler = new BoostEventHandler(room, localizer, enumLocalizer, session);
    }

    /**
     * Returns false only for a null message (nothing was waiting), so the caller drains the queue.
     */
    public boolean handle(ClientMessages.Request message) {
        if (message == null) {
            return false;
        }
        // The checks run in this fixed order and stop at the first field present, so a message
        // carrying more than one field reaches only the first matching handler.
        if (message.hasMap()) {
            mapHandler.dispatch(message.getMap());
        } else if (message.hasMisc()) {
            miscHandler.handleMessage(message.getMisc());
        } else if (message.hasInventory()) {
            inventoryHandler.handleMessage(message.getInventory());
        } else if (message.hasChat()) {
            chatHandler.handleIncomingWhisper(message.getChat());
        } else if (message.hasNpc()) {
            npcHandler.handle(message.getNpc());
        } else if (message.hasGuild()) {
            guildHandler.handleGuildEvent(message.getGuild());
        } else if (message.hasMarket()) {
            marketHandler.dispatch(message.getMarket());
        } else if (message.hasHouse()) {
            houseHandler.handleHouseEvent(message.getHouse());
        } else if (message.hasTrade()) {
            tradeHandler.handle(message.getTrade());
        } else if (message.hasParty()) {
            partyHandler.handle(message.getParty());
        } else if (message.hasBoost()) {
            boostHandler.handleBoostEvent(message.getBoost());
        }
        // A non-null message with none of these fields is dropped silently and still counts as
        // handled, so draining continues past it.
        return true;
    }
}
