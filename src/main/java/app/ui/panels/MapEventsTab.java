/*
 * Lists the events of the current room's map, sorted through MapEventStatus, each with an icon. It
 * also offers a details tooltip on tap, an optional subscription checkbox and a shop button.
 * refreshEvents builds the events array, the list's titles and its icons in one pass, so the
 * list's selected index is also an index into events. onOpenFallback sends the list request and
 * refreshes the events only when the permission watcher reports success. The subscription checkbox
 * and the build-time tracking calls appear only when the feature flag sink is enabled.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.hud.MapEventStatus;
import app.map.MapProto;
import app.network.HeartbeatConnection;
import app.proto.ClientMessages;
import app.proto.MessageTypes;
import app.services.Session;
import app.state2.GameRoom;
import app.sync.PropertyWatchers;
import app.tracking.PropertySink;
import app.tracking.TrackingHelper;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.ImageCenteredCheckBox;
import app.ui.ItemList;
import app.ui.details.ListenerFactory;
import app.ui.details.MapEventDetailsPanel;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import java.util.Comparator;
import java.util.concurrent.Callable;

public class MapEventsTab extends ServiceWindow {

  private ItemList<String> eventList;
  private ImageCenteredCheckBox subscribedCheckBox;
  private Array<MapProto.EventInfo> events;

  /**
   * Gates the subscription checkbox and the tracking calls made while the content is built.
   */
  private final PropertySink featureFlags;
  /**
   * Passed to MapEventStatus for both the icon choice and the sort order; the package-private
   * constructor lets a caller supply its own instance.
   */
  private final Clock selectionCache;
  /**
   * Watcher over the room's map-event property, created per tab; its report decides whether
   * onOpenFallback refreshes the list.
   */
  private final PropertyWatchers permissions;

  public MapEventsTab(final GameRoom context, final HeartbeatConnection keyedStage,
      final GameAssets assets, final GameSettings settings, final Session session,
      final WindowManager windowManager, final PropertySink featureFlags) {
    // The public constructor supplies a new Clock.
    this(context, keyedStage, assets, settings, session, windowManager, featureFlags, new Clock());
  }

  /**
   * Skips the send while the room is already paused, so one opening sends one request; the
   * paused flag is set only after the message is handed to the connection.
   */
  private void requestEventList() {
    if (context.isPaused()) return;
    final MessageTypes.EmptyMessage emptyMessage = MessageTypes.EmptyMessage.getDefaultInstance();
    final MessageTypes.Action2 myMessage = MessageTypes.Action2.newBuilder().setEmpty(emptyMessage).build();
    keyedStage.sendTracked(ClientMessages.Response.newBuilder().setMap(myMessage).build());
    context.setPaused(true);
  }

  /**
   * Sends one tracking call per event of the room's map, using the current settings.
   */
  private void applyEventSettings() {
    final MapProto.Map map2 = audio.getServices().getAudioRegistry().get(context.getRoomId());
    for (MapProto.EventInfo info : map2.getEventInfosList()) {
      TrackingHelper.sendMapEvent(info, settings, featureFlags);
    }
  }

  /**
   * Replaces events with a sorted copy of the room map's event infos, then builds titles and icons
   * in that same order, so row i always shows events.get(i).
   */
  private void refreshEvents() {
    final MapProto.Map map2 = audio.getServices().getAudioRegistry().get(context.getRoomId());
    this.events = new Array<>();
    for (MapProto.EventInfo info : map2.getEventInfosList()) {
      this.events.add(info);
    }
    this.events.sort((Comparator<MapProto.EventInfo>) (a, b) -> compareEvents(a, b));
    final Array<String> titles = new Array<>();
    final Array<Image> icons = new Array<>();
    final Skin skin = assets.show();
    for (MapProto.EventInfo info : this.events) {
      // Title text is picked for the current settings language.
      titles.add(settings.getLanguage().pickDescription(info.getTitle()));
      final String iconName = MapEventStatus.getEventIconName(context,
          info.getEventPriceKakeleCoins(), selectionCache);
      icons.add(new Image(skin.getRegion(iconName)));
    }
    eventList.setItems(titles);
    eventList.setIconsFromImages(icons);
  }

  /**
   * Saves the checkbox state for the selected event, keyed by its price value, and then reports
   * it; with no selection nothing is stored.
   */
  private void onSubscribedChanged() {
    final MapProto.EventInfo event = getEventAt(eventList.getSelectedIndex());
    if (event != null) {
      settings.setSubscribedToMapEvent(event.getEventPriceKakeleCoins(),
          subscribedCheckBox.isChecked());
      TrackingHelper.sendMapEvent(event, settings, featureFlags);
    }
  }

  /**
   * With no selection (index -1), the checkbox is disabled and unchecked.
   */
  private void updateSubscribedCheckBox() {
    final MapProto.EventInfo event = getEventAt(eventList.getSelectedIndex());
    subscribedCheckBox.setDisabled(event == null);
    subscribedCheckBox.setChecked(isSubscribed(event));
  }

  @Override
  protected Actor createContent() {
    final Localizer localizer = new Localizer(assets, "MapEvents");
    final Skin skin = assets.show();
    eventList = new ItemList<>(skin);
    eventList.setName("eventList");
    final FocusScrollPane listWidget = new FocusScrollPane(eventList, skin, "semiTransparent");
    subscribedCheckBox = new ImageCenteredCheckBox(localizer.translate("subscribed"), skin);
    subscribedCheckBox.setName("subscribedCheckBox");
    subscribedCheckBox.setDisabled(true);
    final Actor shopButton = ButtonFactory.createBigSecondaryButton(
        localizer.translate("shop"), skin);
    shopButton.setName("mapEventsShopButton");
    final Table mainColumn = new Table();
    mainColumn.add(listWidget).prefWidth(604).prefHeight(320).row();
    // The checkbox is created in every case but only laid out when the flag is enabled.
    if (featureFlags.isEnabled()) {
      mainColumn.add(subscribedCheckBox).padTop(4).row();
    }
    mainColumn.add(shopButton).padTop(4);
    // The supplier reads the selection when the details panel asks for it, not when the listener
    // is made.
    final Callable<MapProto.EventInfo> infoSupplier = () -> getSelectedEvent();
    final MapEventDetailsPanel details = new MapEventDetailsPanel(context, assets, audio,
        settings, infoSupplier);
    eventList.addListener(ListenerFactory.createTapTooltip(details));
    // Selection changes keep the checkbox in step with the stored subscription for the newly
    // selected event.
    eventList.addListener(new ChangeListener() {
      @Override
      public void changed(final ChangeEvent changeEvent, final Actor actor) {
        updateSubscribedCheckBox();
      }
    });
    subscribedCheckBox.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        onSubscribedChanged();
      }
    });
    shopButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        windowManager.pushOver(windowManager.getServices().getMonsterData());
      }
    });
    if (featureFlags.isEnabled()) {
      applyEventSettings();
    }
    // eventList and its listeners exist by now, so the first fill can happen before the content is
    // returned.
    refreshEvents();
    return mainColumn;
  }

  @Override
  protected String getTitle() {
    final Localizer localizer = new Localizer(assets, "MapEvents");
    return localizer.translate("title");
  }

  @Override
  protected String getTargetScreen() {
    return "map_event";
  }

  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_map_event"));
  }

  MapEventsTab(final GameRoom context, final HeartbeatConnection keyedStage,
      final GameAssets assets, final GameSettings settings, final Session session,
      final WindowManager windowManager, final PropertySink featureFlags, final Clock selectionCache) {
    super(context, keyedStage, assets, settings, session, windowManager);
    this.featureFlags = featureFlags;
    this.selectionCache = selectionCache;
    this.permissions = new PropertyWatchers(context, PropertyWatchers.PropertyType.MAP_EVENTS);
  }

  /**
   * Index -1 means no selection; any other index is used directly against events.
   */
  private MapProto.EventInfo getEventAt(final int index) {
    if (index == -1) return null;
    return events.get(index);
  }

  /**
   * Passes both the price key and the event's opt-out flag to settings, which decides the answer.
   */
  private boolean isSubscribed(final MapProto.EventInfo event) {
    if (event == null) return false;
    return settings.isSubscribedToMapEvent(event.getEventPriceKakeleCoins(),
        event.isOptOutNotification());
  }

  private MapProto.EventInfo getSelectedEvent() throws Exception {
    return getEventAt(eventList.getSelectedIndex());
  }

  private int compareEvents(final MapProto.EventInfo a, final MapProto.EventInfo b) {
    return MapEventStatus.compareEvents(context, selectionCache, a, b);
  }

  /** The list request is held only while the tab is open, so the next opening asks again. */
  @Override
  protected void onClose() {
    context.setPaused(false);
  }

  /**
   * The list request is sent first in every case, subject to the paused guard; false is returned,
   * leaving the list as it was, when the watcher does not report success.
   */
  @Override
  protected boolean onOpenFallback() {
    requestEventList();
    if (!permissions.refreshAndReport()) return false;
    refreshEvents();
    return true;
  }
}
