/*
 * Builds a row of action buttons over the game view and turns their clicks into requests sent over
 * the heartbeat connection. createContent must run before update: it creates every button, wraps
 * each in its own Container and lays them out in mainTable inside outerTable. Each call to update
 * reads the room's viewpoint, entity map, claims and toggles, then puts each button into its
 * container or empties it. Click listeners route to private handlers. For map-use and party
 * requests, a handler shows an error alert while an earlier request is still recorded, and
 * otherwise sends the request and records it in the room state.
 */
package app.ui.overlay;

import app.assets.GameAssets;
import app.game.ConditionUtil;
import app.game.FollowModeSwitcher;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import proto.Session.ButtonInterface.ButtonId;
import proto.Session.BlinkSettings.BlinkType;
import app.hud.ButtonEntry;
import app.hud.NotificationButtons;
import app.hud2.MessageBuilder;
import app.hud2.TimedName;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.overlay.Alert.Severity;
import app.overlay.Character;
import app.overlay.Actor2;
import app.proto.ClientMessages.Response;
import app.proto.RequestProto.ClientRequest;
import app.proto.RequestProto.WrapperMessage;
import app.proto.PartyProto.FormPartyRequest;
import app.proto.PartyProto.LeavePartyRequest;
import app.proto.PartyProto.Request;
import app.proto.ActionProto.Action;
import app.proto.RequestProto.MapUse;
import app.services.Session;
import app.state.ClaimSet;
import app.state.TradeSession;
import app.state2.GameRoom;
import app.state2.GameRoom.FollowMode;
import app.state2.PlayerState;
import app.ui.ActionClickListener;
import app.ui.ConfirmDialogs;
import app.ui.CyclingImage;
import app.ui.DialogWindow;
import app.ui.IconButtonFactory;
import app.ui.SoundImageButton;
import app.ui.panels.PlayerPanel;
import app.ui.panels.TradeOfferScreen;
import app.ui.panels.TradePanel;
import app.ui.panels.TradeTab;
import app.ui.panels.TradeWaitTab;
import app.ui2.WindowManager;
import app.walk.PathUtils;
import game.condition.ConditionProto.Condition2.ConditionType;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ActionButtonsPanel extends BasePanel {
  private Table mainTable;
  private Table outerTable;
  /**
   * Last confirm dialog shown. It is kept so the next leave-party click replaces it, and so update
   * can hide it once no claim is left.
   */
  private DialogWindow confirmDialog;
  /**
   * Last trade screen switched to. Once set, every update calls open on it.
   */
  private TradeTab targetPanel;
  /**
   * Last player detail panel switched to. Like targetPanel, it is reopened on every update once
   * set.
   */
  private PlayerPanel detailPanel;
  private SoundImageButton playerButton;
  private SoundImageButton tradeButton;
  private SoundImageButton partyButton;
  private SoundImageButton leavePartyButton;
  private SoundImageButton useUnderButton;
  private CyclingImage followButton;
  private CyclingImage peacefulModeButton;
  /**
   * Each button sits in its own Container. update swaps the button in or sets null, so a hidden
   * button leaves an empty cell and the table keeps its column order.
   */
  private Container<SoundImageButton> playerContainer;
  private Container<SoundImageButton> tradeContainer;
  private Container<SoundImageButton> partyContainer;
  private Container<SoundImageButton> leavePartyContainer;
  private Container<SoundImageButton> useUnderContainer;
  private Container<CyclingImage> followContainer;
  private Container<CyclingImage> peacefulModeContainer;

  private final HeartbeatConnection connection;
  private final NotificationButtons chatButtons;

  public ActionButtonsPanel(
      GameRoom game,
      HeartbeatConnection connection,
      Stage stage,
      Stage overlayStage,
      GameAssets assets,
      Session session,
      GameSettings settings,
      WindowManager windowManager) {
    super(game, stage, overlayStage, assets, session, settings, windowManager);
    this.connection = connection;
    // Created here rather than in createContent, so it already exists when createContent asks it
    // for the chat button.
    chatButtons = new NotificationButtons(assets, settings, windowManager, game);
  }

  /**
   * This method only ever makes mainTable visible: it is shown once the chat entry's blink state
   * is no longer UNKNOWN or the phase is NONE, and nothing here hides it again. outerTable is set
   * from isEnding on every call.
   */
  private void updateVisibility() {
    ButtonEntry chatEntry = chatButtons.getEntries().get("chat");
    if (chatEntry.getWrapper().getState() != BlinkType.UNKNOWN || game.getPhase() == PlayerState.NONE) {
      mainTable.setVisible(true);
    }

    outerTable.setVisible(!game.isEnding());
  }

  /**
   * Runs for the use-under button. It sends a map-use action at the target's position, stores that
   * action as the pending map use, and sets the tile ids the tile map holds for that position.
   */
  private void onTradeClicked() {
    Localizer localizer = new Localizer(player, "Status");
    Actor2 target = (Actor2) game.getEntities().get(game.getViewpoint().getTargetId());
    // A null target or a map use still in flight blocks the request and only raises an error alert.
    if ((target == null) || (game.getMapUse() != null)) {
      game.showAlert(new Alert(localizer.translate("notPossible"), Severity.ERROR));
    } else {
      var pos = target.getPosition();
      var use = MapUse.newBuilder().setOption(pos).build();
      connection.sendTracked(Response.newBuilder().setAction(Action.newBuilder().setMapUse(use)).build());
      game.setMapUse(use);
      game.setTileIds(game.getTileIdMap().get(pos));
    }
  }

  /**
   * leaveParty runs only through the dialog's confirm callback. The previous dialog is passed in,
   * and the returned one is kept so update can hide it.
   */
  private void onLeavePartyClicked() {
    Localizer localizer = new Localizer(player, "Social");
    confirmDialog = ConfirmDialogs.replaceDialog(confirmDialog, overlayStage, player, localizer
        .translate("confirmLeaveParty"), this::leaveParty);
  }

  /**
   * The request is refused while a primary claim is set or the player's delay is above zero.
   * Otherwise a form-party request is sent and stored as the primary claim, which blocks a repeat
   * click while it stays set.
   */
  private void onPartyClicked() {
    Localizer localizer = new Localizer(player, "Status");
    ClaimSet claims = game.getClaims();
    boolean delayed = game.getPlayer().getDelay() > 0;
    if ((claims.getPrimary() != null) || delayed) {
      game.showAlert(new Alert(localizer.translate("notPossible"), Severity.ERROR));
    } else {
      var message = FormPartyRequest.getDefaultInstance();
      var request = Request.newBuilder().setFormParty(message);
      connection.sendTracked(Response.newBuilder().setPartyRequest(request).build());
      claims.setPrimary(message);
    }
  }

  /**
   * Picks the trade screen by offer state for this actor's timestamp: no confirmed offer of the
   * player's own gives a new panel, an offer of the other player's gives the offer screen (as
   * TradePanel and TradeWaitTab hand over to it), else the waiting tab.
   */
  private TradeTab createPanel(TimedName name) {
    TradeSession trade = game.getTradeSession();
    if (!trade.getConfirmedOffers().containsKey(name.getTimestamp()))
      return new TradePanel(game, connection, player, world, assets, input, name);
    else if (trade.getOffers().containsKey(name.getTimestamp()))
      return new TradeOfferScreen(game, connection, player, world, assets, input, name);
    else
      return new TradeWaitTab(game, connection, player, world, assets, input, name);
  }

  /**
   * True when the viewpoint's target id maps to any entity. It drives the use-under button and,
   * together with hasTargetFriend, the follow button.
   */
  private boolean hasTarget() {
    long targetId = game.getViewpoint().getTargetId();
    Actor2 target = (Actor2) game.getEntities().get(targetId);
    return target != null;
  }

  private boolean hasPlayerTarget() {
    long targetId = game.getViewpoint().getTargetId();
    Actor2 target = (Actor2) game.getEntities().get(targetId);
    return target instanceof Character;
  }

  /**
   * Looks up the friend id, not the target id, and is true only when that entity is a Character. A
   * missing entity gives false, because instanceof is false for null.
   */
  private boolean hasUseUnderTarget() {
    long targetId = game.getViewpoint().getFriendId();
    Actor2 target = (Actor2) game.getEntities().get(targetId);
    return target instanceof Character;
  }

  /**
   * True when the target exists and PathUtils.withinRange places it within 2 of the player's
   * position. showTradeButton needs this as well as a Character target.
   */
  private boolean canAttackTarget() {
    long targetId = game.getViewpoint().getTargetId();
    Actor2 target = (Actor2) game.getEntities().get(targetId);
    return (target != null) && PathUtils.withinRange(game.getPosition(), target.getPosition(), 2);
  }

  /**
   * Skips the entity whose timestamp equals the player id. It returns true at the first other
   * Character whose deadline field has the PVP_BATTLE flag set; an empty entity map gives false.
   */
  private boolean hasPvpEnemy() {
    for (Actor2 actor : game.getEntities().values()) {
      if ((actor.getTimestamp() != game.getPlayerId()) && (actor instanceof Character)) {
        Character other = (Character) actor;
        if (ConditionUtil.isFlagSet(other.getDeadline(), ConditionType.PVP_BATTLE)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Same scan as hasPvpEnemy, but the test is a delay above zero on any other Character. The
   * result can show the party button even with no player target.
   */
  private boolean hasInjuredEnemy() {
    for (Actor2 actor : game.getEntities().values()) {
      if ((actor.getTimestamp() != game.getPlayerId()) && (actor instanceof Character)) {
        Character other = (Character) actor;
        if (other.getDelay() > 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Runs from the confirm dialog. It mirrors onPartyClicked, but uses the secondary claim slot:
   * refused while that slot is set, otherwise the leave request is sent and stored there.
   */
  private void leaveParty() {
    Localizer localizer = new Localizer(player, "Status");
    ClaimSet claims = game.getClaims();
    if (claims.getSecondary() != null) {
      game.showAlert(new Alert(localizer.translate("notPossible"), Severity.ERROR));
    } else {
      var message = LeavePartyRequest.getDefaultInstance();
      var request = Request.newBuilder().setLeaveParty(message);
      connection.sendTracked(Response.newBuilder().setPartyRequest(request).build());
      claims.setSecondary(message);
    }
  }

  private void openPlayerPanel() {
    Actor2 target = (Actor2) game.getEntities().get(game.getViewpoint().getTargetId());
    if (target == null) {
      return;
    }
    // The cast relies on the player button being shown only while hasPlayerTarget finds a
    // Character at the target id.
    var summary = MessageBuilder.fromSummary((Character) target);
    detailPanel = new PlayerPanel(game, connection, player, world, assets, input, summary);
    input.switchTo(detailPanel);
  }

  /**
   * Skips when the container already holds this actor, so the calls made on each update only pack
   * on a change. Passing null empties the container.
   */
  private <A extends Actor> void setContainerActor(Container<A> container, A actor) {
    if (container.getActor() == actor)
      return;
    container.setActor(actor);
    container.pack();
  }

  private void showTargetPanel() {
    var actor = (Actor2) game.getEntities().get(game.getViewpoint().getTargetId());
    if (actor == null) {
      return;
    }
    // The TimedName carries the actor's timestamp, which createPanel uses as the key into the
    // trade session's offer maps, along with its English description.
    targetPanel = createPanel(new TimedName(actor.getTimestamp(), actor.describe(Language.ENGLISH)));
    input.switchTo(targetPanel);
  }

  private void onFollowClicked() {
    Localizer localizer = new Localizer(player, "Status");
    FollowMode[] modes = FollowMode.values();
    // The image index is read as a FollowMode ordinal. update keeps the two in step by setting the
    // index from game.getFollowMode().ordinal().
    FollowMode mode = modes[followButton.getIndex()];
    FollowModeSwitcher.applyFollowMode(mode, game, localizer);
  }

  private void togglePeacefulMode() {
    Localizer localizer = new Localizer(player, "Status");
    var toggles = game.getToggles();
    // The new state is the inverse of the stored toggle. It is written to the room before sending,
    // so the next update already shows the matching icon.
    boolean active = !toggles.getActive();
    game.showAlert(new Alert(localizer.translate(
        active ? "peacefulModeEnabled" : "peacefulModeDisabled")));
    toggles = toggles.toBuilder().setActive(active).build();
    game.setToggles(toggles);
    // The whole toggles message is sent as the wrapper payload, not just the active flag.
    var request = ClientRequest.newBuilder().setWrapper(
        WrapperMessage.newBuilder().setPayload(toggles));
    connection.sendTracked(Response.newBuilder().setClientRequest(request).build());
  }

  /**
   * Recomputes every button's visibility from the current room state. The calls to hasInjuredEnemy
   * and hasPvpEnemy each scan all entities.
   */
  public void update() {
    chatButtons.hasNotifications();
    updateVisibility();
    boolean hasTarget = hasTarget();
    boolean hasFriend = hasTargetFriend();
    boolean hasPlayerTarget = hasPlayerTarget();
    boolean hasUseUnderTarget = hasUseUnderTarget();
    boolean canAttack = canAttackTarget();
    boolean hasClaim = !game.getClaims().getIds().isEmpty();
    // Peaceful mode counts as taught from level 20. For example, at level 25 with a Character
    // friend, the toggle shows even while peaceful mode is active.
    boolean peaceTaught = game.getPlayer().getLevel() >= 20;
    boolean peaceActive = game.getToggles().getActive();
    // For example, with no claim and a non-Character target, the party button still shows if any
    // other Character has a delay above zero.
    boolean showPartyButton = !hasClaim && (hasPlayerTarget || hasInjuredEnemy());
    boolean showTradeButton = hasPlayerTarget && canAttack;
    boolean showFollowButton = hasTarget || hasFriend;
    // hidden only while peaceful mode is active and nothing calls for switching it off
    boolean showPeaceToggle =
        (peaceTaught && hasUseUnderTarget) || !peaceActive || hasPvpEnemy();
    setContainerActor(playerContainer, hasPlayerTarget ? playerButton : null);
    setContainerActor(tradeContainer, showTradeButton ? tradeButton : null);
    setContainerActor(partyContainer, showPartyButton ? partyButton : null);
    setContainerActor(leavePartyContainer, hasClaim ? leavePartyButton : null);
    setContainerActor(useUnderContainer, hasTarget ? useUnderButton : null);
    setContainerActor(followContainer, showFollowButton ? followButton : null);
    setContainerActor(peacefulModeContainer, showPeaceToggle ? peacefulModeButton : null);
    // Keeps both cycling images in step with the room state, including changes that did not come
    // from a click.
    followButton.setIndex(game.getFollowMode().ordinal());
    peacefulModeButton.setIndex(peaceActive ? 1 : 0);
    // A pending leave-party confirmation is hidden once the claim ids are empty.
    if (!hasClaim && (confirmDialog != null))
      confirmDialog.hide();
    if (targetPanel != null)
      targetPanel.open();
    if (detailPanel != null)
      detailPanel.open();
  }

  @Override
  protected Actor createContent() {
    // Builds the widgets in this order: chat button from chatButtons, five icon buttons, two
    // cycling images, then seven empty containers, all before the table layout uses them.
    Skin skin = player.show();
    var chatPanel = input.getServices().getMapData();
    var chatButton = chatButtons.createPlainButton("chat", chatPanel,
        ButtonId.CHAT_BUTTON_ID);
    playerButton = IconButtonFactory.createNamed(player, "icon_player_big");
    playerButton.setName("playerButton");
    tradeButton = IconButtonFactory.createNamed(player, "icon_trade_big");
    tradeButton.setName("tradeButton");
    partyButton = IconButtonFactory.createNamed(player, "icon_party_big");
    partyButton.setName("partyButton");
    leavePartyButton = IconButtonFactory.createNamed(player, "icon_leave_party_big");
    leavePartyButton.setName("leavePartyButton");
    useUnderButton = IconButtonFactory.createNamed(player, "icon_use_under_big");
    useUnderButton.setName("useUnderButton");
    // The follow images are listed in index order, so index 0 is the disabled icon that matches
    // FollowMode ordinal 0.
    followButton = new CyclingImage(skin, "icon_follow_disabled", "icon_follow_target",
        "icon_follow_friend");
    followButton.setName("followButton");
    // Index 0 is the off icon and 1 the on icon, matching update's peaceActive ? 1 : 0.
    peacefulModeButton = new CyclingImage(skin, "icon_peaceful_mode_off", "icon_peaceful_mode_on");
    peacefulModeButton.setName("peacefulModeButton");
    playerContainer = new Container<>();
    tradeContainer = new Container<>();
    partyContainer = new Container<>();
    leavePartyContainer = new Container<>();
    useUnderContainer = new Container<>();
    followContainer = new Container<>();
    peacefulModeContainer = new Container<>();

    mainTable = new Table();
    mainTable.setName("mainTable");
    mainTable.pad(8f);
    mainTable.add(tradeContainer);
    mainTable.add(followContainer);
    mainTable.add(peacefulModeContainer);
    mainTable.add(playerContainer);
    mainTable.add(partyContainer);
    mainTable.add(leavePartyContainer);
    mainTable.add(useUnderContainer);
    // The chat button always takes the last column, and row() closes the single row of the table.
    mainTable.add(chatButton).row();
    // Starts with the same phase check that updateVisibility later uses to show the table.
    mainTable.setVisible(game.getPhase() == PlayerState.NONE);
    outerTable = new Table();
    outerTable.add(mainTable);

    playerButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        openPlayerPanel();
      }
    });
    tradeButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        showTargetPanel();
      }
    });
    partyButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        onPartyClicked();
      }
    });
    leavePartyButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        onLeavePartyClicked();
      }
    });
    // The use-under button triggers onTradeClicked, which sends a map-use action; the trade button
    // (above) opens the trade screen through showTargetPanel.
    useUnderButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        onTradeClicked();
      }
    });
    followButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        onFollowClicked();
      }
    });
    peacefulModeButton.addListener(new ActionClickListener() {

      @Override
      public void onAction() {
        togglePeacefulMode();
      }
    });
    return outerTable;
  }

  /**
   * True when the viewpoint's friend id maps to any entity. Unlike hasUseUnderTarget, it does not
   * require a Character.
   */
  private boolean hasTargetFriend() {
    long friendId = game.getViewpoint().getFriendId();
    return ((Actor2) game.getEntities().get(friendId)) != null;
  }
}
