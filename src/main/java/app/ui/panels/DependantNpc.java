package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.proto.ClientMessages;
import app.proto.InventoryProto;
import app.proto.house.ShopProto;
import app.network.HeartbeatConnection;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.services.Session;
import app.ui2.WindowManager;

/**
 * Abstract base for NPC panels that depend on bank data.
 *
 * <p>Manages a container that shows a waiting message while the
 * bank request is pending or the concrete panel once the bank is ready.
 */
abstract class DependantNpc extends NpcPanelBase {
    /**
     * Holds either the wait label or the real panel, never both.
     */
    private Container<Actor> container;
    /**
     * True once the real panel is in the container, so it is built only once per ready period.
     */
    private boolean pending;

    /**
     * Constructs a bank dependent NPC panel.
     *
     * @param room game room
     * @param connection server connection
     * @param gameAssets assets
     * @param gameSettings settings
     * @param session session
     * @param windowManager window manager
     */
    DependantNpc(GameRoom room, HeartbeatConnection connection, GameAssets gameAssets, GameSettings gameSettings, Session session, WindowManager windowManager) {
        super(room, connection, gameAssets, gameSettings, session, windowManager);
    }

    /** Returns the actual panel for this NPC type. */
    abstract Actor createActor();

    /** Called while the bank is ready. Updates the actual panel. */
    abstract void refresh();

    /**
     * Creates the wait label shown while bank data is being loaded.
     *
     * @return styled label
     */
    private Label createWaitLabel() {
        Localizer localizer = new Localizer(assets, "BankDependantNpc");
        return new Label(localizer.translate("pleaseWait"), assets.show(), "small");
    }

    /**
     * Sends the bank list request to the server.
     */
    private void sendBankRequest() {
        // Asks for the bank list for the NPC the player is talking to.
        ShopProto.BankShop bankRequest = ShopProto.BankShop.newBuilder().setNpcId(context.getNpc().getTimestamp()).setAction(InventoryProto.Action2.newBuilder()
                .setList(InventoryProto.Action2.ListRequest.getDefaultInstance())).build();
        keyedStage.sendTracked(ClientMessages.Response.newBuilder()
                .setNpc(ShopProto.ShopRequest.newBuilder()
                        .setBank(bankRequest)).build());
        // Recorded after sending so the reply can be matched to this request.
        context.setPendingBankRequest(bankRequest);
    }

    /**
     * Puts the actual panel into the container unless it is already shown.
     *
     * @return true if the panel was newly shown; false if it was already shown
     */
    private boolean showPending() {
        // Already showing the real panel, so it is not rebuilt and its state is kept.
        if (pending) {
            return false;
        }
        pending = true;
        container.setActor(createActor());
        return true;
    }

    @Override
    Actor buildOptions() {
        container = new Container<>();
        container.fill();
        container.setName("container");
        return container;
    }

    @Override
    void refreshOptions() {
        // With the bank ready, the panel is created at most once, refreshed every time, and laid
        // out again only when it was just inserted.
        if (context.isBankReady()) {
            boolean compacted = showPending();
            refresh();
            if (compacted) {
                centerWindow();
            }
            return;
        }
        // A bank request already sent but not yet answered is left alone, so the request is not
        // sent again.
        if (context.getPendingBankRequest() == null) {
            sendBankRequest();
            container.setActor(createWaitLabel());
            // Reset so the real panel is built again once the bank becomes ready.
            pending = false;
            centerWindow();
        }
    }

    @Override
    protected void onClose() {
        super.onClose();
        // With no bank request in flight, the ready flag is cleared so the next open sends a new
        // request.
        if (context.getPendingBankRequest() == null) {
            context.setBankReady(false);
        }
    }
}
