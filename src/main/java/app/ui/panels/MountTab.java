/*
 * Lets the player choose one of their mounts, or none, from a list, previews the chosen mount on
 * the player's outfit and sends the choice to the server. The list shows a translated none entry
 * at index 0 followed by names for the ids in mountIds, so a list index i above zero maps to
 * mountIds[i - 1]. mountIds is rebuilt from the context's mount set and sorted whenever the
 * property watchers on mount count and player outfit report a change, and the list and preview are
 * then redrawn.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.OutfitStackBuilder;
import app.item.ShopProto;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.InventoryProto2;
import app.proto.OutfitProto;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.details.ListenerFactory;
import app.ui.details.MountPanel;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class MountTab extends ServiceWindow {

    private Table mountPreview;
    private List<String> mountList;
    /**
     * Watches mount count and player outfit; onOpenFallback rebuilds the list and preview only
     * when it reports a change.
     */
    private final PropertyWatchers mountState;
    /**
     * Owned mount ids in ascending order, offset by one from list indices because of the none
     * entry.
     */
    private final IntArray mountIds;

    public MountTab(GameRoom room, HeartbeatConnection connection, GameAssets assets, GameSettings settings, Session session, WindowManager manager) {
        super(room, connection, assets, settings, session, manager);
        this.mountState = new PropertyWatchers(room, PropertyWatchers.PropertyType.MOUNT_COUNT, PropertyWatchers.PropertyType.PLAYER_OUTFIT);
        this.mountIds = new IntArray();
    }

    /**
     * The name comes from the inventory registry entry for the id, picked in the language from the
     * settings.
     */
    private String getMountName(int id) {
        ShopProto.ShopFloor item = audio.getServices().getInventoryRegistry().get(id);
        return settings.getLanguage().pickDescription(item.getName());
    }

    /**
     * Returns null for the none entry, so requestMount's premium check is skipped when none is
     * chosen.
     */
    private ShopProto.ShopFloor getSelectedMount() {
        int id = getSelectedMountId();
        if (id == 0) {
            return null;
        }
        return audio.getServices().getInventoryRegistry().get(id);
    }

    /**
     * With mountIds [3, 7], index 0 gives 0, index 1 gives 3 and index 2 gives 7.
     */
    private int getSelectedMountId() {
        if (mountList.getSelectedIndex() == 0) {
            return 0;
        }
        return mountIds.get(mountList.getSelectedIndex() - 1);
    }

    private void refreshMountItems() {

        // Rebuilds the names in mountIds order with none first, keeping list indices aligned with
        // getSelectedMountId.
        Array<String> mounts = new Array<>();
        Localizer localizer = new Localizer(assets, "Mount");
        mounts.add(localizer.translate("none"));
        for (int i = 0; i < mountIds.size; i++) {
            mounts.add(getMountName(mountIds.get(i)));
        }
        mountList.setItems(mounts);
    }

    private void refreshPreview() {
        // Cleared first, so choosing the none entry leaves the preview empty.
        mountPreview.clearChildren();
        int mountId = getSelectedMountId();
        if (mountId == 0) {
            return;
        }

        ShopProto.ShopFloor mount = audio.getServices().getInventoryRegistry().get(mountId);
        OutfitProto.PlayerOutfit renderState = context.getPlayer().getAppearance();

        boolean corrupted = settings.isCorrectMissingPixels();
        // The mount stack is drawn with the player's current appearance, so an outfit change needs
        // a new preview, which the outfit watcher triggers.
        Stack preview = new OutfitStackBuilder(audio, 2, corrupted).buildMountStack(mount, renderState);
        mountPreview.add(preview);
    }

    private void refreshAll() {
        refreshMountItems();
        refreshPreview();
    }

    private void requestMount() {

        // Prohibit non premium members from selecting premium-only mounts
        ShopProto.ShopFloor item = getSelectedMount();
        if (item != null && item.getPremiumOnly() && !context.getPlayer().isPremium()) {
            Localizer localizer = new Localizer(assets, "Status");
            context.showAlert(new Alert(localizer.translate("mountNeedsPremium")));
            return;
        }
        // The selected id is sent as the page of a change-mount request, and the none entry sends
        // 0.
        ClientMessages.Response msg = ClientMessages.Response.newBuilder()
                .setInventory(InventoryProto2.Payload.newBuilder()
                        .setChangeMount(InventoryProto2.PageRequest.newBuilder()
                                .setPage(getSelectedMountId()))
                        .build())
                .build();
        keyedStage.sendTracked(msg);
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(assets, "Mount");
        Skin skin = assets.show();

        mountPreview = new Table();
        mountList = new List<>(skin);
        mountList.setName("mountList");
        // Until onOpenFallback fills mountIds, the list holds only the none entry.
        mountList.setItems(localizer.translate("none"));

        Actor selectButton = ButtonFactory.createBigButton(localizer.translate("select"), skin);
        selectButton.setName("selectButton");

        FocusScrollPane focusList = new FocusScrollPane(mountList, skin, "semiTransparent");

        Table listTable = new Table();
        // Preferred height works out to 168 + 32 = 200.
        listTable.add(focusList).prefWidth(302)
                .prefHeight(168 + 32).row();

        Table previewTable = new Table();
        previewTable.add(mountPreview).size(128).row();
        previewTable.add(selectButton).padTop(4).row();

        Label mountHint = new Label(localizer.translate("mountTip"), skin, "small");
        Actor hintTable = HintRowFactory.createHintRow(skin, mountHint, 453.0F);
        Table container = new Table();
        container.add(listTable).padRight(4);
        container.add(previewTable).row();
        container.add(hintTable).padTop(4).colspan(2);

        mountList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPreview();
            }
        });

        // The detail panel gets a supplier, so the tooltip reads the selection at tap time rather
        // than when it is built.
        MountPanel mountDetail = new MountPanel(assets, settings, () -> getSelectedMount());
        // Lets the anonymous listener below call requestMount on this tab.
        MountTab self = this;
        mountList.addListener(ListenerFactory.createTapTooltip(mountDetail));
        selectButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                self.requestMount();
            }
        });
        return container;
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Mount");
        return localizer.translate("title");
    }

    @Override
    protected boolean onOpenFallback() {

        // When the watchers report false, nothing is rebuilt and false is returned.
        if (!mountState.refreshAndReport()) {
            return false;
        }

        IntSet.IntSetIterator iterator = context.getMounts().iterator();
        mountIds.clear();
        while (iterator.hasNext) {
            mountIds.add(iterator.next());
        }
        // The set's iterator does not yield ids in sorted order, so sorting keeps the list order
        // stable between rebuilds.
        mountIds.sort();
        refreshAll();
        return true;
    }

    @Override
    protected String getTargetScreen() {
        return "mount";
    }

    @Override
    protected Image getTitleImage() {
        Skin skin = assets.show();
        return new Image(skin.getRegion("icon_mount"));
    }
}
