/*
 * Shows the guild list window. Opening it puts a waiting label in the content container and asks
 * the server for the guild list. When onReady later sees a new guild model in the shared game
 * object data, it builds a sorted, tappable list with a create button. Tapping a guild records it
 * as the selected item, sends a query for it and pushes a detail panel over this window, while the
 * create button pushes a creation screen. When the shared data is flagged hidden, the tab reloads
 * and reopens the previously selected guild once the new list is built.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.GuildBadge;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.proto.ClientMessages;
import app.proto.SettingsProto;
import app.services.Session;
import app.state2.GameRoom;
import app.state.GameObjectData;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ItemList;
import app.ui.ListTapListener;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.Comparator;
import java.util.Locale;

public class GuildsTab extends ServiceWindow {

  private FeedbackTextButton createButton;
  private ItemList<String> guildList;
  private Container<Actor> contentContainer;
  private GuildPanel guildDetailPanel;
  private CreateGuildScreen createPanel;
  /**
   * Last guild model seen by onReady, compared by reference, so a new model object triggers a full
   * rebuild even if its contents are equal.
   */
  private SettingsProto.Reply.Batch2 currentGuild;
  /**
   * Size of the extras collection when badges were last built; a change redraws only the icons,
   * not the names.
   */
  private int guildCount;
  /**
   * Id of the guild to reopen after a reload; loadSelection sets it and buildGuildList clears it
   * whether or not a match was found.
   */
  private String selectedGuildId;

  /**
   * Puts the guild whose id equals the player's title first and orders the rest by name. For
   * example, with title "b7", guild b7 "Zeta" and guild a1 "Alpha" sort as Zeta, Alpha.
   */
  private int compareGuilds(final SettingsProto.Reply.Batch2.Item a,
      final SettingsProto.Reply.Batch2.Item b) {
    final GameRoom stateData = context;
    if (a.getId().equals(stateData.getPlayer().getTitle())) return -1;
    if (b.getId().equals(stateData.getPlayer().getTitle())) return 1;
    return a.getName().compareTo(b.getName());
  }

  /**
   * Linear search by id; returns null when the id is absent, and also for a null id, since equals
   * with a null argument is false.
   */
  private SettingsProto.Reply.Batch2.Item findGuild(final String guildId,
      final Array<SettingsProto.Reply.Batch2.Item> guilds) {
    for (SettingsProto.Reply.Batch2.Item guild : guilds) {
      if (guild.getId().equals(guildId)) return guild;
    }
    return null;
  }

  private Label createWaitingLabel() {
    final Localizer localizer = new Localizer(assets, "Guilds");
    return new Label(localizer.translate("pleaseWait"), assets.show(), "small");
  }

  /**
   * Copies the model's guilds into a fresh Array and sorts it; buildGuildList and
   * refreshGuildIcons rely on an unchanged model giving the same order, so names, icons and tap
   * indexes stay aligned.
   */
  private Array<SettingsProto.Reply.Batch2.Item> getSortedGuilds() {
    final Array<SettingsProto.Reply.Batch2.Item> result = new Array<>();
    for (SettingsProto.Reply.Batch2.Item guild : context.getGameObjectData().getModel().getItemsList()) {
      result.add(guild);
    }
    result.sort((Comparator<SettingsProto.Reply.Batch2.Item>) (a, b) -> compareGuilds(a, b));
    return result;
  }

  /**
   * Stores the query in the game object data before sending it; openGuildDetails refuses to open
   * another guild while that stored query is non-null.
   */
  private void joinGuild(final SettingsProto.Reply.Batch2.Item guild) {
    final SettingsProto.Envelope.Query query =
        SettingsProto.Envelope.Query.newBuilder().setUserIds(guild.getId()).build();
    context.getGameObjectData().setStatBlock(query);
    final SettingsProto.Envelope envelope = SettingsProto.Envelope.newBuilder().setQuery(query).build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder().setGuild(envelope).build());
  }

  private void showLoading() {
    contentContainer.setActor(createWaitingLabel());
    requestGuildList();
    centerWindow();
  }

  /**
   * The selected id is captured here, before onReady builds the new list, because buildGuildList
   * consumes and clears it.
   */
  private void loadSelection() {
    showLoading();
    final SettingsProto.Reply.Batch2.Item item = context.getGameObjectData().getItemRef();
    selectedGuildId = item == null ? null : item.getId();
  }

  private void requestGuildList() {
    final SettingsProto.Envelope.EmptyMessage requestProto =
        SettingsProto.Envelope.EmptyMessage.getDefaultInstance();
    final SettingsProto.Envelope envelope =
        SettingsProto.Envelope.newBuilder().setGetBatch2(requestProto).build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder().setGuild(envelope).build());
  }

  private void buildGuildList() {
    final Localizer localizer = new Localizer(assets, "Guilds");
    final Skin skin = assets.show();
    final Array<SettingsProto.Reply.Batch2.Item> guilds = getSortedGuilds();
    final Array<String> names = new Array<>();
    final Array<Image> icons = new Array<>();
    for (SettingsProto.Reply.Batch2.Item guild : guilds) {
      // Labels are upper-cased with Locale.ROOT, so the result does not depend on the device
      // locale; name "Dawn" with id "x1" becomes "DAWN (X1)".
      names.add((guild.getName() + " (" + guild.getId() + ")").toUpperCase(Locale.ROOT));
      icons.add(GuildBadge.createBadgeImage(guild.getId(), audio, context));
    }
    guildList = new ItemList<>(skin, "dense");
    guildList.setName("guildList");
    guildList.setItems(names);
    guildList.setIconsFromImages(icons);
    guildList.setIconSize(24);
    final ScrollPane listWidget = new FocusScrollPane(new Actor(),
        assets.show(), "semiTransparent");
    listWidget.setActor(guildList);
    createButton = ButtonFactory.createBigButton(localizer.translate("create"), skin);
    createButton.setName("createButton");
    final Table mainColumn = new Table();
    mainColumn.add(listWidget).prefWidth(302).prefHeight(250).row();
    mainColumn.add(createButton).padTop(4).row();
    contentContainer.setActor(mainColumn);
    centerWindow();
    createButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openCreateGuild();
      }
    });
    // The listener keeps this build's sorted array, so a tapped index maps to the guild shown in
    // that row.
    guildList.addListener(new ListTapListener<String>(guildList) {
      @Override
      public void onItemTapped(final String item, final int index) {
        openGuildDetails(guilds.get(index));
      }
    });
    // Reopen the details of the guild that was selected before reloading
    final SettingsProto.Reply.Batch2.Item guild = findGuild(selectedGuildId, guilds);
    if (guild != null) {
      openGuildDetails(guild);
    }
    selectedGuildId = null;
  }

  private void openCreateGuild() {
    createPanel = new CreateGuildScreen(context, keyedStage, assets, settings, audio, windowManager);
    windowManager.pushOver(createPanel);
  }

  /**
   * Refused with an error alert while a guild query is stored. Otherwise it calls popUntil with
   * the current detail panel and continues only if this tab is then the current window. It then
   * records the guild, clears the move type, sends the join query and pushes a fresh detail panel.
   */
  private void openGuildDetails(final SettingsProto.Reply.Batch2.Item guild) {
    final GameRoom stateData = context;
    if (stateData.getGameObjectData().getStatBlock() != null) {
      final Localizer localizer = new Localizer(assets, "Status");
      stateData.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
      return;
    }
    windowManager.popUntil(guildDetailPanel);
    if (windowManager.getCurrent() != this) return;
    final GameObjectData guildData = stateData.getGameObjectData();
    guildData.setItemRef(guild);
    guildData.setMoveType(null);
    joinGuild(guild);
    guildDetailPanel = new GuildPanel(stateData, keyedStage,
        assets, settings, audio, windowManager);
    windowManager.pushOver(guildDetailPanel);
  }

  /**
   * Rebuilds only the badges and keeps the existing names, so it depends on the sort order
   * matching the one used when the list was built.
   */
  private void refreshGuildIcons() {
    final Array<SettingsProto.Reply.Batch2.Item> guilds = getSortedGuilds();
    final Array<Image> icons = new Array<>();
    for (SettingsProto.Reply.Batch2.Item guild : guilds) {
      icons.add(GuildBadge.createBadgeImage(guild.getId(), audio, context));
    }
    guildList.setIconsFromImages(icons);
  }

  @Override
  protected void onReady() {
    final GameRoom stateData = context;
    final GameObjectData state = stateData.getGameObjectData();
    // The rebuild runs before the icon check, so any icon refresh below works on the list for the
    // current model.
    if (state.getModel() != currentGuild) {
      currentGuild = state.getModel();
      buildGuildList();
    }
    final int statsCount = state.getExtras().size;
    // A non-null currentGuild means buildGuildList has already run, so guildList exists here.
    if (currentGuild != null && guildCount != statsCount) {
      guildCount = statsCount;
      refreshGuildIcons();
    }
    // Creation stays disabled whenever the player's title is non-empty.
    if (createButton != null) {
      final String guildId = stateData.getPlayer().getTitle();
      createButton.setDisabled(!guildId.isEmpty());
    }
    if (guildDetailPanel != null) {
      guildDetailPanel.open();
    }
    if (createPanel != null) {
      createPanel.open();
    }
    // The hidden flag is cleared after loadSelection, so one flag causes one reload.
    if (state.getHidden()) {
      loadSelection();
      state.setHidden(false);
    }
  }

  @Override
  protected String getTitle() {
    final Localizer localizer = new Localizer(assets, "Guilds");
    return localizer.translate("title");
  }

  public GuildsTab(final GameRoom context, final HeartbeatConnection keyedStage,
      final GameAssets assets, final GameSettings settings, final Session session,
      final WindowManager windowManager) {
    super(context, keyedStage, assets, settings, session, windowManager);
  }

  /**
   * Each opening starts from the waiting label and a new list request.
   */
  @Override
  protected void onOpened() {
    showLoading();
  }

  /**
   * Content is an empty container whose actor is swapped between the waiting label and the list
   * table.
   */
  @Override
  protected Actor createContent() {
    contentContainer = new Container<>();
    return contentContainer;
  }

  @Override
  protected String getTargetScreen() {
    return "guild";
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_guild"));
  }
}
