/*
 * Shows the account's characters sorted by experience and lets the user pick one. The picked
 * character is then either joined in its world or passed to a follow-up screen. buildContent
 * assembles the list, the action slot, the account info panel and the social buttons. onShown then
 * restores the last selected character, starts the startup popups and sends tracking properties.
 * The list's change listener keeps the action slot and the saved last-selected name in step with
 * the selection. Each frame, render fires a one-time coins update after a five second delay and
 * rebuilds the info panel when the counters' version changes. Every navigation goes through the
 * overridden setNextScreen, which flags the coins updater first.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.proto.CharacterData;
import app.proto.ClientMessages;
import app.proto.RequestProto;

import app.account.AccountCallbackHost;
import app.analytics.AnalyticsSink;
import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Roles;
import app.geometry2.ClanProto;
import app.hud.CharacterMarketCoinsUpdater;
import app.hud.SocialButtonsFactory;
import app.hud.StartupPopups;
import app.hud.InfoPanels;
import app.network.HeartbeatConnector;
import app.network.HeartbeatConnection;
import app.network.LoginConnection;
import app.render.GearRenderContext;
import app.services.Session;
import app.session.UnitState;
import app.tracking.PropertySink;
import app.tracking.TrackingHelper;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;
import app.ui.FeedbackTextButton;
import app.ui.RuleLine;
import app.ui.details.CharacterPanel;
import app.ui.details.ListenerFactory;
import app.config.GameVersion;
import server.ClientInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Client screen that shows the user's character list and routes into the selected world. It also
 * starts the post-login popups and shows contextual actions such as rejoin, rename, or market
 * based on character state.
 */
public class CharacterSelectScreen extends ServerActionScreen {
    private final LoginConnection session;
    private final UnitState account;
    private final HeartbeatConnector characterRepository;
    private final GameSettings player;
    private final AccountCallbackHost connection;
    private final PropertySink assetCache;
    private final AnalyticsSink settings;
    private final Session billing;
    private final Clock cooldown;
    private final CharacterMarketCoinsUpdater syncTask;

    private List<String> characterList;
    private FocusScrollPane characterScroll;
    private Container<Actor> actionContainer;
    private FeedbackTextButton rejoinButton;
    private FeedbackTextButton changeNameButton;
    private FeedbackTextButton marketButton;
    private Container<Actor> infoContainer;
    /**
     * Counters version last rendered into infoContainer; it starts at -1 so the first refresh
     * builds the panel, unless the version itself is -1.
     */
    private long lastInfoVersion;
    /**
     * Clock time in milliseconds after which the coins update is requested once; afterwards it is
     * set to Long.MAX_VALUE.
     */
    private long refreshDeadline;

    public CharacterSelectScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder screenBuilder) {
        this(assets, renderer, screenBuilder, new Clock());
    }

    /**
     * Package-private constructor that accepts the Clock, so the sync delay and info panel read a
     * supplied time source; the public constructor passes a fresh Clock.
     */
    CharacterSelectScreen(GameAssets assets, GearRenderContext renderer, ScreenBuilder screenBuilder, Clock cooldown) {
        super(assets, renderer, screenBuilder);
        this.session = screenBuilder.getNetwork().getConnection();
        this.account = screenBuilder.getPlatform().getValue();
        this.characterRepository = screenBuilder.getSession();
        this.player = screenBuilder.getSettings();
        this.connection = screenBuilder.getAnalytics().getAccountHost();
        this.assetCache = screenBuilder.getAnalytics().getPropertySink();
        this.settings = screenBuilder.getAnalytics().getAnalyticsSink();
        this.billing = screenBuilder.getProfile().getValue();
        this.cooldown = cooldown;
        this.syncTask = new CharacterMarketCoinsUpdater(session, account, requests, assets, getMainStage());
        this.lastInfoVersion = -1L;
        // Example: a screen created at clock time 1000 ms gets a deadline of 6000 ms.
        this.refreshDeadline = cooldown.millis() + TimeUnit.SECONDS.toMillis(5L);
    }

    @Override
    String getTitle() { return new Localizer(assets, "Characters").translate("title"); }

    @Override
    void buildContent(Table box) {

        box.add(buildCharacterPanel());
    }

    private Table buildCharacterPanel() {
        Localizer localize = new Localizer(assets, "Characters");
        Skin skin = assets.show();
        Label listLabel = new Label(localize.translate("characters"), skin);

        // Items are labels built from sortedCharacters, so list index i is the i-th sorted
        // character; selectedCharacter relies on this by sorting again and indexing the same way.
        characterList = new List<>(skin, "dense");
        characterList.setName("characterList");
        java.util.List<CharacterData.CharacterEntry> characters = sortedCharacters();
        Array<String> entries = new Array<>();
        for (CharacterData.CharacterEntry entry : characters) {
            entries.add(characterLabel(entry));
        }
        characterList.setItems(entries);
        characterScroll = new FocusScrollPane(characterList, skin);
        actionContainer = new Container<>();

        rejoinButton = ButtonFactory.createBigButton(localize.translate("rejoin"), skin);
        rejoinButton.setName("rejoinButton");
        changeNameButton = ButtonFactory.createBigButton(localize.translate("changeName"), skin);
        changeNameButton.setName("changeNameButton");

        marketButton = ButtonFactory.createBigButton(localize.translate("market"), skin);
        marketButton.setName("marketButton");

        Label accountLabel = new Label(localize.translate("account"), skin);
        FeedbackTextButton moreButton = ButtonFactory.createBigSecondaryButton(localize.translate("more"), skin);
        moreButton.setName("moreButton");
        FeedbackTextButton registerButton = ButtonFactory.createBigSensitiveButton(localize.translate("completeRegistration"), skin);
        registerButton.setName("completeRegistrationButton");

        // Simplified games show the registration button in place of the more button
        Actor accountButton = player.isSimplifiedGame() ? registerButton : moreButton;

        SocialButtonsFactory socialFactory = new SocialButtonsFactory(this.player, assets, this.settings);
        infoContainer = new Container<>();
        // Fills the container now so the panel exists before the first frame; render keeps it
        // current afterwards.
        refreshInfoPanel();

        Table rightPanelTable = new Table();
        rightPanelTable.add(listLabel).row();
        rightPanelTable.add(characterScroll).prefWidth(302).prefHeight(265).row();
        rightPanelTable.add(actionContainer).padTop(4).row();

        Table infoPanelTable = new Table();
        infoPanelTable.add(accountLabel).row();
        infoPanelTable.add(infoContainer).growX().row();
        infoPanelTable.add(buildSocialPanel(localize)).growX().row();
        infoPanelTable.add(accountButton).padTop(4).row();
        infoPanelTable.add(new RuleLine(skin)).growX().pad(10).row();
        infoPanelTable.add(socialFactory.createCompactSocialGroup());

        Table contentTable = new Table();
        contentTable.add(rightPanelTable).top();
        contentTable.add(new RuleLine(skin)).growY().pad(10);
        contentTable.add(infoPanelTable).top();

        CharacterSelectScreen screen = this;
        // The supplier reads the selection lazily, so the tooltip shows whichever character is
        // selected at the time it asks.
        CharacterPanel characterPanel = new CharacterPanel(assets, player, () -> {
           return screen.selectedCharacter();
        });
        characterList.addListener(ListenerFactory.createTapTooltip(characterPanel));
        // Each selection change picks the action button again and stores the new name as the last
        // selected player.
        characterList.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateRejoinButton();
            }
        });

        rejoinButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onRejoinClicked();
            }
        });

        changeNameButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onChangeNameClicked();
            }
        });

        marketButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onMarketClicked();
            }
        });

        moreButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(AccountScreen.class);
            }
        });

        registerButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setNextScreen(CompleteRegistrationScreen.class);
            }
        });

        return contentTable;
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return LoginScreen.class;
    }

    @Override
    Image getIcon() {
        return null;
    }

    @Override
    public void setNextScreen(Class<? extends BaseScreen> nextScreen) {
        this.syncTask.setShown(true);
        super.setNextScreen(nextScreen);
    }

    @Override
    public void render() {
        super.render();

        // Both calls run every frame and return early when there is nothing to do: once the update
        // has fired, and whenever the version is unchanged.
        checkSyncTimer();
        refreshInfoPanel();
    }

    @Override
    void onShown() {
        refreshSelectedCharacter();
        startLoginFlow();
        savePreferences();
    }

    private void onChangeNameClicked() {
        // Stores the index in the account's unsorted item list, not the sorted display position.
        this.account.setIndex(selectedCharacterIndex());
        setNextScreen(ChangeNamePage.class);
    }

    /**
     * Appends the world in parentheses when present: name Hero with world Alpha gives Hero
     * (Alpha), and an empty world gives just Hero.
     */
    private String characterLabel(CharacterData.CharacterEntry entry) {
        String hiddenBy = "";
        String suffix = entry.getWorldName();
        if (!suffix.isEmpty()) {
            hiddenBy = " (" + suffix + ")";
        }
        return entry.getName() + hiddenBy;
    }

    /**
     * Maps the sorted selection back to its position in account.getItems() by equality; the result
     * is -1 when the entry is absent.
     */
    private int selectedCharacterIndex() {
        CharacterData.CharacterEntry entry = selectedCharacter();
        return account.getItems().indexOf(entry);
    }

    private Actor buildSocialPanel(Localizer localize) {
        Skin skin = assets.show();

        Label label = new Label(localize.translate("social"), skin, "small");
        Actor discordIcon = new Image(skin.getRegion("discord"));
        discordIcon.setName("discordImage");
        // Each icon is fully opaque when its flag is true and drawn at 0.4 alpha otherwise;
        // isLocked drives the first icon and isEnabled the second.
        boolean linked = account.isLocked();
        discordIcon.getColor().a = linked ? 1.0f : 0.4f;
        Actor twitchIcon = new Image(skin.getRegion("twitch"));
        twitchIcon.setName("twitchImage");
        linked = account.isEnabled();
        twitchIcon.getColor().a = linked ? 1.0f : 0.4f;

        Table table = new Table();
        table.add(label);
        // The empty growing cell pushes both icons to the right edge.
        table.add().growX();
        table.add(discordIcon);
        table.add(twitchIcon);
        return table;
    }

    private java.util.List<CharacterData.CharacterEntry> sortedCharacters() {
        // Sorts a copy so the account's own order stays untouched, which selectedCharacterIndex
        // relies on.
        java.util.List<CharacterData.CharacterEntry> sorted = new ArrayList<>(account.getItems());
        Collections.sort(sorted, (a, b) -> { return this.compareByLastPlayed(a, b); } );
        return sorted;
    }

    /**
     * Orders by experience descending, so the most experienced comes first. The comparison uses
     * the sign of time2 - time1, which can overflow for values that are very far apart.
     */
    private int compareByLastPlayed(CharacterData.CharacterEntry entry,
            CharacterData.CharacterEntry character) {
        // Example: experiences 500 and 200 give diff 200 - 500 = -300, so the entry with 500 sorts
        // first.
        long time1 = entry.getExperience();
        long time2 = character.getExperience();
        long diff = time2 - time1;
        if (diff < 0L) {
            return -1;
        } else if (diff == 0L) {
            return 0;
        } else {
            return 1;
        }
    }

    private void onRejoinClicked() {
        CharacterData.CharacterEntry entry = selectedCharacter();
        boolean staff = Roles.isStaffOrAdmin(account.getStats());
        // A status of 0 (no world yet) routes to the world list instead of joining. Moderator-clan entries
        // offer a choice only to staff or admin accounts.
        if (entry.getStatus() == 0) {
            this.onUndeleteClicked();
        } else if (entry.getRole() == ClanProto.ClanInfo.Clan.MODERATOR && staff) {
            showServerOrRejoinDialog();
        } else {
            sendCharacterSelection();
        }
    }

    private void checkSyncTimer() {
        // Example: with a deadline of 6000 ms, frames before 6000 return here and the first frame
        // at or after it requests the update.
        if (this.cooldown.millis() < this.refreshDeadline) {
            return;
        }
        // Moving the deadline to Long.MAX_VALUE makes the request fire exactly once, since the
        // clock cannot pass it.
        this.refreshDeadline = Long.MAX_VALUE;
        this.syncTask.requestUpdate();
    }

    private void savePreferences() {
        // Sends the language and the selected character's world name as tracking properties, so a
        // character must be selected by now.
        TrackingHelper.sendLanguages(this.player.getLanguage(), this.assetCache);

        String server = selectedCharacter().getWorldName();
        TrackingHelper.sendServer(server, this.player, this.assetCache);
    }

    private void sendCharacterSelection() {
        CharacterData.CharacterEntry entry = selectedCharacter();
        // Replaces the heartbeat connection with a new one to the character's host and port. Every
        // step below uses this new connection, so this step must come first.
        this.characterRepository.replaceConnection(characterRepository.createConnection(entry.getHost(), entry.getPort()));
        GameVersion version = this.assets.get("version", GameVersion.class);
        ClientInfo clientInfo = new ClientInfo(version, this.connection, this.player);
        HeartbeatConnection connection = this.characterRepository.getConnection();
        // Client info built from the game version, account host and settings is attached before
        // anything is sent.
        connection.attachChannel(clientInfo);
        // The key is set to the character name before the profile is serialized and encrypted.
        this.account.setKey(entry.getName());
        // rawName holds the serialized profile encrypted with the new connection's secure channel.
        byte[] rawName = connection.getManager().getSecureChannel().encrypt(this.account.getProfile().toByteArray());
        // The request pairs the encrypted bytes with the character name in one named value.
        ClientMessages.Response command = ClientMessages.Response.newBuilder()
                .setClientRequest(RequestProto.ClientRequest.newBuilder().setNamedValue(RequestProto.NamedValue.newBuilder()
                        .setData(ByteString.copyFrom(rawName)).setName(entry.getName())))
                .build();
        connection.sendTracked(command);
        // Switches to the game screen right after sending, without waiting for a reply.
        setNextScreen(GameScreen2.class);
    }

    private void refreshSelectedCharacter() {
        // Selects by label text. When several sorted characters match the saved name, the last one
        // wins; with no match the list keeps its current selection.
        String lastPlayed = this.player.getLastSelectedPlayer();
        for (CharacterData.CharacterEntry entry : sortedCharacters()) {
            if (entry.getName().equals(lastPlayed)) {
                characterList.setSelected(characterLabel(entry));
            }
        }
        // Scrolling and the action slot are updated after the selection so that both reflect it.
        scrollToSelectedItem();
        updateRejoinButton();
    }

    private void scrollToSelectedItem() {
        int index = characterList.getSelectedIndex();
        // Offset of the selected row counted from the bottom of the list
        int reversedIndex = characterList.getItems().size - (index + 1);
        float itemHeight = characterList.getItemHeight();
        float offset = reversedIndex * itemHeight;
        float width = characterList.getWidth();

        // Values are captured now, and the scroll itself is deferred through postRunnable to run
        // on the application thread before the next frame.
        Gdx.app.postRunnable(() -> {
            scrollToItem(offset, width, itemHeight);
        });
    }

    private void onUndeleteClicked() {
        // Shared by the no-world branch and the staff dialog's select-server choice; both store
        // the account-order index before switching.
        this.account.setIndex(selectedCharacterIndex());
        setNextScreen(JoinServersScreen.class);
    }

    private CharacterData.CharacterEntry selectedCharacter() {
        // Sorts again on every call, so the result matches the list only while account items and
        // their experience are unchanged since buildCharacterPanel.
        java.util.List<CharacterData.CharacterEntry> characters = sortedCharacters();
        return characters.get(characterList.getSelectedIndex());
    }

    /**
     * Offers staff a choice between joining the character's world and picking another world
     * through onUndeleteClicked.
     */
    private void showServerOrRejoinDialog() {
        Skin skin = assets.show();
        Localizer localize = new Localizer(assets, "SelectServerOrRejoin");
        DialogWindow dialog = new DialogWindow(localize.translate("title"), skin);
        dialog.setName("selectServerOrRejoinDialog");
        Table table2 = dialog.getContentTable();

        FeedbackTextButton joinButton = ButtonFactory.createBigButton(localize.translate("join"), skin);
        joinButton.setName("joinButton");
        FeedbackTextButton selectServerButton = ButtonFactory.createBigButton(localize.translate("selectServer"), skin);
        selectServerButton.setName("selectServerButton");

        table2.add(joinButton).row();
        table2.add(selectServerButton).padTop(4f).row();

        joinButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                sendCharacterSelection();
            }
        });

        selectServerButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                onUndeleteClicked();
            }
        });

        dialog.show(this.mainStage);
    }

    private void onMarketClicked() {
        // The reset runs first so that it cannot clear the name set next.
        this.account.getRenderState().reset();
        this.account.getRenderState().setName(selectedCharacter().getName());
        setNextScreen(CharacterMarketDetailsScreen.class);
    }

    private void scrollToItem(float offset, float width, float itemHeight) {
        characterScroll.scrollTo(0.0F, offset, width, itemHeight);
    }

    private void startLoginFlow() {
        // A new StartupPopups is built on every showing, and navigation from a popup goes through
        // this screen's setNextScreen.
        StartupPopups popups = new StartupPopups(this::setNextScreen, assets,
                account, session,
                player, getMainStage(), billing,
                settings);
        popups.showNextPopup();
    }

    private void refreshInfoPanel() {
        // Rebuilds only when the counters' version differs from the last one shown, which keeps
        // the per-frame call cheap.
        long version = account.getCounters().getVersion();
        if (version == this.lastInfoVersion) {
            return;
        }
        this.lastInfoVersion = version;
        this.infoContainer.setActor(InfoPanels.buildInfoPanel(account, assets, player, cooldown));
    }

    /**
     * Precedence: a free name change wins over a market lock, and rejoin appears only when neither
     * applies, so an entry with both flags shows changeNameButton.
     */
    private void updateRejoinButton() {
        CharacterData.CharacterEntry entry = selectedCharacter();
        this.player.setLastSelectedPlayer(entry.getName());
        if (entry.hasFreeNameChange()) {
            actionContainer.setActor(changeNameButton);
        } else if (entry.getLockedInMarket()) {
            actionContainer.setActor(marketButton);
        } else {
            actionContainer.setActor(rejoinButton);
        }
    }
}
