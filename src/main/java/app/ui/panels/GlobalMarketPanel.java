/*
 * Shows the global market entry menu: a wait label first, then the buy/sell, offers and history
 * buttons once the server's market data arrives. Opening the window sends a market request,
 * stamped with the NPC entry's timestamp. Each refresh reopens whichever sub-window was last
 * pushed, and rebuilds the menu when the market-entry property watcher reports a change. If the
 * market status is not SUCCESSFUL, the menu swaps the offers and history buttons for an error
 * label and closes an open offers or history window. Closing the panel clears the market costs and
 * next step kept in the game room.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.sync.PropertyWatchers;

import app.proto.ClientMessages;
import app.proto.MarketProto;

import app.network.HeartbeatConnection;

import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;

import app.assets.GameAssets;
import app.services.Session;
import app.state2.GameRoom;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelUtils;

/**
 * Pannello del mercato globale.
 * <p>
 * Permette di aprire le diverse sezioni
 * del mercato: acquisto/vendita, offerte e cronologia.
 */
public class GlobalMarketPanel extends DependantNpc {

    // --- Stato pannello ---
    private final PropertyWatchers marketEntryLimit;

    // --- Attori principali ---
    private Container<Actor> container2;
    /**
     * Holds the sub-window most recently pushed from the menu. refresh calls open on it each time,
     * and refreshCurrentPanel may pop back to it.
     */
    private BaseWindow currentPanel;

    /**
     * Crea un nuovo GlobalMarketPanel.
     *
     * @param data           Stato di gioco
     * @param toServer       Connessione al server
     * @param assets         Asset di gioco
     * @param settings       Impostazioni utente
     * @param clientData     Sessione giocatore
     * @param changer        Gestore delle finestre
     */
    public GlobalMarketPanel(GameRoom data, HeartbeatConnection toServer, GameAssets assets,
                             GameSettings settings, Session clientData, WindowManager changer) {
        super(data, toServer, assets, settings, clientData, changer);
        // Watches only the player's market entries; a change reported here is the signal that
        // fresh market data has arrived.
        marketEntryLimit = new PropertyWatchers(data, PropertyWatchers.PropertyType.PLAYER_MARKET_ENTRIES);
    }

    /**
     * Placeholder shown by createActor until the first market data triggers buildMenu.
     */
    private Label createWaitLabel() {
        Localizer loc = new Localizer(assets, "GlobalMarketNpc");
        return new Label(loc.translate("pleaseWait"), assets.show(), "small");
    }
    // region Costruzione Interfaccia

    // Se il mercato non e disponibile chiude il pannello di offerte o cronologia aperto.
    private void refreshCurrentPanel() {
        // A SUCCESSFUL market leaves every sub-window open; only failure statuses reach the
        // closing step.
        if (context.getMarket().getTarget().getStatus() == MarketProto.Catalog.Outcome2.Status2.SUCCESSFUL) {
            return;
        }
        // The buy/sell search screen is not checked here, so it stays open even when the market
        // reports an error.
        if (currentPanel instanceof MarketScreen || currentPanel instanceof HistoricalMarketPage) {
            windowManager.popUntil(currentPanel);
        }
    }

    //Crea un messaggio di errore per il mercato quando lo stato non e SUCCESSFUL.
    private Label createErrorLabel(MarketProto.Catalog.Outcome2.Status2 status) {
        Localizer loc = new Localizer(assets, "GlobalMarketNpc");
        // MARKET_BUSY gets its own message; every other non-successful status falls back to the
        // generic error text.
        boolean isMarketBusy = status == MarketProto.Catalog.Outcome2.Status2.MARKET_BUSY;
        String msg = loc.translate(isMarketBusy ? "marketIsBusy" : "unknownError");
        Label lbl = new Label(msg, assets.show(), "small");
        lbl.setName("errorLabel");
        return ColorScheme.tintRed(LabelUtils.wrapCentered(lbl));
    }

    // Apre il pannello della cronologia storica
    private void openHistoryPanel() {
        // Each open builds a new sub-window and replaces currentPanel, so only the latest one is
        // tracked.
        currentPanel = new HistoricalMarketPage(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(currentPanel);
    }

    // Apre il pannello di ricerca e acquisto
    private void openBuySellPanel() {
        currentPanel = new MarketSearchScreen(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(currentPanel);
    }

    // Apre il pannello di tutte le offerte generali
    private void openOffersPanel() {
        currentPanel = new MarketScreen(context, keyedStage, assets, settings, audio, windowManager);
        windowManager.pushOver(currentPanel);
    }

    // Richiede al server tutti i dati del mercato
    private void requestMarketData() {
        // The request carries the NPC entry's timestamp and an empty sample body. The reply is not
        // handled here; its arrival shows up in refresh through marketEntryLimit.
        keyedStage.send(ClientMessages.Response.newBuilder().setMarket(
            MarketProto.Sample.newBuilder().setTimestamp(context.getNpcGoldExhaustion().getTimestamp())
                .setEmpty(MarketProto.Sample.Empty.getDefaultInstance())
        ).build());
    }

    // Costruisce il contenuto del pannello con i bottoni principali
    private void buildMenu() {
        Localizer loc = new Localizer(assets, "GlobalMarketNpc");
        Skin skin = assets.show();

        Actor buySellButton = ButtonFactory.createBigButton(loc.translate("buySell"), skin);
        buySellButton.setName("buySellButton");
        Actor offersButton = ButtonFactory.createBigSecondaryButton(loc.translate("offers"), skin);
        offersButton.setName("offersButton");
        Actor historyButton = ButtonFactory.createBigSecondaryButton(loc.translate("history"), skin);
        historyButton.setName("historyButton");
        // The status is read once here and decides which rows follow the always-present buy/sell
        // button.
        MarketProto.Catalog.Outcome2.Status2 marketStatus = context.getMarket().getTarget().getStatus();
        Table table = new Table();
        table.add(buySellButton).row();
        if (marketStatus == MarketProto.Catalog.Outcome2.Status2.SUCCESSFUL) {
            table.add(offersButton).padTop(4).row();
            table.add(historyButton).padTop(4).row();
        } else {
            // The error label takes the place of both secondary buttons, with the same 302 width
            // used by other panels.
            table.add(createErrorLabel(marketStatus)).prefWidth(302).padTop(4);
        }

        // Swapping the container's actor replaces the wait label or the previous menu. Layout runs
        // before centerWindow, so the window is centered on the new content size.
        container2.setActor(table);
        container2.layout();
        centerWindow();

        // Listeners are attached even when the offers and history buttons were not added to the
        // table. In that case they are never shown and cannot be clicked.
        offersButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openOffersPanel();
            }
        });

        historyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openHistoryPanel();
            }
        });

        buySellButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                openBuySellPanel();
            }
        });
    }

    private void refreshMarket() {
        buildMenu();
        refreshCurrentPanel();
    }

    @Override
    Actor createActor() {
        // The container is created before the request is sent, so buildMenu always has a target
        // when the data arrives.
        container2 = new Container<>();
        container2.setActor(createWaitLabel());
        requestMarketData();
        return container2;
    }

    @Override
    void refresh() {
        // The last sub-window is reopened on every refresh, whether or not market data changed.
        if (currentPanel != null) {
            currentPanel.open();
        }
        // refreshAndReport is true only when a watched value changed since the last call. Without
        // that check, the menu would be rebuilt on every refresh.
        final boolean entriesUpdated = marketEntryLimit.refreshAndReport();
        if (entriesUpdated) {
            refreshMarket();
        }
    }

    @Override
    protected void onClose() {
        super.onClose();
        // Market costs and the next step live in shared game state, so they are cleared here to
        // keep them from carrying over to the next time the market is opened.
        context.getMarket().getCosts().clear();
        context.getMarket().setNextStep(null);
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "GlobalMarketNpc").translate("title");
    }

    // endregion

    @Override
    protected String getTargetScreen() {
        return "market";
    }

}
