/*
 * Builds a grid of sixteen labeled buttons, each created by a NotificationButtons model from an
 * icon name, a target window and a ButtonId. The wrappers are stored by ButtonId so later updates
 * can reach them. While the player's phase is anything other than NONE, every wrapper starts
 * disabled. On a fallback open, the model's entries are walked, a wrapper is re-enabled if its
 * blink state is known or the restriction no longer holds, and the model's notification flag is
 * returned.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

import app.config.AppContext;

import app.assets.GameAssets;
import control.ActivationControl;
import app.game.GameSettings;
import app.game.Localizer;
import proto.Session.BlinkSettings;
import proto.Session.ButtonInterface.ButtonId;
import app.hud.ButtonEntry;
import app.hud.NotificationButtons;
import app.hud2.LabeledActor;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.state2.PlayerState;
import app.tracking.PropertySink;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import app.share.ImageSharer;

// Window with one labeled button per service window, four to a row
public class ContainersTab extends ServiceWindow {

   /**
    * ImageSharer taken from the app context and passed only to the screenshot window.
    */
   private final ImageSharer dataSource;
   /**
    * PropertySink taken from the app context and passed only to the map events window.
    */
   private final PropertySink bestiaryDataSource;
   /**
    * Activation control passed only to the daily reward window.
    */
   private final ActivationControl containerSource;
   /**
    * Creates every button and keeps their entries; onOpenFallback reads those entries and its
    * notification flag.
    */
   private final NotificationButtons dailyRewardsModel;
   /**
    * Keyed by the same ButtonId given to createButton, so updateButton can find a wrapper from an
    * entry's category.
    */
   private final ObjectMap<ButtonId, LabeledActor> buttons;

   public ContainersTab(GameRoom room, HeartbeatConnection conn,
      GameAssets assets, GameSettings settings, Session session,
      WindowManager wm, AppContext serviceProvider) {
      super(room, conn, assets, settings, session, wm);
      dataSource = serviceProvider.getSharer();
      bestiaryDataSource = serviceProvider.getPropertySink();
      containerSource = serviceProvider.getActivation();
      dailyRewardsModel = new NotificationButtons(assets, settings, wm, room);
      buttons = new ObjectMap<>();
   }

   /**
    * Ends the row after every fourth cell. The count is taken after the add, so cells 4, 8, 12 and
    * 16 call row(), which gives four rows of four for the sixteen buttons. This holds only if the
    * table contains nothing but these cells.
    */
   private void addCell(Table table, Actor actor) {
      Cell<Actor> cell = table.add(actor);
      if (table.getCells().size % 4 == 0) {
         cell.row();
      }
   }

   /**
    * Enables a wrapper when its entry's blink state is anything but UNKNOWN, even while
    * restricted, and always when the player is not restricted. Otherwise the wrapper keeps the
    * state createContent gave it; this method never disables a wrapper.
    */
   private void updateButton(ButtonEntry button) {
      BlinkSettings.BlinkType type =
         button.getWrapper().getState();
      if (type != BlinkSettings.BlinkType.UNKNOWN
         || !isRestricted()) {
         LabeledActor wrapper = buttons.get(button.getCategory());
         wrapper.setDisabled(false);
      }
   }

   @Override
   protected Actor createContent() {
      // Each target window is constructed up front and handed to createButton with its icon name
      // and ButtonId. The LabeledActor adds a translated caption, and the wrapper is registered
      // under the same ButtonId.
      Localizer translator = new Localizer(assets, BASE_NAME);
      Skin uiTheme = assets.show();
      DailyRewardTab reward = new DailyRewardTab(context, keyedStage, assets,
          settings, audio, windowManager, containerSource);
      Actor rewardButton = dailyRewardsModel.createButton("daily_reward",
         reward, ButtonId.DAILY_REWARD_BUTTON_ID, true);
      LabeledActor rewardWrapper = new LabeledActor(rewardButton,
         translator.translate("dailyRewards"), uiTheme);
      buttons.put(ButtonId.DAILY_REWARD_BUTTON_ID, rewardWrapper);
      Actor friendsButton = dailyRewardsModel.createButton("friend",
          new FriendListWindow(
         context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.FRIENDS_BUTTON_ID, true);
      LabeledActor friendsWrapper = new LabeledActor(friendsButton,
         translator.translate("friendList"), uiTheme);
      buttons.put(ButtonId.FRIENDS_BUTTON_ID, friendsWrapper);
      Actor guilds = dailyRewardsModel.createButton("guild",
          new GuildsTab(context, keyedStage, assets, settings, audio,
          windowManager),
         ButtonId.GUILDS_BUTTON_ID, true);
      LabeledActor guildsWrapper = new LabeledActor(guilds,
         translator.translate("guilds"), uiTheme);
      buttons.put(ButtonId.GUILDS_BUTTON_ID, guildsWrapper);
      Actor onlineButton = dailyRewardsModel.createButton("players_online",
          new PlayersOnlineWindow(
         context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.PLAYERS_ONLINE_BUTTON_ID, true);
      LabeledActor onlineWrapper = new LabeledActor(onlineButton,
         translator.translate("playersOnline"), uiTheme);
      buttons.put(ButtonId.PLAYERS_ONLINE_BUTTON_ID, onlineWrapper);
      Actor ignoredButton = dailyRewardsModel.createButton("ignored_list",
          new IgnoredPlayersScreen(
            context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.IGNORED_CHAT_BUTTON_ID, true);
      LabeledActor ignoredWrapper = new LabeledActor(ignoredButton,
         translator.translate("ignoredList"), uiTheme);
      buttons.put(ButtonId.IGNORED_CHAT_BUTTON_ID, ignoredWrapper);
      Actor boostsButton = dailyRewardsModel.createButton("player_boost",
          new BoostShopTab(
            context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.PLAYER_BOOSTS_BUTTON_ID, true);
      LabeledActor boostsWrapper = new LabeledActor(boostsButton,
         translator.translate("playerBoosts"), uiTheme);
      buttons.put(ButtonId.PLAYER_BOOSTS_BUTTON_ID, boostsWrapper);
      Actor petButton = dailyRewardsModel.createButton("pet",
          new PetScreen(context, keyedStage, assets, settings, audio,
          windowManager),
         ButtonId.PET_BUTTON_ID, true);
      LabeledActor petWrapper = new LabeledActor(petButton,
         translator.translate("pet"), uiTheme);
      buttons.put(ButtonId.PET_BUTTON_ID, petWrapper);
      Actor reportButton = dailyRewardsModel.createButton("report",
          new ReportScreen(context, keyedStage, assets, settings, audio,
              windowManager),
         ButtonId.REPORTS_BUTTON_ID, true);
      LabeledActor reportWrapper = new LabeledActor(reportButton,
         translator.translate("reports"), uiTheme);
      buttons.put(ButtonId.REPORTS_BUTTON_ID, reportWrapper);
      // The clothing button opens the item-data window from the window manager's services rather
      // than a newly built window.
      Actor clothingButton = dailyRewardsModel.createButton(
         "clothing", windowManager.getServices().getItemData(),
          ButtonId.CLOTHING_BUTTON_ID, true);
      LabeledActor clothingWrapper = new LabeledActor(clothingButton,
         translator.translate("clothing"), uiTheme);
      buttons.put(ButtonId.CLOTHING_BUTTON_ID, clothingWrapper);
      Actor mountButton = dailyRewardsModel.createButton("mount",
          new MountTab(context, keyedStage, assets, settings, audio,
          windowManager),
         ButtonId.MOUNT_BUTTON_ID, true);
      LabeledActor mountWrapper = new LabeledActor(mountButton,
         translator.translate("mount"), uiTheme);
      buttons.put(ButtonId.MOUNT_BUTTON_ID, mountWrapper);
      Actor rewardsButton = dailyRewardsModel.createButton("reward",
          new QuestScreen(context, keyedStage, assets, settings, audio,
              windowManager),
         ButtonId.REWARD_BUTTON_ID, true);
      LabeledActor rewardsWrapper = new LabeledActor(rewardsButton,
         translator.translate("reward"), uiTheme);
      buttons.put(ButtonId.REWARD_BUTTON_ID, rewardsWrapper);
      Actor mapEventsButton = dailyRewardsModel.createButton("map_event",
          new MapEventsTab(
            context, keyedStage, assets, settings, audio, windowManager,
            bestiaryDataSource),
         ButtonId.EVENTS_BUTTON_ID, true);
      LabeledActor mapEventsWrapper = new LabeledActor(mapEventsButton,
         translator.translate("events"), uiTheme);
      buttons.put(ButtonId.EVENTS_BUTTON_ID, mapEventsWrapper);
      Actor screenshotButton = dailyRewardsModel.createButton("screenshot",
          new ScreenshotPanel(
            context, keyedStage, assets, settings, audio, windowManager,
            dataSource),
         ButtonId.SCREENSHOTS_BUTTON_ID, true);
      LabeledActor screenshotWrapper = new LabeledActor(screenshotButton,
         translator.translate("screenshot"), uiTheme);
      buttons.put(ButtonId.SCREENSHOTS_BUTTON_ID, screenshotWrapper);
      Actor actor = dailyRewardsModel.createButton("card",
          new CardCollectionPanel(
            context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.CARDS_BUTTON_ID, true);
      LabeledActor cardsWrapper = new LabeledActor(actor,
         translator.translate("cards"), uiTheme);
      buttons.put(ButtonId.CARDS_BUTTON_ID, cardsWrapper);
      Actor achievementsButton = dailyRewardsModel.createButton(
        "achievements", new AchievementsScreen(
            context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.ACHIEVEMENTS_BUTTON_ID,
            true);
      LabeledActor achievementsWrapper = new LabeledActor(achievementsButton,
         translator.translate("achievements"), uiTheme);
      buttons.put(ButtonId.ACHIEVEMENTS_BUTTON_ID, achievementsWrapper);
      Actor bestiaryButton = dailyRewardsModel.createButton("bestiary",
          new BestiaryTab(
            context, keyedStage, assets, settings, audio, windowManager),
            ButtonId.BESTIARY_BUTTON_ID, true);
      LabeledActor bestiaryWrapper = new LabeledActor(bestiaryButton,
         translator.translate("bestiary"), uiTheme);
      buttons.put(ButtonId.BESTIARY_BUTTON_ID, bestiaryWrapper);
      // Grid positions follow the order of these addCell calls, not the order in which the buttons
      // were created above.
      Table root = new Table();
      root.defaults().top();
      addCell(root, friendsWrapper);
      addCell(root, mapEventsWrapper);
      addCell(root, rewardsWrapper);
      addCell(root, petWrapper);
      addCell(root, bestiaryWrapper);
      addCell(root, rewardWrapper);
      addCell(root, guildsWrapper);
      addCell(root, onlineWrapper);
      addCell(root, boostsWrapper);
      addCell(root, clothingWrapper);
      addCell(root, mountWrapper);
      addCell(root, achievementsWrapper);
      addCell(root, cardsWrapper);
      addCell(root, screenshotWrapper);
      addCell(root, reportWrapper);
      addCell(root, ignoredWrapper);
      // Restriction is checked once, at build time; updateButton is the only shown place that
      // re-enables a wrapper afterwards.
      if (isRestricted()) {
         for (LabeledActor labeledButton : buttons.values()) {
            labeledButton.setDisabled(true);
         }
      }
      return root;
   }

   @Override
   protected String getTitle() {
      Localizer translator = new Localizer(assets, BASE_NAME);
      return translator.translate("title");
   }

   @Override
   protected boolean onOpenFallback() {
      // The notification flag is read before the buttons are updated and is returned as the open
      // result.
      boolean notify = dailyRewardsModel.hasNotifications();
      for (ButtonEntry button : dailyRewardsModel.getEntries().values()) {
         updateButton(button);
      }
      return notify;
   }

   /**
    * Any phase other than NONE counts as restricted.
    */
   private boolean isRestricted() {
      return context.getPhase() != PlayerState.NONE;
   }

   @Override
   protected String getTargetScreen() {
      return "containers";
   }

   /**
    * Bundle name given to the Localizer for the title and the button captions.
    */
   private static final String BASE_NAME = "Containers";
   @Override
   protected Image getTitleImage() {
      return new Image(assets.show().getRegion("icon_containers"));
   }
}
