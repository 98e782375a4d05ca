/*
 * Chooses and constructs the panel opened for an NPC from the properties of its TitleEntry source.
 * The speech-state requirements are checked first, so an NPC whose requirements hold gets the
 * speech panel even if it also has shops. Otherwise the shop and service flags are tested in a
 * fixed order, and the first one present decides the panel. Every panel receives the same six
 * collaborators.
 */
package app.hud;

import java.util.Random;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.RequirementChecker;
import app.network.HeartbeatConnection;
import app.overlay.TitleEntry;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.panels.BankTab;
import app.ui.panels.BlacksmithShop;
import app.ui.panels.BlesserShopScreen;
import app.ui.panels.ClothingShopTab;
import app.ui.panels.GlobalMarketPanel;
import app.ui.panels.HerbalistShop;
import app.ui.panels.ItemShopPanel;
import app.ui.panels.MountShopScreen;
import app.ui.panels.NpcPanelBase;
import app.ui.panels.NpcSpeechPanel;
import app.ui.panels.OutfitShopWindow;
import app.ui.panels.PetEvolverPanel;
import app.ui.panels.PetShop;
import app.ui.panels.SpellShopWindow;
import app.ui.panels.TaskGiverWindow;
import app.ui2.WindowManager;

/**
 * Picks the NPC panel for a {@link TitleEntry}: the speech panel when the speech-state requirements hold, else the
 * panel of the first shop or service the NPC has, else the speech panel.
 */
public class StateFactory {

    /**
     * The clock and random source are used only for the requirement check and are not handed to
     * any panel.
     */
    public static NpcPanelBase createState(TitleEntry type, GameRoom world,
                                         HeartbeatConnection connection, GameAssets assets, GameSettings gameState, Session session, WindowManager uiManager,
                                        Clock clock, Random random) {
        var props = type.getSource();

        // Because checkAllRequirements receives the clock and random source, the same NPC may get
        // the speech panel on one call and a shop panel on another.
        if (RequirementChecker.checkAllRequirements(props.getSpeechStatesList(), world, clock, random)) {
            return new NpcSpeechPanel(world, connection, assets, gameState, session, uiManager);
        }
        // The order of these checks is the priority: an NPC with both a spell shop and an item
        // shop gets only SpellShopWindow, and an addon shop is chosen only when no other flag is
        // set.
        if (props.hasSpellShop()) {
            return new SpellShopWindow(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasItemShop()) {
            return new ItemShopPanel(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasBankShop()) {
            return new BankTab(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasOutfitShop()) {
            return new OutfitShopWindow(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasBlacksmithShop()) {
            return new BlacksmithShop(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasHerbalistShop()) {
            return new HerbalistShop(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasPetShop()) {
            return new PetShop(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasMarketBroker()) {
            return new GlobalMarketPanel(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasBlesserShop()) {
            return new BlesserShopScreen(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasMountShop()) {
            return new MountShopScreen(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasTaskGiver()) {
            return new TaskGiverWindow(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasPetEvolver()) {
            return new PetEvolverPanel(world, connection, assets, gameState, session, uiManager);
        }
        if (props.hasAddonShop()) {
            return new ClothingShopTab(world, connection, assets, gameState, session, uiManager);
        }
        // Reached when no requirement check passes and no shop or service flag is set. It gives
        // the same panel as the first branch.
        return new NpcSpeechPanel(world, connection, assets, gameState, session, uiManager);
    }
}
