/*
 * Shows the full details of one character-market listing and lets the player bid, buy instantly,
 * cancel a bid or withdraw their own listed character. buildContent sends a details request, and
 * the reply fills the dialog with a summary column beside a panel area. That area cycles through
 * eleven read-only views (equipment, bank, quests, spells and more) or switches to an actions
 * table. Each action goes through a confirm dialog, then a send method. That method encrypts the
 * session profile, registers a reply filter and opens resultDialog. The matching result handler
 * fills resultDialog and then updates the session's coin counters and character list.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import com.google.protobuf.ByteString;

import app.hud.CharacterMarketFilter;
import app.hud.CoinDisplay;
import app.hud.EventTimeUtils;
import app.hud.OutfitStackBuilder;
import app.hud.PremiumChecker;
import app.hud2.CombatPower;

import app.proto.CharacterData;
import app.proto.BoostProto;
import app.proto.CharacterMarketProto;
import app.proto.EquipmentProto;
import app.proto.InventoryProto;
import app.proto.MountProto;
import app.proto.ConfigProto;
import app.proto.CreatureProto;
import app.proto.SyncProto;
import app.proto.PlayerProto;
import app.proto.QuestProto;

import app.assets.GameAssets;
import app.item.ObjectDefinitions;
import app.item.ShopProto;
import app.item.ItemProto;
import cards.NpcProto;
import cards.CardProto;
import app.game.BestiaryTiles;
import app.game.Clock;
import app.game.ColorPalette2;
import app.game.ColorScheme;
import app.game.DefaultAppearances;
import app.game.EnumLocalizer;
import app.game.EquipmentSlots;
import app.game.EvolvedNames;
import app.game.ExperienceTable;
import app.game.FrameUtils;
import app.game.GameSettings;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.PlayerStats;
import app.game.PriceCalc;
import app.game.PunishmentRules;
import app.game.TimeFormatter;
import items.ItemProto.EquipmentInfo.EquipmentSlot;
import app.client.ClientServices;
import app.inputs.BaseTextField;
import app.inputs.TextFieldFactory;
import app.inventory.ItemGrid;
import app.inventory.ItemSlot;
import app.inventory.SlotConfig;
import app.inventory.SlotListener;
import app.items.ItemsProto;
import app.network.LoginConnection;
import app.registry2.RuneRegistry;
import app.render.GearRenderContext;
import app.services.Session;
import app.session.UnitState;
import app.session.XpTracker;
import game.spell.SpellProto;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.IconList;
import app.ui.ItemList;
import app.ui.LabelUtils;
import app.ui.ListTapListener;
import app.ui.RuleLine;
import app.ui.details.BestiaryMonsterPanel;
import app.ui.details.CardDetailsPanel;
import app.ui.details.DetailsListeners;
import app.ui.details.ItemBinding;
import app.ui.details.ItemPanel;
import app.ui.details.ListenerFactory;
import app.ui.details.MonsterEntry;
import app.ui.details.MountPanel;
import app.ui.details.PvpInfoDetailsTable;
import app.ui.details.PvpPenaltyInfo;
import app.ui.details.QuestDetailsPanel;
import app.ui.details.QuestState;
import app.ui.details.SpellDetailsPanel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The details view lives in the dialog from ServerActionScreen, while action outcomes go into the
 * separate resultDialog. Writing an outcome therefore never clears the details content.
 */
public class CharacterMarketDetailsScreen
    extends ServerActionScreen {
  /**
   * showWaitDialog creates a new one for every action, and the result handlers write into
   * whichever was created last. It stays null until the first action is sent.
   */
  private DialogWindow resultDialog;
  private final LoginConnection client;
  /**
   * Holds the coin counters and the owned-character list that the result handlers update in place.
   * It also supplies the profile that is encrypted into every request.
   */
  private final UnitState session;
  private final GameSettings context;
  /**
   * Clock used for the end-date time zone, the minimum step, the premium check and the penalty
   * verdict. The package-private constructor lets a caller supply it instead of a fresh Clock.
   */
  private final Clock textCache;
  private final Session gameAssets;

  public CharacterMarketDetailsScreen(GameAssets assets,
      GearRenderContext gear, ScreenBuilder env) {
    this(assets, gear, env, new Clock());
  }

  CharacterMarketDetailsScreen(GameAssets assets,
      GearRenderContext gear, ScreenBuilder env, Clock textCache) {
    super(assets, gear, env);
    // The connection, session, settings and profile references are fetched from the builder once,
    // at construction, and kept for the life of the screen.
    client = env.getNetwork().getConnection();
    session = env.getPlatform().getValue();
    context = env.getSettings();
    this.textCache = textCache;
    gameAssets = env.getProfile().getValue();
  }

  @Override
  Class<? extends BaseScreen> getNextPage() {
    return CharacterMarketScreen.class;
  }

  /**
   * Adapter with a throwing signature so it can back the Callable that MountPanel reads when a row
   * is tapped.
   */
  private ShopProto.ShopFloor callSelectedMount(Array<ShopProto.ShopFloor> mounts,
      ListTapListener<String> tap)
      throws Exception {
    return selectedMount(mounts, tap);
  }

  /**
   * Picks the placeholder art for an empty equipment slot from the skin's equipment region array.
   * It indexes by the same slot index that buildEquipmentPanel uses to place equipped items.
   */
  private TextureRegion equipmentRegion(EquipmentSlot slot) {
    return assets.show().getRegions("equipment")
        .get(EquipmentSlots.slotIndex(slot));
  }

  private void cyclePanel(int delta, Cell<Table> panelCell,
      Array<Table> panels) {
    // indexOf compares by identity. With 11 panels, index 10 plus 1 gives (11 + 11) % 11 = 0, and
    // index 0 minus 1 gives (-1 + 11) % 11 = 10. When the actions table is showing it is not in
    // panels, so indexOf returns -1. Then delta 1 lands on 0 (equipment) and delta -1 on (-2 + 11)
    // % 11 = 9 (bestiary).
    int next = panels.indexOf(panelCell.getActor(), true) + delta;
    int size = panels.size;
    // wraps around in both directions
    panelCell.setActor(panels.get((next + size) % size)).prefWidth(464);
    // Panels are set at different preferred widths, so the dialog must be repacked after each swap
    // to fit the new content.
    dialog.scheduleRepack();
  }

  /**
   * Fills resultDialog with the outcome of a bid cancellation. bidValue is the cancellation fee
   * that the confirm dialog showed and the request carried.
   */
  private void onCancelBidResult(CharacterMarketProto.CancelBidResponse response,
      long bidValue) {
    // OUT_OF_SYNC goes to the shared out-of-sync dialog and returns early, so resultDialog keeps
    // its wait message and no counters change.
    if (response.getStatus()
        == CharacterMarketProto.CancelBidResponse.Status.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
      return;
    }
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetailsDialog");
    Skin skin = assets.show();
    boolean success = response.getStatus()
        == CharacterMarketProto.CancelBidResponse.Status.SUCCESSFUL;
    // Any status other than SUCCESSFUL and OUT_OF_SYNC ends up as the generic otherError text,
    // with the failure flag passed to the tint below.
    String msg = success ? "cancellationSucceeded" : "otherError";
    String localized = localizer.translate(msg);
    Label label = new Label(localized, skin, "small");
    ColorScheme.tintByFlag(!success, label);
    String localized2 = localizer.translate("close");
    Actor button = ButtonFactory.createBigButton(localized2, skin);
    button.setName("closeButton");
    Table contentTable = resultDialog.getContentTableRefreshed();
    contentTable.clearChildren();
    contentTable.add(label).row();
    contentTable.add(button).padTop(4);
    XpTracker counters = session.getCounters();
    // The local counter is charged only after the server reports success, using the fee as the
    // amount and a fixed reason tag.
    if (success) {
      counters.deduct(bidValue, "cancel_char_market_bid");
    }
    button.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // Closing goes to this screen class again rather than the market list, so the player stays
        // on the listing they acted on.
        setNextScreen(CharacterMarketDetailsScreen.class);
      }
    });
  }

  /**
   * Handles the reply to requestDetails. Success replaces the wait text with the full details and
   * passes on the response's can-place-bid flag. Other statuses show a red error in the main
   * dialog, not in resultDialog.
   */
  private void onDetailsResult(CharacterMarketProto.FullDetailsResponse message) {
    if (message.getStatus()
        == CharacterMarketProto.FullDetailsResponse.Status.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
      return;
    }
    if (message.getStatus()
        == CharacterMarketProto.FullDetailsResponse.Status.SUCCESSFUL) {
      showPlayerDetails(message.getDetails(), message.getCanPlaceBid());
      return;
    }
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetails");
    Skin skin = assets.show();
    Actor result = new Label(localizer.translate("otherError"), skin, "small");
    result.setName("otherErrorLabel");
    Table contentTable = dialog.getContentTableRefreshed();
    contentTable.clearChildren();
    contentTable.add((Label) ColorScheme.tintRed(result));
  }

  /**
   * Builds the table that the actions button swaps in. An if/else chain picks the main controls:
   * withdraw if the character is in the session's own list, else the bid field if mine is set,
   * else a cannot-bid notice. The instant-buy button and the cancel-bid controls are then added by
   * separate checks. mine is the can-place-bid flag passed from showPlayerDetails.
   */
  private Table buildActionsTable(
      CharacterMarketProto.MyFullCharacterMarketInfo player, boolean mine,
      Localizer lz, Skin skin) {
    CharacterMarketProto.CharacterSummary prof = player.getCharacter();
    CharacterMarketProto.AuctionInfo info = prof.getAuction();
    // min is the lowest acceptable bid as computed from the auction info. It is also the starting
    // text of the bid field.
    long min = EventTimeUtils.withMarkup(info);
    long buy = info.getInstantBuyPrice();
    boolean buyNow = buy > 0L;
    // inactive is true only when a buy-now price exists and the minimum bid has reached it. For
    // example, min 500 with buy 400 disables the bid button, while buy 0 never sets it.
    boolean inactive = min >= buy && buyNow;
    // Bids and instant buys are checked against the pending counter, but the withdrawal and
    // cancellation fees are checked against the total. The allCoins line shows both values.
    long coins = session.getCounters().getPending();
    long total = session.getCounters().getTotal();
    // extraTime is the fee for withdrawing or cancelling. It is shown in cancellationCoinsTable,
    // checked against total coins, and sent as the request amount.
    long extraTime = EventTimeUtils.minimumStep(info, textCache);
    BaseTextField bidField =
        TextFieldFactory.createNumberField(min, assets);
    // With only digits, nine characters keep typed input at most 999,999,999. The text is parsed
    // again by parseClampedAmount when the button is pressed.
    bidField.setMaxLength(9);
    bidField.setName("bidTextField");
    Actor bidLimitLabel = LabelUtils.wrapCentered(ColorScheme.tintRed(
        new Label(lz.translate("cannotPlaceBids"), skin, "small")));
    bidLimitLabel.setName("bidLimitLabel");
    FeedbackTextButton bidButton =
        ButtonFactory.createBigSensitiveButton(lz.translate("bid"), skin);
    // Example: with min 1,000 and 800 pending coins the bid button is disabled whatever is typed.
    // It is also disabled once the minimum reaches the buy-now price.
    bidButton.setDisabled(min > coins || inactive);
    bidButton.setName("bidButton");
    FeedbackTextButton instantButton =
        ButtonFactory.createBigButton(lz.translate("instantBuyBid"), skin);
    // Instant buy needs the full buy price in pending coins. With buy 0 this check passes, but the
    // button is added only when buyNow is true.
    instantButton.setDisabled(buy > coins);
    instantButton.setName("instantBidButton");
    String msg4 = NumberFormatter.formatText(lz.translate("allCoins"),
        NumberFormatter.formatGrouped(total),
        NumberFormatter.formatGrouped(coins));
    Actor shopCoinsTable = buildCoinRow(lz.translate("yourCoins"), skin, msg4);
    shopCoinsTable.setName("shopCoinsTable");
    FeedbackTextButton removeButton =
        ButtonFactory.createBigSensitiveButton(lz.translate("withdraw"), skin);
    // The withdraw and cancel buttons share one rule: disabled when the fee exceeds total coins.
    removeButton.setDisabled(extraTime > total);
    removeButton.setName("withdrawButton");
    FeedbackTextButton cancelButton =
        ButtonFactory.createBigSensitiveButton(lz.translate("cancelBid"), skin);
    cancelButton.setDisabled(extraTime > total);
    cancelButton.setName("cancelBidButton");
    Actor cancellationCoinsTable =
        buildCoinLine(lz.translate("cancellationFee"), skin, extraTime);
    cancellationCoinsTable.setName("cancellationCoinsTable");
    Table actions = new Table();
    actions.setName("actionsTable");
    actions.add(new Label(lz.translate("availableActions"), skin, "small")).row();
    actions.add(shopCoinsTable).growX().padBottom(4).row();
    // A character found in the session's own list is treated as the player's own listing, so only
    // withdrawal is offered in place of bidding.
    if (isCharacterListed(prof.getName())) {
      actions.add(cancellationCoinsTable).growX().padBottom(4).row();
      actions.add(removeButton).padBottom(4).row();
    } else if (mine) {
      actions.add(bidField).padBottom(4).prefWidth(302).row();
      actions.add(bidButton).padBottom(4).row();
    } else {
      actions.add(bidLimitLabel).prefWidth(302).row();
    }

    // This check is separate from the chain above, so instant buy is added whenever mine is set
    // and a buy-now price exists, even alongside withdraw.
    if (mine && buyNow) {
      actions.add(instantButton).padBottom(4).row();
    }

    // A bid the account owns adds the fee line and cancel button after the other controls. The fee
    // line is the same actor that the listed branch adds.
    if (info.getOwnsBid()) {
      actions.add(cancellationCoinsTable).growX().padBottom(4).row();
      actions.add(cancelButton).padBottom(4).row();
    }

    bidButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // The amount is read from the field when the button is pressed, not when the table is
        // built, and clamped using the auction info and session before the confirm dialog.
        long valueSelected =
            EventTimeUtils.parseClampedAmount(info, bidField.getText(), session);
        confirmBid(prof.getName(), valueSelected);
      }
    });
    instantButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // Instant buy sends the fixed buy price captured when the table was built, through the
        // same place-bid request as an ordinary bid.
        confirmInstantBid(prof.getName(), buy);
      }
    });
    removeButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        confirmWithdraw(prof.getName(), extraTime);
      }
    });
    cancelButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        confirmCancelBid(prof.getName(), extraTime);
      }
    });
    return actions;
  }

  /**
   * Builds a two-column summary with translated captions on the left and values on the right,
   * where expandX pushes the values to the right edge. Level is derived from total experience. The
   * auction end time, given in seconds, is formatted in the clock's default time zone.
   */
  private Table buildPlayerInfo(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer localizer, EnumLocalizer enumLocalizer, Skin skin) {
    CharacterMarketProto.CharacterSummary prof = player.getCharacter();
    CharacterMarketProto.AuctionInfo info = prof.getAuction();
    int level = ExperienceTable.levelFor(prof.getExperience());
    String endDate = TimeFormatter.formatDateTimeFromSeconds(info.getEndTime(),
        textCache.getDefaultTimeZone());
    Actor nameLabel = new Label(prof.getName(), skin, "small");
    nameLabel.setName("nameLabel");
    Actor serverLabel = new Label(prof.getServer(), skin, "small");
    serverLabel.setName("serverLabel");
    Actor levelLabel = new Label(NumberFormatter.formatGrouped(level), skin, "small");
    levelLabel.setName("levelLabel");
    Actor vocationLabel = new Label(
        enumLocalizer.localizedEnumName(prof.getVocation()), skin, "small");
    vocationLabel.setName("vocationLabel");
    Actor endDateLabel = new Label(endDate, skin, "small");
    endDateLabel.setName("endDateLabel");
    Table result = new Table();
    result.add(new Label(localizer.translate("name"), skin, "small")).left();
    result.add(nameLabel).right().expandX().row();
    result.add(new Label(localizer.translate("server"), skin, "small")).left();
    result.add(serverLabel).right().expandX().row();
    result.add(new Label(localizer.translate("level"), skin, "small")).left();
    result.add(levelLabel).right().expandX().row();
    result.add(new Label(localizer.translate("vocation"), skin, "small")).left();
    result.add(vocationLabel).right().expandX().row();
    result.add(new Label(localizer.translate("endDate"), skin, "small")).left();
    result.add(endDateLabel).right().expandX().row();
    return result;
  }

  /**
   * Sends the withdraw request and registers a filter that routes the matching reply to
   * onRemoveResult with the same name and fee. It then opens the wait dialog that the handler
   * later fills.
   */
  private void removeFromMarket(String name, long price) {
    // The session key field carries the serialized profile, encrypted by the connection's secure
    // channel. Every request in this class starts with these same steps.
    byte[] encryptedKey = client.getManager().getSecureChannel()
        .encrypt(session.getProfile().toByteArray());
    client.send(ConfigProto.Envelope.newBuilder()
        .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
            .setRemoveFromCharacterMarket(
                CharacterMarketProto.RemoveFromMarketRequest.newBuilder()
                    .setSessionKey(ByteString.copyFrom(encryptedKey))
                    .setCharacterName(name).setAmount(price)))
        .build());
    // The filter matches on action case, so only a remove-from-market reply reaches this handler.
    // name and price are captured here for the session update on success.
    requests.addFilter(new CharacterMarketFilter(
        SyncProto.CharacterMarketRequest.ActionCase.REMOVE_FROM_CHARACTER_MARKET) {
      @Override
      protected void apply(ConfigProto.ActionMessage response) {
        onRemoveResult(response.getCharacterMarket().getRemoveFromCharacterMarket(),
            name, price);
      }
    });
    showWaitDialog();
  }

  /**
   * Asks for the full details of the character named in the session's render state. It opens no
   * wait dialog, since buildContent has already put a wait label in the main dialog.
   */
  private void requestDetails() {
    byte[] encryptedKey = client.getManager().getSecureChannel()
        .encrypt(session.getProfile().toByteArray());
    client.send(ConfigProto.Envelope.newBuilder()
        .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
            .setGetCharacterMarketFullDetails(
                CharacterMarketProto.FullDetailsRequest.newBuilder()
                    .setSessionKey(ByteString.copyFrom(encryptedKey))
                    .setCharacterName(session.getRenderState().getName())))
        .build());
    requests.addFilter(new CharacterMarketFilter(
        SyncProto.CharacterMarketRequest.ActionCase.GET_CHARACTER_MARKET_FULL_DETAILS) {
      @Override
      protected void apply(ConfigProto.ActionMessage response) {
        // The close button is shown again when the reply arrives; buildContent hides it while the
        // request is outstanding.
        setCloseButtonVisible(true);
        onDetailsResult(response.getCharacterMarket().getGetCharacterMarketFullDetails());
      }
    });
  }

  private QuestState selectedQuestAction(
      Array<QuestProto.Quest.QuestStatus> statuses, ListTapListener<String> list) {
    // Returns null when no row is pressed (index -1). Otherwise the index matches statuses because
    // buildQuestList made the rows from this same sorted array.
    int index = list.getPressedIndex();
    if (index == -1) {
      return null;
    }
    QuestProto.Quest.QuestStatus status = statuses.get(index);
    // Pairs the quest definition from the score registry with the listing's status, as
    // QuestDetailsPanel expects.
    return new QuestState(
        gameAssets.getServices().getScoreRegistry().get(status.getQuestId()), status);
  }

  /**
   * Looks up the quest by id in the score registry and picks its name in the current language.
   * Both the sort and the row labels use it.
   */
  private String getQuestName(QuestProto.Quest.QuestStatus state) {
    quest.QuestProto.Quest update =
        gameAssets.getServices().getScoreRegistry().get(state.getQuestId());
    return context.getLanguage().pickDescription(update.getName());
  }

  /**
   * The placeholders here are name, then formatted price. confirmBid passes amount then name, so
   * each message template must use its own order.
   */
  private void confirmInstantBid(String name, long value) {
    String msg = NumberFormatter.formatText(
        new Localizer(assets, "CharacterMarketPlayerDetails")
            .translate("confirmInstantBid"),
        name, NumberFormatter.formatGrouped(value));
    ConfirmDialogs.showDialog(mainStage, assets, msg,
        () -> callInstantBid(name, value));
  }

  private void unlistCharacter(String name) {
    // This changes the session's character list in place, and every entry with a matching name is
    // no longer locked in the market.
    List<CharacterData.CharacterEntry> characters = session.getItems();
    // Replacing by index keeps list positions intact. Protobuf messages are immutable, so the
    // rebuilt entry has to be set back into the list.
    for (int i = 0; i < characters.size(); i++) {
      CharacterData.CharacterEntry previous = characters.get(i);
      if (previous.getName().equals(name)) {
        characters.set(i, previous.toBuilder().setLockedInMarket(false).build());
      }
    }
  }

  @Override
  Image getIcon() {
    // Builds the icon for this screen from the buy-character texture, fetched from the assets by
    // path.
    Texture iconTexture =
        assets.get("image/account_actions/buy_character.png",
            Texture.class);
    return new Image(iconTexture);
  }

  /**
   * Exact, case-sensitive name match against the session's own characters; an empty list gives
   * false. Both the actions table and the features table use this to mark the listing as the
   * player's own.
   */
  private boolean isCharacterListed(String name) {
    for (CharacterData.CharacterEntry entry : session.getItems()) {
      if (entry.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adapter that backs the Callable read by CardDetailsPanel; it forwards to selectedItemTemplate.
   */
  private InventoryProto.Item callSelectedItem(Array<ItemsProto.ItemFields> cards,
      ListTapListener<String> tap)
      throws Exception {
    return selectedItemTemplate(cards, tap);
  }

  /**
   * Builds the statistics panel in three columns: an icon with a caption, an empty growing cell
   * that pushes values right, and the value. Level (power) comes from experience and feeds the
   * attack, armor and magic calculations together with the penalty verdict and equipment.
   */
  private Table buildMiscTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer localizer, EnumLocalizer enumLocalizer, Skin skin) {
    RuneRegistry registry = gameAssets.getServices().getMapRegistry();
    CharacterMarketProto.CharacterSummary prof = player.getCharacter();
    // The verdict is classified from the listing's penalty record at the clock's current time. It
    // appears localized in penaltyLabel and is passed to the tooltip.
    CreatureProto.Jury.Verdict status =
        PunishmentRules.classifyVerdict(player.getPenaltyRecord(), textCache);
    // infamy holds the premium check result. It is used only by the penalty tooltip.
    boolean infamy = PremiumChecker.isPremium(session, textCache);
    long fame = player.getReputationCoins();
    int power = ExperienceTable.levelFor(prof.getExperience());
    int attack = CombatPower.calculateMaxStat(power, status,
        player.getEquipment(), registry);
    int defense = CombatPower.calculateMinStat(power, status,
        player.getEquipment(), registry);
    int magic = CombatPower.calculateBonusStat(power, status,
        player.getEquipment(), registry);
    int achievements = PlayerStats.countPlayerUnlocks(player, gameAssets);
    Actor goldLabel = new Label(NumberFormatter.formatGrouped(player.getGold()),
        skin, "small");
    goldLabel.setName("goldLabel");
    Actor reputationLabel = new Label(NumberFormatter.formatGrouped(fame),
        skin, "small");
    reputationLabel.setName("reputationCoinsLabel");
    Actor penaltyLabel = new Label(enumLocalizer.localizedEnumName(status),
        skin, "small");
    penaltyLabel.setName("penaltyStateLabel");
    Actor attackLabel = new Label(NumberFormatter.formatGrouped(attack),
        skin, "small");
    attackLabel.setName("attackLabel");
    Actor armorLabel = new Label(NumberFormatter.formatGrouped(defense),
        skin, "small");
    armorLabel.setName("armorLabel");
    Actor magicLabel = new Label(NumberFormatter.formatGrouped(magic),
        skin, "small");
    magicLabel.setName("magicLabel");
    Actor achievementsLabel = new Label(
        NumberFormatter.formatGrouped(achievements), skin, "small");
    achievementsLabel.setName("achievementsLabel");
    Actor experienceLabel = new Label(
        NumberFormatter.formatGrouped(prof.getExperience()), skin, "small");
    experienceLabel.setName("experienceLabel");
    Actor levelLabel = new Label(NumberFormatter.formatGrouped(power),
        skin, "small");
    levelLabel.setName("levelLabel");
    Actor vocationLabel = new Label(
        enumLocalizer.localizedEnumName(prof.getVocation()), skin, "small");
    vocationLabel.setName("vocationLabel");
    Table result = new Table();
    // colspan(3) lets the header span all three columns used by the rows below it.
    result.add(new Label(localizer.translate("misc"), skin, "small")).colspan(3).row();
    result.add(buildStatRow(localizer, skin, "gold", "gold")).left();
    result.add().growX();
    result.add(goldLabel).right().row();
    result.add(buildStatRow(localizer, skin, "reputationCoins", "reputation_coins")).left();
    result.add().growX();
    result.add(reputationLabel).right().row();
    result.add(buildStatRow(localizer, skin, "penaltyState", "penalty_state")).left();
    result.add().growX();
    result.add(penaltyLabel).right().row();
    result.add(buildStatRow(localizer, skin, "attack", "attack")).left();
    result.add().growX();
    result.add(attackLabel).right().row();
    result.add(buildStatRow(localizer, skin, "armor", "armor")).left();
    result.add().growX();
    result.add(armorLabel).right().row();
    result.add(buildStatRow(localizer, skin, "magic", "magic")).left();
    result.add().growX();
    result.add(magicLabel).right().row();
    result.add(buildStatRow(localizer, skin, "achievements", "achievements")).left();
    result.add().growX();
    result.add(achievementsLabel).right().row();
    result.add(buildStatRow(localizer, skin, "experience", "experience")).left();
    result.add().growX();
    result.add(experienceLabel).right().row();
    result.add(buildStatRow(localizer, skin, "level", "level")).left();
    result.add().growX();
    result.add(levelLabel).right().row();
    result.add(buildStatRow(localizer, skin, "vocation", "vocation")).left();
    result.add().growX();
    result.add(vocationLabel).right().row();
    // The tooltip gets a callback rather than ready-made info, so createLevelTooltip runs when the
    // table asks for its content, not while the panel is built.
    penaltyLabel.addListener(ListenerFactory.createTapTooltip(
        new PvpInfoDetailsTable(assets, context,
            () -> createLevelTooltip(status, player, infamy, power))));
    return result;
  }

  /**
   * The icon region is looked up as "icon_" plus key. For example, key reputation_coins needs a
   * skin region named icon_reputation_coins, and libGDX's Skin.getRegion throws when no such
   * region is registered.
   */
  private Actor buildStatRow(Localizer localizer, Skin skin, String name,
      String key) {
    Table row = new Table();
    row.add(new Image(skin.getRegion("icon_" + key))).padRight(2);
    row.add(new Label(localizer.translate(name), skin, "small"));
    return row;
  }

  /**
   * The amount shown is the value already clamped at click time, and confirming sends exactly that
   * amount.
   */
  private void confirmBid(String name, long amount) {
    String content = NumberFormatter.formatText(
        new Localizer(assets, "CharacterMarketPlayerDetails")
            .translate("confirmBid"),
        NumberFormatter.formatGrouped(amount), name);
    ConfirmDialogs.showDialog(mainStage, assets, content,
        () -> callPlaceBid(name, amount));
  }

  /**
   * On success the withdrawal fee is deducted and the character is unlocked in the session list,
   * before the close button is wired.
   */
  private void onRemoveResult(CharacterMarketProto.RemoveFromMarketResponse response,
      String name, long amount) {
    if (response.getStatus()
        == CharacterMarketProto.RemoveFromMarketResponse.Status.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
      return;
    }
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetailsDialog");
    Skin skin = assets.show();
    boolean success = response.getStatus()
        == CharacterMarketProto.RemoveFromMarketResponse.Status.SUCCESSFUL;
    String msg = success ? "removalSucceeded" : "otherError";
    String localized = localizer.translate(msg);
    Label label = new Label(localized, skin, "small");
    ColorScheme.tintByFlag(!success, label);
    String localized2 = localizer.translate("close");
    Actor button = ButtonFactory.createBigButton(localized2, skin);
    button.setName("closeButton");
    Table contentTable = resultDialog.getContentTableRefreshed();
    contentTable.clearChildren();
    contentTable.add(label).row();
    contentTable.add(button).padTop(4);
    XpTracker counters = session.getCounters();
    if (success) {
      counters.deduct(amount, "withdraw_char_in_market");
      unlistCharacter(name);
    }
    button.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // Success goes to the market list and failure back to this screen class.
        setNextScreen(success ? CharacterMarketScreen.class
            : CharacterMarketDetailsScreen.class);
      }
    });
  }

  /**
   * Lays out the details as a left column (summary, rule, features, actions button) beside a panel
   * area with one swappable cell. All eleven panels and the actions table are built up front, and
   * the buttons only change which one panelCell holds.
   */
  private void showPlayerDetails(CharacterMarketProto.MyFullCharacterMarketInfo loaded,
      boolean flag) {
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetails");
    EnumLocalizer enumLocalizer = new EnumLocalizer(assets);
    Skin skin = assets.show();
    Actor actionsButton = ButtonFactory.createBigSensitiveButton(
        localizer.translate("actions"), skin);
    actionsButton.setName("actionsButton");
    Actor nextButton = ButtonFactory.createShortButton(
        localizer.translate("next"), skin);
    nextButton.setName("nextButton");
    Actor previousButton = ButtonFactory.createShortButton(
        localizer.translate("previous"), skin);
    previousButton.setName("previousButton");
    Table main = new Table();
    main.add(buildPlayerInfo(loaded, localizer, enumLocalizer, skin)).growX().row();
    main.add(new RuleLine(skin)).pad(10).growX().row();
    main.add(buildFeaturesTable(loaded, localizer, skin)).growX().row();
    main.add(actionsButton).expandY().bottom().padTop(4).row();
    Table quests = buildQuestsTable(loaded, localizer, skin);
    Table spells = buildSpellsTable(loaded, localizer, skin);
    Table equipment = buildEquipmentTable(loaded, localizer, skin);
    Table bank = buildBankTable(loaded, localizer, skin);
    Table addons = buildAddonsTable(loaded, localizer, skin);
    Table outfits = buildOutfitsTable(loaded, localizer, skin);
    Table pets = buildPetsTable(loaded, localizer, skin);
    Table mounts = buildMountsTable(loaded, localizer, skin);
    Table cards = buildCardsTable(loaded, localizer, skin);
    Table bestiary = buildBestiaryTable(loaded, localizer, skin);
    Table misc = buildMiscTable(loaded, localizer, enumLocalizer, skin);
    Table actions = buildActionsTable(loaded, flag, localizer, skin);
    // The array order sets the order for next and previous. Equipment at index 0 matches the panel
    // placed in the cell first.
    Array<Table> panels = Array.with(equipment, bank, quests, spells, addons,
        outfits, pets, mounts, cards, bestiary, misc);
    Table panelArea = new Table();
    // Panels show at width 464 and the actions table at 302. colspan(2) lets the cell span the
    // previous and next button columns below.
    Cell<Table> panelCell = panelArea.add(equipment).prefWidth(464).colspan(2);
    panelCell.row();
    panelArea.add(new RuleLine(skin)).pad(10).growX().colspan(2).row();
    panelArea.add(previousButton).left().expandX();
    panelArea.add(nextButton).right();
    Table contentTable = dialog.getContentTableRefreshed();
    contentTable.clearChildren();
    contentTable.add(main).top().growY();
    contentTable.add(new RuleLine(skin)).pad(10).growY();
    contentTable.add(panelArea).top();
    actionsButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        // The actions table is not in panels, so next or previous from here restarts the cycle as
        // traced in cyclePanel.
        panelCell.setActor(actions).prefWidth(302);
        dialog.scheduleRepack();
      }
    });
    nextButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        cyclePanel(1, panelCell, panels);
      }
    });
    previousButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        cyclePanel(-1, panelCell, panels);
      }
    });
  }

  private Table buildEquipmentTable(CharacterMarketProto.MyFullCharacterMarketInfo src,
      Localizer localizer, Skin skin) {
    // Stacks the equipment grid above a 60-slot backpack grid inside a scroll pane with flick
    // scrolling off. Backpack slots have no placeholder art, so an empty IntMap is passed.
    Actor equipmentPanel = buildEquipmentPanel(src.getEquipment());
    equipmentPanel.setName("equipmentItemPanel");
    Actor backpackPanel = buildItemPanel(src.getBackpack(), 60, new IntMap<>());
    backpackPanel.setName("backpackItemPanel");
    ScrollPane scrollableBackpack = new FocusScrollPane(backpackPanel, skin);
    scrollableBackpack.setFlickScroll(false);
    Table result = new Table();
    result.add(new Label(localizer.translate("equipment"), skin, "small")).row();
    result.add(equipmentPanel).row();
    result.add(new Label(localizer.translate("backpack"), skin, "small")).row();
    result.add(scrollableBackpack).prefHeight(253).row();
    return result;
  }

  /**
   * Handles both ordinary bids and instant buys, telling them apart by the response's instant-buy
   * flag.
   */
  private void onBidResult(CharacterMarketProto.PlaceBidResponse response, long amount) {
    if (response.getStatus()
        == CharacterMarketProto.PlaceBidResponse.Status.OUT_OF_SYNC) {
      ConnectionDialogs.showOutOfSync(this, assets);
      return;
    }
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetailsDialog");
    Skin skin = assets.show();
    boolean success = response.getStatus()
        == CharacterMarketProto.PlaceBidResponse.Status.SUCCESSFUL;
    // On success the message is buySucceeded for an instant buy and bidSucceeded otherwise. Any
    // other status gets the generic otherError text.
    String msg =
        success ? (response.getInstantBuy() ? "buySucceeded" : "bidSucceeded")
            : "otherError";
    String localized = localizer.translate(msg);
    Label label = new Label(localized, skin, "small");
    ColorScheme.tintByFlag(!success, label);
    String localized2 = localizer.translate("close");
    Actor button = ButtonFactory.createBigButton(localized2, skin);
    button.setName("closeButton");
    Table contentTable = resultDialog.getContentTableRefreshed();
    contentTable.clearChildren();
    contentTable.add(label).row();
    contentTable.add(button).padTop(4);
    XpTracker counters = session.getCounters();
    if (success) {
      // Bid amounts are taken off the pending counter with a null reason, unlike the deduct calls
      // used for the withdrawal and cancellation fees.
      counters.deductPending(amount, null);
      if (response.getInstantBuy()) {
        // An instant buy adds the returned listing to the session's own character list, so later
        // isCharacterListed calls find it.
        session.getItems().add(response.getListing());
      }
    }

    // The target depends only on the instant-buy flag, not on success: an instant buy goes to the
    // account screen, and an ordinary bid goes back to this screen class.
    Class<? extends BaseScreen> target = response.getInstantBuy()
        ? AccountScreen.class : CharacterMarketDetailsScreen.class;
    button.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        setNextScreen(target);
      }
    });
  }

  @Override
  void buildContent(Table container) {
    // Shows a wait label and sends the details request. It also hides the close button until the
    // reply filter shows it again.
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetails");
    Skin skin = assets.show();
    container.add(new Label(localizer.translate("pleaseWait"), skin, "small"));
    requestDetails();
    setCloseButtonVisible(false);
  }

  /**
   * Adapter that backs the Callable read by BestiaryMonsterPanel; it forwards to selectedMonster.
   */
  private MonsterEntry callSelectedMonster(Array<BoostProto.BoostRequest> entries,
      ListTapListener<String> tap)
      throws Exception {
    return selectedMonster(entries, tap);
  }

  /**
   * Formats the amount with digit grouping and shows it as a shop-coin row, e.g. for the current
   * bid, the instant price or the cancellation fee.
   */
  private Table buildCoinLine(String descriptor, Skin skin, long value) {
    return buildCoinRow(descriptor, skin,
        NumberFormatter.formatGrouped(value).toString());
  }

  /**
   * Copies the bestiary into an Array and sorts it before building names and badges in the same
   * order. The tapped row index therefore selects the matching entry in monsters.
   */
  private FocusScrollPane buildMonsterList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    Array<BoostProto.BoostRequest> monsters = new Array<>();
    for (BoostProto.BoostRequest current : player.getBestiaryList()) {
      monsters.add(current);
    }
    monsters.sort((first, second) -> compareBadges(first, second));
    Array<String> names = new Array<>();
    Array<WidgetGroup> badges = new Array<>();
    for (BoostProto.BoostRequest monster : monsters) {
      // The monster definition is looked up by the entry's count field, the same key that
      // compareBadges and selectedMonster use.
      NpcProto.Npc entry =
          gameAssets.getServices().getShopRegistry().get(monster.getCount());
      names.add(context.getLanguage().pickDescription(entry.getWalkingSpeedFactor()));
      badges.add(BestiaryTiles.createTierBadge(monster, gameAssets, assets));
    }

    IconList<String> iconList = new IconList<>(skin);
    iconList.setName("monsterList");
    iconList.setItems(names);
    iconList.setIcons(badges);
    ListTapListener<String> tap = new ListTapListener<>(iconList);
    iconList.addListener(tap);
    // The callable reads the pressed index only when the tooltip calls it, so it reflects the row
    // pressed at that moment.
    Callable<MonsterEntry> fn = () -> callSelectedMonster(monsters, tap);
    iconList.addListener(ListenerFactory.createTapTooltip(
        new BestiaryMonsterPanel(assets, context, gameAssets, fn)));
    return new FocusScrollPane(iconList, skin);
  }

  /**
   * Lists the current bid, then the instant price only when it is nonzero. Up to three status
   * labels follow, each added only when its condition holds, so the table can be a single row.
   */
  private Table buildFeaturesTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer localizer, Skin skin) {
    CharacterMarketProto.CharacterSummary page = player.getCharacter();
    CharacterMarketProto.AuctionInfo info = page.getAuction();
    long top = info.getCurrentBid();
    long instant = info.getInstantBuyPrice();
    Actor bidTable = buildCoinLine(localizer.translate("currentBid"), skin, top);
    bidTable.setName("bidTable");
    Actor instantBidTable =
        buildCoinLine(localizer.translate("instantBid"), skin, instant);
    instantBidTable.setName("instantBidTable");
    Actor hasBuyerLabel = new Label(localizer.translate("hasBuyer"), skin, "small");
    hasBuyerLabel.setName("hasBuyerLabel");
    Actor ownsBidLabel = new Label(localizer.translate("ownsBid"), skin, "small");
    ownsBidLabel.setName("ownsBidLabel");
    Actor ownsPlayerLabel =
        new Label(localizer.translate("ownsPlayer"), skin, "small");
    ownsPlayerLabel.setName("ownsPlayerLabel");
    // The own-bid and own-character labels take the two colors defined in EventTimeUtils.
    ownsBidLabel.setColor(EventTimeUtils.primaryColor);
    ownsPlayerLabel.setColor(EventTimeUtils.secondaryColor);
    Table result = new Table();
    result.setName("featuresTable");
    result.add(bidTable).growX().row();
    if (instant != 0L) {
      result.add(instantBidTable).growX().row();
    }
    if (info.getHasBuyer()) {
      result.add(hasBuyerLabel).row();
    }
    if (info.getOwnsBid()) {
      result.add(ownsBidLabel).row();
    }
    if (isCharacterListed(page.getName())) {
      result.add(ownsPlayerLabel).row();
    }
    return result;
  }

  private Table buildOutfitsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table result = new Table();
    result.add(new Label(lz.translate("outfits"), skin, "small")).row();
    // Like the other list panels, the outfit list has a preferred height of 325 and grows to the
    // table's width.
    result.add(buildOutfitList(player, skin)).growX().prefHeight(325).row();
    return result;
  }

  /**
   * Static and free of screen state: the penalty record, premium result and level computed by
   * buildMiscTable are all passed in.
   */
  private static PvpPenaltyInfo createLevelTooltip(
      CreatureProto.Jury.Verdict state,
      CharacterMarketProto.MyFullCharacterMarketInfo player,
      boolean infamy, int level) throws Exception {
    return new PvpPenaltyInfo(state, player.getPenaltyRecord(), infamy, level);
  }

  private int compareOutfits(ItemProto.Item x, ItemProto.Item y) {
    // Orders outfits by localized name with String.compareTo, which is case-sensitive and compares
    // UTF-16 code units.
    return getOutfitName(x).compareTo(getOutfitName(y));
  }

  @Override
  String getTitle() {
    return new Localizer(assets, "CharacterMarketPlayerDetails")
        .translate("title");
  }

  private Table buildPetsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table pets = new Table();
    pets.add(new Label(lz.translate("pets"), skin, "small")).row();
    pets.add(buildPetList(player, skin)).growX().prefHeight(325).row();
    return pets;
  }

  private String getOutfitName(ItemProto.Item x) {
    return context.getLanguage().pickDescription(x.getName());
  }

  /**
   * Builds names, icons and rarity colors as three arrays in the sorted pet order, so index i of
   * each array refers to the same pet and to the tapped row.
   */
  private FocusScrollPane buildPetList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    Array<PlayerProto.PetCollection.Pet> pets = new Array<>();
    for (PlayerProto.PetCollection.Pet current : player.getPets().getPetsList()) {
      pets.add(current);
    }
    pets.sort((first, second) -> compareListings(first, second));
    Array<String> names = new Array<>();
    Array<Image> icons = new Array<>();
    Array<Color> colors = new Array<>();
    ClientServices gfx = gameAssets.getStyles().getActiveMark();
    for (PlayerProto.PetCollection.Pet pet : pets) {
      names.add(getListingName(pet));
      // The icon region name combines template id and evolution, so each evolution stage looks up
      // its own region.
      icons.add(FrameUtils.buildImage(gfx.getRegions(
          EvolvedNames.formatEvolvedId(pet.getTemplateId(), pet.getEvolution()))));
      colors.add(ColorPalette2.namedColor(pet.getRarity()));
    }

    ItemList<String> petList = new ItemList<>(skin);
    petList.setName("petList");
    petList.setItems(names);
    petList.setIconsFromImages(icons);
    petList.setItemColors(colors);
    petList.setIconSize(32);
    ListTapListener<String> tap = new ListTapListener<>(petList);
    petList.addListener(tap);
    // The details listener gets two callables: one rebuilds the selected pet as a point message,
    // the other fetches its template card. Both return null when nothing is pressed.
    Callable<CreatureProto.Series.Point> fn = () -> callSelectedPet(pets, tap);
    Callable<CardProto.Card> fn2 = () -> callSelectedPetTemplate(pets, tap);
    DetailsListeners.attachOwnedPetDetails(petList, assets, gameAssets, context,
        fn, fn2);
    return new FocusScrollPane(petList, skin);
  }

  /**
   * Follows the same steps as removeFromMarket for cancelling a bid. The amount sent is the
   * cancellation fee, which is passed on to onCancelBidResult for the counter update.
   */
  private void cancelBid(String name, long amount) {
    byte[] encryptedKey = client.getManager().getSecureChannel()
        .encrypt(session.getProfile().toByteArray());
    client.send(ConfigProto.Envelope.newBuilder()
        .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
            .setCancelBidOnCharacterMarket(
                CharacterMarketProto.CancelBidRequest.newBuilder()
                    .setSessionKey(ByteString.copyFrom(encryptedKey))
                    .setCharacterName(name).setAmount(amount)))
        .build());
    requests.addFilter(new CharacterMarketFilter(
        SyncProto.CharacterMarketRequest.ActionCase.CANCEL_BID_ON_CHARACTER_MARKET) {
      @Override
      protected void apply(ConfigProto.ActionMessage response) {
        onCancelBidResult(
            response.getCharacterMarket().getCancelBidOnCharacterMarket(), amount);
      }
    });
    showWaitDialog();
  }

  private void confirmCancelBid(String name, long t) {
    // Formats the message with the name, then the grouped fee. Confirming calls cancelBid with the
    // same values.
    String msg = NumberFormatter.formatText(
        new Localizer(assets, "CharacterMarketPlayerDetails")
            .translate("confirmCancelBid"),
        name, NumberFormatter.formatGrouped(t));
    ConfirmDialogs.showDialog(mainStage, assets, msg,
        () -> callCancelBid(name, t));
  }

  private void confirmWithdraw(String name, long t) {
    // Same message layout as confirmCancelBid, but confirming sends the withdraw request through
    // removeFromMarket.
    String msg = NumberFormatter.formatText(
        new Localizer(assets, "CharacterMarketPlayerDetails")
            .translate("confirmWithdraw"),
        name, NumberFormatter.formatGrouped(t));
    ConfirmDialogs.showDialog(mainStage, assets, msg,
        () -> callWithdraw(name, t));
  }

  /**
   * Resolves addon ids through the quest registry, sorts them by layer then name, and draws each
   * as a standing outfit stack. Only a tap listener is attached, with no details tooltip.
   */
  private FocusScrollPane buildAddonList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    Array<ObjectDefinitions.ObjectInfo> addons = new Array<>();
    for (Integer current : player.getAppearance().getAddonIdsList()) {
      int addonId = current;
      addons.add((ObjectDefinitions.ObjectInfo) gameAssets.getServices().getQuestRegistry().get(addonId));
    }
    addons.sort((first, second) -> compareAddons(first, second));
    Array<String> names = new Array<>();
    Array<WidgetGroup> icons = new Array<>();
    // The take-screenshots setting is passed to the stack builder as rotateIcons.
    boolean rotateIcons = context.isTakeScreenshotsByDefault();
    OutfitStackBuilder builder = new OutfitStackBuilder(gameAssets, rotateIcons);
    for (ObjectDefinitions.ObjectInfo addon : addons) {
      names.add(getAddonName(addon));
      icons.add(builder.buildStandingStack(
          DefaultAppearances.forAddon(addon.getObjectId())));
    }

    IconList<String> addonList = new IconList<>(skin);
    addonList.setName("addonList");
    addonList.setItems(names);
    addonList.setIcons(icons);
    addonList.addListener(new ListTapListener<>(addonList));
    return new FocusScrollPane(addonList, skin);
  }

  private String getMountName(ShopProto.ShopFloor x) {
    return context.getLanguage().pickDescription(x.getName());
  }

  private CardProto.Card callSelectedPetTemplate(
      Array<PlayerProto.PetCollection.Pet> pets, ListTapListener<String> tap)
      throws Exception {
    return selectedPetTemplate(pets, tap);
  }

  private ShopProto.ShopFloor selectedMount(Array<ShopProto.ShopFloor> mounts,
      ListTapListener<String> tap) {
    // Returns null when no row is pressed (-1). Otherwise returns the mount at the same index in
    // the sorted array the rows were built from.
    if (tap.getPressedIndex() == -1) {
      return null;
    }
    return mounts.get(tap.getPressedIndex());
  }

  /**
   * All three callbacks do nothing, so the item grids ignore moves, selection changes and
   * activation, and serve only as displays with tooltips.
   */
  private SlotListener createSlotListener() {
    return new SlotListener() {
      @Override
      public void onMove(ItemSlot from, ItemSlot to, ItemGrid grid) {
      }

      @Override
      public void onSelectionChanged() {
      }

      @Override
      public void onActivate(ItemSlot target) {
      }
    };
  }

  /**
   * A non-empty custom name wins. Otherwise the template card from the dialog registry supplies
   * the localized description as the name.
   */
  private String getListingName(PlayerProto.PetCollection.Pet pet) {
    CardProto.Card card =
        gameAssets.getServices().getDialogRegistry().get(pet.getTemplateId());
    return pet.getCustomName().isEmpty()
        ? context.getLanguage().pickDescription(card.getDescription()) : pet.getCustomName();
  }

  private int compareMounts(ShopProto.ShopFloor x, ShopProto.ShopFloor y) {
    // Orders mounts by localized name; compareOutfits and compareListings use the same
    // String.compareTo ordering.
    return getMountName(x).compareTo(getMountName(y));
  }

  private Table buildBankTable(CharacterMarketProto.MyFullCharacterMarketInfo src,
      Localizer localizer, Skin skin) {
    // The bank grid has 200 slots, no placeholder art and flick scrolling turned off, in a taller
    // pane than the backpack.
    Actor bankPanel = buildItemPanel(src.getBank(), 200, new IntMap<>());
    bankPanel.setName("bankItemPanel");
    ScrollPane scrollableBank = new FocusScrollPane(bankPanel, skin);
    scrollableBank.setFlickScroll(false);
    Table result = new Table();
    result.add(new Label(localizer.translate("bank"), skin, "small")).row();
    result.add(scrollableBank).prefHeight(325).row();
    return result;
  }

  private ItemBinding callSelectedItemBinding(Array<SpellProto.Spell> spells,
      ListTapListener<String> tap)
      throws Exception {
    return selectedItemBinding(spells, tap);
  }

  /**
   * The confirm dialogs call these wrappers. Place bid and instant buy both reach placeBid and
   * differ only in the amount passed.
   */
  private void callPlaceBid(String name, long amount) {
    placeBid(name, amount);
  }

  private void callCancelBid(String name, long amount) {
    cancelBid(name, amount);
  }

  private void callWithdraw(String name, long amount) {
    removeFromMarket(name, amount);
  }

  private Table buildQuestsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table quests = new Table();
    quests.add(new Label(lz.translate("quests"), skin, "small")).row();
    quests.add(buildQuestList(player, skin)).growX().prefHeight(325).row();
    return quests;
  }

  private void callInstantBid(String name, long amount) {
    placeBid(name, amount);
  }

  private InventoryProto.Item selectedItemTemplate(Array<ItemsProto.ItemFields> list,
      ListTapListener<String> tap) {
    // Returns null when no row is pressed. Otherwise it builds a minimal item of count 1 from the
    // selected card's id for the card details panel.
    if (tap.getPressedIndex() == -1) {
      return null;
    }
    ItemsProto.ItemFields item = list.get(tap.getPressedIndex());
    return InventoryProto.Item.newBuilder()
        .setItemId(item.getId()).setCount(1).build();
  }

  private int compareBadges(BoostProto.BoostRequest a,
      BoostProto.BoostRequest b) {
    NpcProto.Npc left =
        gameAssets.getServices().getShopRegistry().get(a.getCount());
    NpcProto.Npc right =
        gameAssets.getServices().getShopRegistry().get(b.getCount());
    // Example: entries at tier 3 and tier 1 give Integer.compare = 1, and its negation -1 puts
    // tier 3 first.
    int tier = PriceCalc.levelFor(left.getCombat().getExperience(), a.getTotal());
    int tier2 = PriceCalc.levelFor(right.getCombat().getExperience(), b.getTotal());
    // Tiers compare by their numeric level (as the tier badge shows it). Equal tiers fall back to
    // the localized monster name.
    int order = Integer.compare(tier, tier2);
    if (order != 0) {
      // higher tiers first
      return -order;
    }
    Language language = context.getLanguage();
    return language.pickDescription(left.getWalkingSpeedFactor())
        .compareTo(language.pickDescription(right.getWalkingSpeedFactor()));
  }

  /**
   * Replaces resultDialog with a new dialog holding a wait message. The result handlers later
   * clear its content table and put the outcome and a close button there.
   */
  private void showWaitDialog() {
    Localizer localizer = new Localizer(assets,
        "CharacterMarketPlayerDetailsDialog");
    Skin skin = assets.show();
    resultDialog = new DialogWindow(localizer.translate("title"), skin);
    resultDialog.setName("characterMarketPlayerDetailsDialog");
    resultDialog.text(new Label(localizer.translate("pleaseWait"), skin, "small"));
    resultDialog.show(mainStage);
  }

  private int compareQuests(QuestProto.Quest.QuestStatus x,
      QuestProto.Quest.QuestStatus y) {
    // Each comparison resolves both quests through the registry, so sorting repeats the lookups
    // for every pair compared.
    return getQuestName(x).compareTo(getQuestName(y));
  }

  private Table buildCardsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table cards = new Table();
    cards.add(new Label(lz.translate("cards"), skin, "small")).row();
    cards.add(buildCardList(player, skin)).growX().prefHeight(325).row();
    return cards;
  }

  /**
   * Pairs the selected bestiary entry with its monster definition from the shop registry, keyed by
   * the count field. Returns null when no row is pressed.
   */
  private MonsterEntry selectedMonster(Array<BoostProto.BoostRequest> entries,
      ListTapListener<String> tap) {
    if (tap.getPressedIndex() == -1) {
      return null;
    }
    BoostProto.BoostRequest entry = entries.get(tap.getPressedIndex());
    NpcProto.Npc monster =
        gameAssets.getServices().getShopRegistry().get(entry.getCount());
    return new MonsterEntry(entry, monster);
  }

  private static int compareCards(ItemsProto.ItemFields x, ItemsProto.ItemFields y) {
    // Cards are ordered ascending by the count in their card field. Nothing else is compared, so
    // equal counts keep whatever order the sort leaves them in.
    return Integer.compare(x.getCard().getCount(), y.getCard().getCount());
  }

  private String getSpellName(SpellProto.Spell spell) {
    return context.getLanguage().pickDescription(spell.getDescription());
  }

  private String getAddonName(ObjectDefinitions.ObjectInfo x) {
    return context.getLanguage().pickDescription(x.getName());
  }

  private Table buildMountsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table mounts = new Table();
    mounts.add(new Label(lz.translate("mounts"), skin, "small")).row();
    mounts.add(buildMountList(player, skin)).growX().prefHeight(325).row();
    return mounts;
  }

  /**
   * Sends a bid for both ordinary bids and instant buys. The filter captures amount so that
   * onBidResult can deduct it from the pending counter on success.
   */
  private void placeBid(String name, long amount) {
    byte[] encryptedKey = client.getManager().getSecureChannel()
        .encrypt(session.getProfile().toByteArray());
    client.send(ConfigProto.Envelope.newBuilder()
        .setCharacterMarket(SyncProto.CharacterMarketResponse.newBuilder()
            .setPlaceBidOnCharacterMarket(
                CharacterMarketProto.PlaceBidRequest.newBuilder()
                    .setSessionKey(ByteString.copyFrom(encryptedKey))
                    .setCharacterName(name).setAmount(amount)))
        .build());
    requests.addFilter(new CharacterMarketFilter(
        SyncProto.CharacterMarketRequest.ActionCase.PLACE_BID_ON_CHARACTER_MARKET) {
      @Override
      protected void apply(ConfigProto.ActionMessage response) {
        onBidResult(response.getCharacterMarket().getPlaceBidOnCharacterMarket(),
            amount);
      }
    });
    showWaitDialog();
  }

  private int compareAddons(ObjectDefinitions.ObjectInfo x, ObjectDefinitions.ObjectInfo y) {
    // Compares the layer values first and falls back to the localized name only when the layers
    // are equal.
    int order = x.getLayer().compareTo(y.getLayer());
    if (order != 0) {
      return order;
    }
    return getAddonName(x).compareTo(getAddonName(y));
  }

  /**
   * Builds a row with the caption left, expanding so that the shop-coin display sits at the right
   * edge.
   */
  private Table buildCoinRow(String x, Skin skin, String value) {
    Actor coins = CoinDisplay.ofText(value,
        assets, CoinDisplay.CoinType.SHOP_COINS);
    Table there = new Table();
    there.add(new Label(x, skin, "small")).left().expandX();
    there.add(coins).right();
    return there;
  }

  private FocusScrollPane buildQuestList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    Array<QuestProto.Quest.QuestStatus> quests = new Array<>();
    for (QuestProto.Quest.QuestStatus current : player.getQuests().getStatusesList()) {
      quests.add(current);
    }
    quests.sort((entry1, entry2) -> compareQuests(entry1, entry2));
    Array<String> names = new Array<>();
    for (QuestProto.Quest.QuestStatus quest : quests) {
      names.add(getQuestName(quest));
    }

    // Quest rows are plain text, so libGDX's own List with the dense style is used rather than an
    // icon list.
    com.badlogic.gdx.scenes.scene2d.ui.List<String> questList =
        new com.badlogic.gdx.scenes.scene2d.ui.List<>(skin, "dense");
    questList.setName("questList");
    questList.setItems(names);
    ListTapListener<String> tap = new ListTapListener<>(questList);
    questList.addListener(tap);
    Callable<QuestState> fn = () -> callSelectedQuest(quests, tap);
    questList.addListener(ListenerFactory.createTapTooltip(
        new QuestDetailsPanel(assets, gameAssets, context, fn)));
    return new FocusScrollPane(questList, skin);
  }

  private QuestState callSelectedQuest(Array<QuestProto.Quest.QuestStatus> statuses,
      ListTapListener<String> tap)
      throws Exception {
    return selectedQuestAction(statuses, tap);
  }

  private int compareListings(PlayerProto.PetCollection.Pet x,
      PlayerProto.PetCollection.Pet y) {
    return getListingName(x).compareTo(getListingName(y));
  }

  /**
   * Turns each equipped item into an inventory item whose index is its slot index, so the grid
   * puts it in the matching slot. The grid has one fewer slot than there are EquipmentSlot
   * constants, and empty slots show the region art from buildSlotRegions.
   */
  private ItemGrid buildEquipmentPanel(EquipmentProto.EquipmentSet equipment) {
    InventoryProto.ItemList.Builder builder = InventoryProto.ItemList.newBuilder();
    for (EquipmentProto.EquippedItem item : equipment.getItemsList()) {
      builder.addItems(InventoryProto.Item.newBuilder()
          .setItemId(item.getItemId()).setCount(1)
          .setAttributes(item.getAttributes())
          .setIndex(EquipmentSlots.slotIndex(item.getSlot())));
    }
    return buildItemPanel(builder.build(),
        EquipmentSlot.values().length - 1, buildSlotRegions());
  }

  /**
   * Keys items by their index. If two items share an index, IntMap.put lets the later one
   * overwrite the earlier.
   */
  private IntMap<InventoryProto.Item> indexItems(InventoryProto.ItemList container) {
    IntMap<InventoryProto.Item> items = new IntMap<>();
    for (InventoryProto.Item item : container.getItemsList()) {
      items.put(item.getIndex(), item);
    }
    return items;
  }

  /**
   * Creates a display-only grid of slotCount slots with 9 spacing and fills it from the indexed
   * items. The other refresh inputs are passed as empty sets and maps.
   */
  private ItemGrid buildItemPanel(InventoryProto.ItemList container, int slotCount,
      IntMap<TextureRegion> placeholders) {
    ClientServices itemSheet = gameAssets.getStyles().getHighlight();
    SlotConfig config = new SlotConfig().setSize(slotCount).setSpacing(9);
    RuneRegistry registry = gameAssets.getServices().getMapRegistry();
    ItemGrid grid = new ItemGrid(config, itemSheet, registry, assets,
        createSlotListener());
    grid.refreshSlots(indexItems(container), new IntSet(), new IntMap<>(),
        new IntIntMap(), placeholders);
    // Each slot's child actor gets its own tooltip, which reads slot.getItem() when the tooltip
    // needs its content rather than capturing the item now.
    for (Object entry : grid.getItems()) {
      ItemSlot slot = (ItemSlot) entry;
      grid.getChild(slot.getSlotIndex()).addListener(ListenerFactory.createTapTooltip(
          new ItemPanel(assets, context, gameAssets, () -> slot.getItem())));
    }
    return grid;
  }

  /**
   * Maps every slot index except UNKNOWN_SLOT to its placeholder region, so an unknown slot never
   * gets art.
   */
  private IntMap<TextureRegion> buildSlotRegions() {
    IntMap<TextureRegion> regions = new IntMap<>();
    for (EquipmentSlot slot : EquipmentSlot.values()) {
      if (slot != EquipmentSlot.UNKNOWN_SLOT) {
        regions.put(EquipmentSlots.slotIndex(slot), equipmentRegion(slot));
      }
    }
    return regions;
  }

  private FocusScrollPane buildMountList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    Array<ShopProto.ShopFloor> mounts = new Array<>();
    for (MountProto.MountCollection.OwnedMount owned
        : player.getMounts().getMountsList()) {
      // Mount ids are resolved through the inventory registry and cast to ShopFloor; an entry of
      // another type would throw ClassCastException here.
      mounts.add((ShopProto.ShopFloor) gameAssets.getServices().getInventoryRegistry()
          .get(owned.getMountId()));
    }
    mounts.sort((first, second) -> compareMounts(first, second));
    Array<String> names = new Array<>();
    Array<WidgetGroup> rows = new Array<>();
    boolean rotateIcons = context.isTakeScreenshotsByDefault();
    // Mount stacks are built at 0.5F, while the outfit and addon builders use the two-argument
    // constructor.
    OutfitStackBuilder builder = new OutfitStackBuilder(gameAssets, 0.5F, rotateIcons);
    for (ShopProto.ShopFloor mount : mounts) {
      names.add(getMountName(mount));
      // Each mount is drawn with the default appearance for the listed character's vocation.
      rows.add(builder.buildMountStack(mount, DefaultAppearances.forKind(player.getCharacter().getVocation())));
    }
    IconList<String> mountList = new IconList<>(skin);
    mountList.setName("mountList");
    mountList.setItems(names);
    mountList.setIcons(rows);
    ListTapListener<String> tap = new ListTapListener<>(mountList);
    mountList.addListener(tap);
    Callable<ShopProto.ShopFloor> fn = () -> callSelectedMount(mounts, tap);
    mountList.addListener(ListenerFactory.createTapTooltip(
        new MountPanel(assets, context, fn)));
    return new FocusScrollPane(mountList, skin);
  }

  private FocusScrollPane buildOutfitList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    Array<ItemProto.Item> outfits = new Array<>();
    for (Integer current : player.getAppearance().getOutfitIdsList()) {
      int outfitId = current;
      // Outfit ids are resolved through the NPC registry, then sorted by localized name before the
      // rows are built, so names and icons stay aligned.
      outfits.add((ItemProto.Item) gameAssets.getServices().getNpcRegistry()
          .get(outfitId));
    }
    outfits.sort((first, second) -> compareOutfits(first, second));
    Array<String> names = new Array<>();
    Array<WidgetGroup> icons = new Array<>();
    boolean rotateIcons = context.isTakeScreenshotsByDefault();
    OutfitStackBuilder builder = new OutfitStackBuilder(gameAssets, rotateIcons);
    for (ItemProto.Item outfit : outfits) {
      names.add(getOutfitName(outfit));
      icons.add(builder.buildStandingStack(
          DefaultAppearances.forOutfit(outfit.getItemId())));
    }
    IconList<String> outfitList = new IconList<>(skin);
    outfitList.setName("outfitList");
    outfitList.setItems(names);
    outfitList.setIcons(icons);
    outfitList.addListener(new ListTapListener<>(outfitList));
    return new FocusScrollPane(outfitList, skin);
  }

  private PlayerProto.PetCollection.Pet selectedPet(
      Array<PlayerProto.PetCollection.Pet> pets, ListTapListener<String> tap) {
    // Returns null when no row is pressed; otherwise returns the pet at the tapped index of the
    // sorted array.
    if (tap.getPressedIndex() == -1) {
      return null;
    }
    return pets.get(tap.getPressedIndex());
  }

  private CreatureProto.Series.Point callSelectedPet(
      Array<PlayerProto.PetCollection.Pet> pets, ListTapListener<String> tap)
      throws Exception {
    // The owned-pet details read the room's pet message: template, evolution and custom name
    // carry over (a listing holds no pet experience).
    PlayerProto.PetCollection.Pet pet = selectedPet(pets, tap);
    return pet == null ? null : CreatureProto.Series.Point.newBuilder().setValue(pet.getTemplateId())
        .setFlag(pet.getEvolution()).setName(pet.getCustomName()).build();
  }

  private CardProto.Card selectedPetTemplate(
      Array<PlayerProto.PetCollection.Pet> pets, ListTapListener<String> tap) {
    // Looks up the template card for the selected pet in the dialog registry, the same lookup that
    // getListingName uses for names.
    if (tap.getPressedIndex() == -1) {
      return null;
    }
    return gameAssets.getServices().getDialogRegistry()
        .get(pets.get(tap.getPressedIndex()).getTemplateId());
  }

  private Table buildAddonsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table addons = new Table();
    addons.add(new Label(lz.translate("addons"), skin, "small")).row();
    addons.add(buildAddonList(player, skin)).growX().prefHeight(325).row();
    return addons;
  }

  private Table buildBestiaryTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table bestiary = new Table();
    bestiary.add(new Label(lz.translate("bestiary"), skin, "small")).row();
    bestiary.add(buildMonsterList(player, skin)).growX().prefHeight(325).row();
    return bestiary;
  }

  private FocusScrollPane buildCardList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    // Card ids are looked up in the map registry, sorted by card count, and given icons from the
    // highlight sheet by id. Names and icons follow the sorted order so the tap index matches
    // cards.
    Array<ItemsProto.ItemFields> cards = new Array<>();
    for (Integer current : player.getCards().getItemIdsList()) {
      int itemId = current;
      cards.add((ItemsProto.ItemFields) gameAssets.getServices().getMapRegistry()
          .get(itemId));
    }
    cards.sort((first, second) -> compareCards(first, second));
    Array<String> names = new Array<>();
    Array<Image> icons = new Array<>();
    for (ItemsProto.ItemFields card : cards) {
      names.add(context.getLanguage().pickDescription(card.getName()));
      icons.add(new Image(gameAssets.getStyles().getHighlight()
          .getRegion(card.getId())));
    }
    ItemList<String> cardList = new ItemList<>(skin);
    cardList.setName("cardList");
    cardList.setItems(names);
    cardList.setIconsFromImages(icons);
    ListTapListener<String> tap = new ListTapListener<>(cardList);
    cardList.addListener(tap);
    Callable<InventoryProto.Item> fn = () -> callSelectedItem(cards, tap);
    cardList.addListener(ListenerFactory.createTapTooltip(
        new CardDetailsPanel(assets, context, gameAssets, fn)));
    return new FocusScrollPane(cardList, skin);
  }

  private FocusScrollPane buildSpellList(
      CharacterMarketProto.MyFullCharacterMarketInfo player, Skin skin) {
    // Spell ids are resolved through the trade registry. Icons come from the track sheet by the
    // spell's name, and labels use the localized description.
    Array<SpellProto.Spell> spells = new Array<>();
    for (Integer current : player.getSpells().getSpellIdsList()) {
      int spellId = current;
      spells.add((SpellProto.Spell) gameAssets.getServices().getTradeRegistry()
          .get(spellId));
    }
    spells.sort((first, second) -> compareSpells(first, second));
    Array<String> names = new Array<>();
    Array<Image> icons = new Array<>();
    ClientServices spellSheet = gameAssets.getStyles().getTrack();
    for (SpellProto.Spell spell : spells) {
      names.add(getSpellName(spell));
      icons.add(new Image(spellSheet.getRegion(spell.getName())));
    }
    ItemList<String> spellList = new ItemList<>(skin);
    spellList.setName("spellList");
    spellList.setItems(names);
    spellList.setIconsFromImages(icons);
    ListTapListener<String> tap = new ListTapListener<>(spellList);
    spellList.addListener(tap);
    Callable<ItemBinding> fn = () -> callSelectedItemBinding(spells, tap);
    spellList.addListener(ListenerFactory.createTapTooltip(
        new SpellDetailsPanel(assets, context, fn)));
    return new FocusScrollPane(spellList, skin);
  }

  private Table buildSpellsTable(CharacterMarketProto.MyFullCharacterMarketInfo player,
      Localizer lz, Skin skin) {
    Table spells = new Table();
    spells.add(new Label(lz.translate("spells"), skin, "small")).row();
    spells.add(buildSpellList(player, skin)).growX().prefHeight(325).row();
    return spells;
  }

  private ItemBinding selectedItemBinding(Array<SpellProto.Spell> spells,
      ListTapListener<String> tap) {
    // The binding carries no item, only the selected spell, and is null when no row is pressed.
    int index = tap.getPressedIndex();
    if (index == -1) {
      return null;
    }
    return new ItemBinding(null, spells.get(index));
  }

  /**
   * Orders by the comment field, then by learning gold ascending. For example, equal comments with
   * 100 and 250 gold put the 100-gold spell first.
   */
  private int compareSpells(SpellProto.Spell x, SpellProto.Spell y) {
    int order = x.getComment().compareTo(y.getComment());
    if (order != 0) {
      return order;
    }
    return Integer.compare(x.getLearningGold(), y.getLearningGold());
  }
}
