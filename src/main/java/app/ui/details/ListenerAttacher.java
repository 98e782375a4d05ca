/*
 * Attaches two detail popups to an actor through ListenerFactory: a tap tooltip and a hold
 * tooltip. Each tooltip wraps a panel that receives the same Callable for its data.
 * attachClickListeners uses an ItemPanel for the tap. attachUsageListeners uses a
 * CreatureDetailsPanel, which also receives the GameRoom. In both methods the hold tooltip is a
 * CardDetailsPanel.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.proto.InventoryProto;
import app.services.Session;
import app.state2.GameRoom;

public class ListenerAttacher {


    public static void attachClickListeners(
        Actor actor, GameAssets gameContext, Session session, GameSettings settings,
        Callable<InventoryProto.Item> reward
    ) {
        var rewardTooltip = ListenerFactory.createTapTooltip(
                new ItemPanel(gameContext, settings, session, reward)
        );
        var spellHandler = ListenerFactory.createHoldTooltip(
                new CardDetailsPanel(gameContext, settings, session, reward)
        );
        actor.addListener(rewardTooltip);
        actor.addListener(spellHandler);
    }

    public static void attachUsageListeners(
        Actor target, GameRoom connection, GameAssets gameContext, Session session, GameSettings settings,
        Callable<InventoryProto.Item> item
    ) {
        var tap = ListenerFactory.createTapTooltip(
                new CreatureDetailsPanel(connection, gameContext, session, settings, item)
        );
        var hold = ListenerFactory.createHoldTooltip(
                new CardDetailsPanel(gameContext, settings, session, item)
        );
        target.addListener(tap);
        target.addListener(hold);
    }

}
