/*
 * Fetches the world list over the login connection and leads the user through choosing a world
 * inside one shared dialog. init puts the dialog on stage and schedules requestWorlds. The reply
 * arrives through a StateWatcher filter and flows through onWorldsLoaded and groupByRegion, then
 * the latency sorter's callback to showRegions. From there onRegionSelected leads to showPvpChoice
 * or showServers, and each of these steps clears the dialog's content table and refills it. render
 * polls the watcher every frame and shows any exception it reports. Subclasses decide which worlds
 * are visible or joinable and supply the list widgets, detail rows, join action, title, player
 * name and how the first load is scheduled.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.ServerRegion;
import app.game.ColorScheme;
import app.hud.LatencySorter;
import app.hud.PremiumChecker;
import app.hud.StateWatcher;
import app.map.MapProto;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.ButtonFactory;
import app.ui.ItemList;
import app.ui.LabelUtils;
import app.registry2.DropTableRegistry;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class ServerSelectScreen extends BaseScreen {
    protected final LoginConnection client;
    protected final UnitState session;
    /**
     * Built from the same connection; requestWorlds registers its reply filter here and render
     * polls it every frame.
     */
    protected final StateWatcher requests;
    /**
     * Created in init; every view method writes into its content table, so init has to run first.
     */
    protected DialogWindow dialog;
    /**
     * Receives the region list in groupByRegion and returns the result through a callback to
     * onRegionsChosen.
     */
    private final LatencySorter loader;
    /**
     * Passed to PremiumChecker when the online limit is computed.
     */
    private final Clock config;

    ServerSelectScreen(GameAssets assets, GearRenderContext batch, ScreenBuilder builder,
                       LatencySorter loader, Clock config) {
        super(assets, batch);
        client = builder.getNetwork().getConnection();
        session = builder.getPlatform().getValue();
        this.loader = loader;
        this.config = config;
        this.requests = new StateWatcher(client);
    }

    /**
     * The names array, the icon widgets from createExtraWidgets and worlds share one index order,
     * so the list's selected index picks the matching entry for both joining and updateDetails.
     */
    private void showServers(Array<ConfigProto.EmptyMessage.SyncEntry> worlds) {
        Localizer localizer = new Localizer(assets, "Servers");
        Skin skin = assets.show();
        Array<String> names = new Array<>();
        for (ConfigProto.EmptyMessage.SyncEntry world : worlds) {
            names.add(world.getName());
        }
        final IconList<String> serverList = new IconList<>(skin);
        serverList.setName("serverList");
        serverList.setItems(names);
        serverList.setIcons(createExtraWidgets(worlds));
        Label nameLabel = new Label("", skin, "small");
        nameLabel.setName("serverNameLabel");
        Label pvpLabel = new Label("", skin, "small");
        pvpLabel.setName("pvpLabel");
        Label onlineLabel = new Label("", skin, "small");
        onlineLabel.setName("playersOnlineLabel");
        // The join button is labelled with the subclass's player name instead of a fixed caption.
        final FeedbackTextButton joinButton = ButtonFactory.createBigButton(getPlayerName(), skin);
        joinButton.setName("joinButton");
        Actor backButton = ButtonFactory.createBigSecondaryButton(localizer.translate("back"), skin);
        backButton.setName("backButton");
        FocusScrollPane serversScrollPane = new FocusScrollPane(serverList, skin);
        Table detailsTable = new Table();
        Table detailsBoxTable = new Table();
        detailsBoxTable.defaults().growX();
        detailsBoxTable.add(buildInfoRow(new Label(localizer.translate("server"), skin, "small"), nameLabel)).row();
        detailsBoxTable.add(buildInfoRow(new Label(localizer.translate("environment"), skin, "small"), pvpLabel)).row();
        detailsBoxTable.add(buildInfoRow(new Label(localizer.translate("players"), skin, "small"), onlineLabel)).row();
        detailsBoxTable.add(detailsTable).row();
        Table dialogTable = dialog.getContentTableRefreshed();
        dialogTable.clearChildren();
        dialogTable.add(new Label(localizer.translate("servers"), skin)).row();
        dialogTable.add(serversScrollPane).prefWidth(302f).height(180f).row();
        dialogTable.add(detailsBoxTable).expandX().fillX().padLeft(2f).padRight(2f).row();
        dialogTable.add(joinButton).padTop(4f).row();
        dialogTable.add(backButton).padTop(4f).row();
        joinButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Reads the selection at click time, so the join uses whatever world is selected
                // at that moment.
                joinServer(worlds.get(serverList.getSelectedIndex()));
            }
        });
        backButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(CharacterSelectScreen.class);
            }
        });
        ChangeListener listener;
        serverList.addListener(listener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateDetails(worlds, serverList, nameLabel, pvpLabel, onlineLabel, detailsTable, joinButton);
            }
        });
        // Fills the details for the initial selection, because the change listener only reacts to
        // later changes.
        updateDetails(worlds, serverList, nameLabel, pvpLabel, onlineLabel, detailsTable, joinButton);
    }

    private Table buildInfoRow(Label nameLabel, Label valueLabel) {
        Table table = new Table();
        table.add(nameLabel).left().expandX();
        table.add(valueLabel).right();
        return table;
    }

    /**
     * limit = getAdditionalPremiumMaximumPlayers() plus getMapEvent() only for premium sessions;
     * with 500 and 100 a premium session gets 600 and others get 500.
     */
    private int getOnlineLimit() {
        MapProto.Map sync = getWorldsData();
        boolean premium = PremiumChecker.isPremium(session, config);
        return sync.getAdditionalPremiumMaximumPlayers() +
                (premium ? sync.getMapEvent() : 0);
    }

    /**
     * Keeps the worlds whose openPvp flag equals withPvp and preserves their order.
     */
    private Array<ConfigProto.EmptyMessage.SyncEntry> filterByPvp(Array<ConfigProto.EmptyMessage.SyncEntry> worlds,
                                                                  boolean withPvp) {
        Array<ConfigProto.EmptyMessage.SyncEntry> filtered = new Array<>();
        for (ConfigProto.EmptyMessage.SyncEntry world : worlds) {
            if (world.getOpenPvp() != withPvp) continue;
            filtered.add(world);
        }
        return filtered;
    }

    private MapProto.Map getWorldsData() {
        // Uses record 1 of the registry loaded from data/worlds.data for every world, so the limit
        // is the same across the list.
        DropTableRegistry repertory = assets.get("data/worlds.data", DropTableRegistry.class);
        return repertory.get(1);
    }

    private void onWorldsResponse(ConfigProto.EmptyMessage message) {
        // Any type other than SUCCESSFUL shows the same unknownError text with a back button to
        // CharacterSelectScreen; the status is not shown.
        if (message.getType() == ConfigProto.EmptyMessage.Status2.SUCCESSFUL) {
            onWorldsLoaded(message.getEntriesList());
            return;
        }
        Localizer localizer = new Localizer(assets, "Servers");
        Skin skin = assets.show();
        Label errorLabel = ColorScheme.tintRed(new Label(localizer.translate("unknownError"), skin, "small"));
        errorLabel.setName("listWorldsErrorLabel");
        FeedbackTextButton backButton = ButtonFactory.createBigButton(localizer.translate("back"), skin);
        backButton.setName("backButton");
        Table dialogContent = dialog.getContentTableRefreshed();
        dialogContent.clearChildren();
        dialogContent.add(errorLabel).row();
        dialogContent.add(backButton).padTop(4f).row();
        backButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(CharacterSelectScreen.class);
            }
        });
    }

    /**
     * True only when the list holds at least one openPvp world and at least one world without it;
     * an empty list or [true, true] gives false.
     */
    private boolean hasMixedPvp(Array<ConfigProto.EmptyMessage.SyncEntry> worlds) {
        boolean hasPvp = false;
        boolean hasNoPvp = false;
        for (ConfigProto.EmptyMessage.SyncEntry world : worlds) {
            hasPvp |= world.getOpenPvp();
            hasNoPvp |= !world.getOpenPvp();
        }
        return hasPvp && hasNoPvp;
    }

    /**
     * Can run before the dialog is on a stage, since init schedules it before calling dialog.show;
     * with no stage the plain content table is used, otherwise getContentTableRefreshed.
     */
    private void requestWorlds() {
        Table dialogTable;
        if (dialog.getStage() == null) {
            dialogTable = dialog.getContentTable();
        } else {
            dialogTable = dialog.getContentTableRefreshed();
        }
        dialogTable.clearChildren();
        Localizer localizer = new Localizer(assets, "Servers");
        dialogTable.add(new Label(localizer.translate("pleaseWait"), assets.show(), "small"));
        // Signed the same way as other account requests, by running the serialized profile through
        // the secure channel.
        byte[] signature = client.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        ConfigProto.Marker request = ConfigProto.Marker.newBuilder()
                .setSignature(ByteString.copyFrom(signature))
                .setVersion(1)
                .build();
        client.send(ConfigProto.Envelope.newBuilder()
                .setListWorlds(request)
                .build());
        // The filter matches LIST_WORLDS responses and hands the nested payload to
        // onWorldsResponse.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.LIST_WORLDS) {
            @Override
            protected void apply(ConfigProto.ActionMessage message) {
                onWorldsResponse(message.getListWorlds());
            }
        });
    }

    /**
     * Opens a confirmation dialog; onJoin is reached only when that dialog calls the confirmJoin
     * callback.
     */
    private void joinServer(ConfigProto.EmptyMessage.SyncEntry serverEntry) {
        Localizer localizer = new Localizer(assets, "Servers");
        ConfirmDialogs.showDialog(mainStage, assets, localizer.translate("joining"),
                () -> confirmJoin(serverEntry));
    }

    /**
     * Shown when the subclass's visibility filter leaves no worlds.
     */
    private void showNoServers() {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "Servers");
        Label noServersLabel = ColorScheme.tintRed(new Label(localizer.translate("noServers"), skin, "small"));
        noServersLabel.setName("noServersLabel");
        FeedbackTextButton backButton = ButtonFactory.createBigButton(localizer.translate("back"), skin);
        backButton.setName("backButton");
        Table dialogContent = dialog.getContentTableRefreshed();
        dialogContent.clearChildren();
        dialogContent.add(noServersLabel).row();
        dialogContent.add(backButton).padTop(4f).row();
        backButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(CharacterSelectScreen.class);
            }
        });
    }

    /**
     * The two entries are fixed in order, index 0 optional PvP and index 1 open PvP; the icons,
     * pvpDescriptionKey and the continue handler all rely on that order.
     */
    private void showPvpChoice(Array<ConfigProto.EmptyMessage.SyncEntry> worlds) {
        Skin skin = assets.show();
        Localizer localizer = new Localizer(assets, "Servers");
        Array<String> entries = new Array<>();
        entries.add(localizer.translate("optionalPvp"));
        entries.add(localizer.translate("openPvp"));
        Array<Image> icons = new Array<>();
        icons.add(new Image(assets.get("image/ui/optional_pvp.png", Texture.class)));
        icons.add(new Image(assets.get("image/ui/open_pvp.png", Texture.class)));
        ItemList<String> list = new ItemList<>(skin);
        list.setName("pvpList");
        list.setItems(entries);
        list.setIconsFromImages(icons);
        // The description starts with the text for index 0 and is swapped by the list's change
        // listener.
        String description = localizer.translate(pvpDescriptionKey(0));
        Label descriptionLabel = ColorScheme.tintYellow(LabelUtils.wrapCentered(new Label(description, skin, "small")));
        Table descriptionTable = new Table();
        descriptionTable.add(descriptionLabel)
                .top().expandY().prefWidth(302f - 24f);
        FocusScrollPane descriptionScroll = new FocusScrollPane(descriptionTable, skin);
        FeedbackTextButton continueButton = ButtonFactory.createBigButton(localizer.translate("continue"), skin);
        continueButton.setName("continueButton");
        Table dialogContent = dialog.getContentTableRefreshed();
        dialogContent.clearChildren();
        dialogContent.add(new Label(localizer.translate("choosePvpType"), skin, "small")).row();
        dialogContent.add(new FocusScrollPane(list, skin)).prefWidth(302f).row();
        dialogContent.add(descriptionScroll).prefWidth(302f).prefHeight(240f).padTop(4f).row();
        dialogContent.add(continueButton).padTop(4f).row();
        list.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                descriptionLabel.setText(localizer.translate(pvpDescriptionKey(list.getSelectedIndex())));
            }
        });
        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Index 1 passes true to filterByPvp, keeping only open-PvP worlds; any other
                // index keeps the rest.
                showServers(filterByPvp(worlds, list.getSelectedIndex() == 1));
            }
        });
    }

    /**
     * The icons are built in the same order as regions, so ItemList pairs each icon with its
     * region by index.
     */
    private void showRegions(Array<ConfigProto.EmptyMessage.SyncEntry> worlds, Array<ServerRegion> regions) {
        Array<Image> icons = new Array<>();
        for (ServerRegion region : regions) {
            icons.add(region.createIcon(assets));
        }
        Localizer localizer = new Localizer(assets, "Servers");
        Skin skin = assets.show();
        final ItemList<ServerRegion> list = new ItemList<>(skin);
        list.setItems(regions);
        list.setIconsFromImages(icons);
        FocusScrollPane scrollPane = new FocusScrollPane(list, skin);
        FeedbackTextButton continueButton = ButtonFactory.createBigButton(localizer.translate("continue"), skin);
        continueButton.setName("continueButton");
        Table dialogTable = dialog.getContentTableRefreshed();
        dialogTable.clearChildren();
        dialogTable.add(new Label(localizer.translate("regions"), skin)).row();
        dialogTable.add(scrollPane).prefWidth(302f).height(200f).row();
        dialogTable.add(continueButton).padTop(4f).row();
        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onRegionSelected(list.getSelected(), worlds);
            }
        });
    }

    /**
     * Each world's region is rebuilt from its name and compared with equals, so the chosen region
     * and a world's region have to come from the same ServerRegion.create mapping.
     */
    private void onRegionSelected(ServerRegion region, Array<ConfigProto.EmptyMessage.SyncEntry> worlds) {
        Array<ConfigProto.EmptyMessage.SyncEntry> filtered = new Array<>();
        for (ConfigProto.EmptyMessage.SyncEntry world : worlds) {
            ServerRegion worldRegion = ServerRegion.create(world.getName(), assets);
            if (!worldRegion.equals(region)) continue;
            filtered.add(world);
        }
        // Sorts by ascending getLevel before the PvP split; worlds with 30 and 10 end up as 10
        // then 30, and filterByPvp keeps that order.
        filtered.sort(this::compareByPlayers);
        if (hasMixedPvp(filtered)) {
            showPvpChoice(filtered);
        } else {
            showServers(filtered);
        }
    }

    /**
     * Keeps only the entries the subclass accepts; an empty result ends at showNoServers instead
     * of the region step.
     */
    private void onWorldsLoaded(List<ConfigProto.EmptyMessage.SyncEntry> entries) {
        Array<ConfigProto.EmptyMessage.SyncEntry> worlds = new Array<>();
        for (ConfigProto.EmptyMessage.SyncEntry world : entries) {
            if (isVisibleWorld(world)) worlds.add(world);
        }
        if (worlds.isEmpty()) {
            showNoServers();
        } else {
            groupByRegion(worlds);
        }
    }

    /**
     * The TreeSet removes duplicate regions, so several worlds in one region give a single entry,
     * and orders them by ServerRegion's natural ordering before they are copied into an Array for
     * the sorter.
     */
    private void groupByRegion(Array<ConfigProto.EmptyMessage.SyncEntry> worlds) {
        Set<ServerRegion> regions = new TreeSet<>();
        for (ConfigProto.EmptyMessage.SyncEntry world : worlds) {
            ServerRegion region = ServerRegion.create(world.getName(), assets);
            regions.add(region);
        }
        Array<ServerRegion> regionsList = new Array<>();
        for (ServerRegion region : regions) {
            regionsList.add(region);
        }
        loader.sortServers(regionsList, values -> onRegionsChosen(worlds, values));
    }

    private void updateDetails(Array<ConfigProto.EmptyMessage.SyncEntry> worlds,
                               com.badlogic.gdx.scenes.scene2d.ui.List<String> serverList,
                               Label nameLabel, Label pvpLabel, Label onlineLabel, Table detailsTable,
                               FeedbackTextButton joinButton) {
        // Uses the shared index order between the list and worlds to find the selected entry.
        ConfigProto.EmptyMessage.SyncEntry entry = worlds.get(serverList.getSelectedIndex());
        nameLabel.setText(entry.getName());
        Localizer localizer = new Localizer(assets, "Servers");
        pvpLabel.setText(localizer.translate(entry.getOpenPvp() ? "openPvp" : "optionalPvp"));
        // Open-PvP worlds get a red label; the others are reset to white explicitly, because the
        // same label is reused across selections.
        if (entry.getOpenPvp()) {
            ColorScheme.tintRed(pvpLabel);
        } else {
            pvpLabel.setColor(Color.WHITE);
        }
        int onlineLimit = getOnlineLimit();
        int playersOnline = entry.getLevel();
        // The entry's getLevel value is treated as the player count here; the join button is
        // disabled once it reaches the limit (600 of 600 disables it) or when isJoinable rejects
        // the entry.
        joinButton.setDisabled(playersOnline >= onlineLimit || !isJoinable(entry));
        onlineLabel.setText(NumberFormatter.formatText(localizer.translate("online"),
                NumberFormatter.formatGrouped(playersOnline), NumberFormatter.formatGrouped(onlineLimit)));
        // The subclass adds its own rows for the selected entry into the details table.
        fillServerDetails(entry, detailsTable);
    }

    @Override
    void init() {
        // A background image stacked to fill the stage sits behind the dialog.
        Stack root = new Stack();
        root.setFillParent(true);
        root.add(new Image(assets.get("image/ui/background.png", Texture.class)));
        mainStage.addActor(root);
        dialog = new DialogWindow(getScreenTitle(), assets.show(), "noStageBackground");
        // When requestWorlds runs is left to the subclass through scheduleLoad.
        scheduleLoad(() -> requestWorlds());
        dialog.show(mainStage);
    }

    @Override
    public void render() {
        super.render();
        // checkState is polled every frame; a non-null exception opens the shared connection error
        // dialog.
        Exception e = requests.checkState();
        if (e != null) {
            ConnectionDialogs.showException(this, assets, e);
        }
    }

    private int compareByPlayers(ConfigProto.EmptyMessage.SyncEntry left, ConfigProto.EmptyMessage.SyncEntry right) {
        // Orders by getLevel, smaller values first.
        return left.getLevel() - right.getLevel();
    }

    private String pvpDescriptionKey(int index) {
        // Index 0 maps to the optional PvP description and any other index to the open PvP
        // description.
        return index == 0 ? "optionalPvpDescription" : "openPvpDescription";
    }

    private void confirmJoin(ConfigProto.EmptyMessage.SyncEntry serverEntry) {
        onJoin(serverEntry);
    }

    /**
     * Callback given to loader.sortServers; the values it receives become the region list in
     * showRegions.
     */
    private void onRegionsChosen(Array worlds, Array values) {
        showRegions(worlds, values);
    }

    /**
     * The result goes to setIcons next to names built from the same worlds array, so it pairs with
     * the list by index.
     */
    protected abstract Array<WidgetGroup> createExtraWidgets(Array<ConfigProto.EmptyMessage.SyncEntry> worlds);

    /**
     * Applied to each received entry in onWorldsLoaded before regions are grouped.
     */
    protected abstract boolean isVisibleWorld(ConfigProto.EmptyMessage.SyncEntry entry);

    /**
     * Checked together with the online limit in updateDetails to decide whether the join button is
     * enabled.
     */
    protected abstract boolean isJoinable(ConfigProto.EmptyMessage.SyncEntry entry);

    protected abstract void fillServerDetails(ConfigProto.EmptyMessage.SyncEntry entry, Table table);

    protected abstract void onJoin(ConfigProto.EmptyMessage.SyncEntry serverEntry);

    protected abstract String getScreenTitle();

    /**
     * Receives the requestWorlds call from init and decides when it runs.
     */
    protected abstract void scheduleLoad(Runnable topRunnable);

    protected abstract String getPlayerName();
}
