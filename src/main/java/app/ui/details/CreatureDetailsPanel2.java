/*
 * Fills a details table for whatever a Binding points at on the world map. fillContent picks
 * exactly one branch: a roof tile name, a creature, an item, or a tile's description. Creature
 * output starts in addCreatureInfo, which writes the name row, then rows for a Character,
 * MarketEntry or TrainingActor, then a flags icon grid, and for players the fidelity and
 * looking-for-help rows last. Every row goes through inherited helpers such as addLabeledRow and
 * addTwoColumnRow, so the order of calls is the order the rows appear. Quests, items and tiles are
 * looked up in registries reached through skinStore.getServices().
 */
package app.ui.details;

import world.tiles.CellMap;
import world.tiles.ShieldTrackerSource;
import app.overlay.Actor2;
import app.overlay.Binding;
import app.overlay.Character;
import app.overlay.MarketEntry;
import app.overlay.TileSpec;
import app.overlay.TrainingActor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.proto.CreatureProto;
import app.proto.InventoryProto;
import app.items.ItemsProto;
import app.geometry.NavProto;
import app.geometry.TileIdsProto;
import game.tile.proto.TileProto;
import game.condition.ConditionProto;
import quest.QuestProto;

import java.util.Locale;
import java.util.concurrent.Callable;

import app.game.Language;
import app.game.NumberFormatter;
import app.game.EnergyLabels;
import app.game.EnumLocalizer;
import app.game.PunishmentRules;
import app.game.ConditionUtil;
import app.game.StatusIcon;
import app.game.GameSettings;
import app.game.GuildBadge;
import app.game.PlaceholderFormatter;
import app.game.NeighborChecker;
import app.game.Localizer;
import app.game.ColorScheme;
import app.ui.LabelUtils;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.services.Session;

public class CreatureDetailsPanel2 extends WorldDetailsTable<Binding> {

  /**
   * Player-only rows added after the flags row; the fidelity row comes before the looking-for-help
   * rows.
   */
  private void addPlayerDetails(Character player, Localizer loc) {
    Skin skin = context.show();
    addFidelityStatus(player, loc, skin);
    addLookingForHelp(player, loc, skin);
  }

  /**
   * Lays out one icon for each blocking condition whose bit is set in flags, in
   * ConditionUtil.blockingConditions order. Each icon region comes from the foreground atlas,
   * keyed by the condition's enum number.
   */
  private Table buildFlagsTable(long flags) {
    Table table = new Table();
    table.setName("flagsTable");
    var assets = skinStore.getStyles().getForeground();
    for (ConditionProto.Condition2.ConditionType flag : ConditionUtil.blockingConditions) {
      if (!ConditionUtil.isFlagSet(flags, flag)) {
        continue;
      }
      Stack stack = new Stack();
      stack.add(new Image(assets.getRegion(flag.getNumber())));
      table.add(stack);
      // Wraps after every tenth icon: when the child count reaches 10, 20 and so on a new row
      // starts, so 23 set flags give rows of 10, 10 and 3.
      if (table.getChildren().size % 10 == 0) {
        table.row();
      }
    }
    // Right-aligns the icon grid inside its cell.
    table.right();
    return table;
  }

  /**
   * Any kind other than returning or market-traded falls through to the new-player icon.
   * ACTIVE_PLAYER never reaches here, because addFidelityStatus returns before calling this.
   */
  private StatusIcon fidelityOf(CreatureProto.PlayerStatus.PlayerStatusKind source) {
    switch (source) {
      case RETURNING_PLAYER:
        return StatusIcon.RETURNING_PLAYER;
      case RECENTLY_PURCHASED_IN_MARKET:
        return StatusIcon.TRADED_PLAYER;
      default:
        return StatusIcon.NEW_PLAYER;
    }
  }

  /**
   * The label text is upper-cased with Locale.ROOT so the result does not depend on the device
   * locale, while the badge is built from the unchanged name.
   */
  private Table buildGuildTable(String guildName, Skin skin) {
    Label guild = new Label(guildName.toUpperCase(Locale.ROOT), skin, "small");
    guild.setName("guildLabel");
    Table guildTable = new Table();
    guildTable.add(LabelUtils.wrapAligned(guild, 16))
        .grow();
    guildTable.add(GuildBadge.createBadgeImage(guildName, skinStore, game));
    return guildTable;
  }

  /**
   * Picks the tile id to describe by precedence: mask if set, else border if set, else ground. For
   * example, ids with border 7 and ground 3 but no mask give 7.
   */
  private int selectLevel(TileIdsProto.TileIds ids) {
    if (ids.hasMaskTileId()) {
      return ids.getMaskTileId();
    }
    if (ids.hasBorderTileId()) {
      return ids.getBorderTileId();
    }
    return ids.getGroundTileId();
  }

  // Roof tile id to show instead of the tile itself, or 0 when none applies.
  private int getBonusAmount(TileSpec spec) {
    // A binding with no tile config has no roof to show, so fillContent moves on to the creature,
    // item and description branches.
    if (spec == null) {
      return 0;
    }

    // Builds a cell map from the current room's level cache and tile id map, so NeighborChecker
    // can test neighboring cells through positions built by createResolver.
    ShieldTrackerSource trackerSource = skinStore.getLoader().getLevelCache(game.getRoomId());
    var cellMap = new CellMap(trackerSource, game.getTileIdMap());
    var resolver = createResolver();
    boolean hasShield = NeighborChecker.hasNeighbor(game, cellMap, resolver);
    var id = spec.getTerrain();
    // The roof id is returned only when three conditions hold together: the terrain carries a roof
    // id, no neighbor was found, and the localizer's roof setting is on. Otherwise 0 sends
    // fillContent to its other branches.
    if (id.hasRoofTileId() && !hasShield && localizer.isShowRoofs()) {
      return id.getRoofTileId();
    }
    return 0;
  }


  /**
   * Active players get no fidelity row. Other players get an icon from the knob atlas plus a
   * yellow translated label, both picked from the same PlayerStatusKind so the icon and the text
   * match.
   */
  private void addFidelityStatus(Character player, Localizer loc, Skin skin) {
    if (player.getSource() == CreatureProto.PlayerStatus.PlayerStatusKind.ACTIVE_PLAYER) {
      return;
    }

    String fidelityKey = fidelityKey(player.getSource());
    var icon = fidelityOf(player.getSource());
    var region = skinStore.getStyles().getKnob().getRegion(icon.getKey());
    Label fidelity = new Label(loc.translate(fidelityKey), skin, "small");
    fidelity.setName("fidelityStatusLabel");
    Table statusTable = new Table();
    statusTable.add(new Image(region)).padRight(4);
    statusTable.add(LabelUtils.wrapCentered(ColorScheme.tintYellow(fidelity))).growX();
    statusTable.row();
    // statusTable is added as one full-width row; the row() call before this ends the table's only
    // row.
    addFullRow(statusTable);
  }

  /**
   * Translation key paired with fidelityOf. Both map unlisted kinds to the new-player case, so a
   * new kind must be added to both switches.
   */
  private String fidelityKey(CreatureProto.PlayerStatus.PlayerStatusKind source) {
    switch (source) {
      case RETURNING_PLAYER -> {
        return "returningPlayer";
      }
      case RECENTLY_PURCHASED_IN_MARKET -> {
        return "tradedPlayer";
      }
      default -> {
        return "newPlayer";
      }
    }
  }

  /**
   * Used for players and for trainees of other owners; the number goes through
   * NumberFormatter.formatGrouped before it is shown.
   */
  private void addLevel(int level, Localizer loc) {
    Skin skin = context.show();

    Label value = new Label(NumberFormatter.formatGrouped(level), skin, "small");
    value.setName("levelLabel");
    addLabeledRow(new Label(loc.translate("level"), skin, "small"), value);
  }


  private void addLookingForHelp(Character player, Localizer loc, Skin skin) {
    // A limit of -1 means the player is not asking for help. Any other value is used as a quest id
    // in the score registry, giving a yellow heading, a quest-name row and a reputation-coin row.
    if (player.getLimit() == -1) {
      return;
    }

    QuestProto.Quest quest = skinStore.getServices().getScoreRegistry().get(player.getLimit());
    addLabelRow(ColorScheme.tintYellow(new Label(loc.translate("lookingForHelp"), skin, "small")));
    Label nameLabel = new Label(localizer.getLanguage().pickDescription(quest.getName()),
        skin, "small");
    nameLabel.setName("lookingForHelpQuestLabel");
    // Reward shown is double the quest's helping reward for non-active players, e.g. 5 gives 10;
    // active players get the plain count.
    int multiplier = 2;
    if (player.getSource() == CreatureProto.PlayerStatus.PlayerStatusKind.ACTIVE_PLAYER) {
      multiplier = 1;
    }
    int amount = quest.getReputationCoinsRewardForHelping() * multiplier;
    Label value = new Label(NumberFormatter.formatGrouped(amount), skin, "small");
    value.setName("reputationCoinsLabel");
    addLabeledRow(new Label(loc.translate("lookingForHelpQuest"), skin, "small"), nameLabel);
    addLabeledRow(new Image(skin.getRegion("icon_reputation_coins")), value);
  }

  /**
   * Each ranking becomes one row. The name fills rankingTemplate with the translated reward-type
   * label, and the value is the amount after a hash, so amount 12 shows "#12".
   */
  private void addRankingRow(CreatureProto.Monster abilityInfo, Localizer loc, Skin skin) {
    String rankingKey = rankingKey(abilityInfo.getType());
    String label = loc.translate(rankingKey);
    Label name = new Label(NumberFormatter.formatText(loc.translate("rankingTemplate"), label),
        skin, "small");
    name.setName("rankingNameLabel");
    Label value = new Label("#" + abilityInfo.getAmount(), skin, "small");
    value.setName("rankingLabel");
    addLabeledRow(name, value);
  }

  /**
   * Reward types other than pet points and achievements fall back to the experience ranking key.
   */
  private String rankingKey(CreatureProto.Monster.RewardType rewardType) {
    switch (rewardType) {
      case PET_POINTS:
        return "petPointsRanking";
      case ACHIEVEMENTS:
        return "achievementsRanking";
      default:
        return "experienceRanking";
    }
  }

  private void addCreatureInfo(Actor2 actor2) {
    Skin skin = context.show();
    Language lang = localizer.getLanguage();
    // This Localizer uses the "CreatureDetails" namespace for row captions, while the field
    // localizer supplies the language for names.
    Localizer loc = new Localizer(context, "CreatureDetails");
    Label name = new Label(actor2.describe(lang), skin, "small");
    name.setName("nameLabel");
    addLabelRow(name);

    // Only one of the three type branches runs, and Character is tested first.
    boolean isPlayer = actor2 instanceof Character;
    if (isPlayer) {
      addPlayerInfo((Character) actor2, loc);
    } else if (actor2 instanceof MarketEntry) {
      addEnergyInfo((MarketEntry) actor2, loc);
    } else if (actor2 instanceof TrainingActor) {
      addOwnerInfo((TrainingActor) actor2, loc);
    }
    // getDeadline is read here as a condition bitmask; 0 means no flags are set, so the flags row
    // is left out.
    if (actor2.getDeadline() != 0) {
      Table flagsTable = buildFlagsTable(actor2.getDeadline());
      addTwoColumnRow(new Label(loc.translate("flags"), skin, "small"), flagsTable);
    }

    // Player details run after the flags row so they appear below it.
    if (isPlayer) {
      addPlayerDetails((Character) actor2, loc);
    }
  }

  /**
   * Item data comes from the map registry, keyed by item.getFirst(). ItemDetailsPanel receives
   * this table and writes its rows into it, and then usage warnings for the current game are
   * added.
   */
  private void openDetailsWindow(InventoryProto.Item item) {
    ItemsProto.ItemFields data = skinStore.getServices().getMapRegistry().get(item.getFirst());
    var holder = new DetailsHolder()
        .setEnhancement(new ItemStatDiffs(game, skinStore))
        .setIcon(skinStore.getStyles().getForeground())
        .setSecondaryIcon(skinStore.getStyles().getKnob());
    ItemDetailsPanel panel = new ItemDetailsPanel(this, item, data, context, localizer, holder);
    panel.buildDetails();
    panel.addUsageWarnings(game);
  }

  /**
   * Market entries show an energy cost built from their rarity info. An elite row reading the
   * translated "yes" appears only when the entry is unlocked.
   */
  private void addEnergyInfo(MarketEntry item, Localizer loc) {
    Skin skin = context.show();

    // This local localizer shadows the field of the same name for the rest of the method.
    var localizer = new EnumLocalizer(context);
    var services = skinStore.getStyles().getKnob();
    var energy = EnergyLabels.createEnergyCost(item.getRarityInfo(), localizer, skin, services);
    addTwoColumnRow(new Label(loc.translate("energy"), skin, "small"), energy);
    if (item.isUnlocked()) {
      Label elite = new Label(loc.translate("yes"), skin, "small");
      elite.setName("eliteLabel");
      addLabeledRow(new Label(loc.translate("elite"), skin, "small"), elite);
    }
  }

  private void addOwnerInfo(TrainingActor trainingActor, Localizer loc) {
    // A trainee whose getStartTime equals the player id belongs to the player, so
    // PetDetailsBuilder shows the player's own pet record, keyed by getKind. Other trainees show
    // getSpeedLevel instead.
    if (trainingActor.getStartTime() == game.getPlayerId()) {
      new PetDetailsBuilder(this, context, localizer)
          .addLevel(game.getPets().get(trainingActor.getKind())
              .getTimestamp());
    } else {
      addLevel(trainingActor.getSpeedLevel(), loc);
    }

    Skin skin = context.show();
    // The increased-level row appears only for a positive count.
    if (trainingActor.getCount() > 0) {
      Label level = new Label(NumberFormatter.formatGrouped(trainingActor.getCount()), skin,
          "small");
      level.setName("increasedLevelLabel");
      addLabeledRow(new Label(loc.translate("increasedLevel"), skin, "small"), level);
    }

    // getStartTime is also used as the owner's entity id; when that entity is not in the room's
    // entities, the owner row is skipped.
    Actor2 owner = game.getEntities().get(trainingActor.getStartTime());
    if (owner == null) {
      return;
    }
    Label ownerLabel = new Label(owner.describe(localizer.getLanguage()), skin, "small");
    ownerLabel.setName("ownerLabel");
    addLabeledRow(new Label(loc.translate("owner"), skin, "small"), ownerLabel);
  }


  /**
   * Rows appear in this order: level, vocation, premium (only if premium), guild (only for a
   * non-empty title), penalty state, energy, then one ranking row per entry in getItems.
   */
  private void addPlayerInfo(Character player, Localizer loc) {
    addLevel(player.getLevel(), loc);
    Skin skin = context.show();
    // This local localizer shadows the field of the same name for the rest of the method.
    var localizer = new EnumLocalizer(context);

    Label value = new Label(localizer.localizedEnumName(player.getKind()), skin, "small");
    value.setName("vocationLabel");
    addLabeledRow(new Label(loc.translate("vocation"), skin, "small"), value);

    if (player.isPremium()) {
      Label premium = ColorScheme.tintCyan(new Label(loc.translate("premium"), skin, "small"));
      premium.setName("premiumLabel");
      addLabeledRow(new Label(loc.translate("isPremium"), skin, "small"), premium);
    }

    if (!player.getTitle().isEmpty()) {
      Table guildTable = buildGuildTable(player.getTitle(), skin);
      addTwoColumnRow(new Label(loc.translate("guild"), skin, "small"), guildTable);
    }

    Label penaltyState = new Label(localizer.localizedEnumName(player.getPortrait()), skin, "small");
    penaltyState.setName("penaltyStateLabel");
    // The penalty state text turns red when PunishmentRules.isPunishable accepts the portrait
    // value.
    if (PunishmentRules.isPunishable(player.getPortrait())) {
      ColorScheme.tintRed(penaltyState);
    }

    addLabeledRow(new Label(loc.translate("penaltyState"), skin, "small"), penaltyState);


    var services = skinStore.getStyles().getKnob();
    var energy = EnergyLabels.createEnergyCost(player.getTier(), localizer, skin, services);
    addTwoColumnRow(new Label(loc.translate("energy"), skin, "small"), energy);


    for (int i = 0; i < player.getItems().size(); i++) {
      CreatureProto.Monster abilityInfo = player.getItems().get(i);
      addRankingRow(abilityInfo, loc, skin);
    }
  }

  private void addDescriptionInfo(TileSpec spec) {

    var id = spec.getTerrain();
    // The registry entry is chosen by selectLevel; a missing entry gives a "?" name and no other
    // rows.
    int selectedTile = selectLevel(id);
    var tiles = skinStore.getServices().getSceneRegistry();
    TileProto.Tile tileInfo = tiles.get(selectedTile);
    if (tileInfo == null) {
      addUnknownName();
      return;
    }

    Skin skin = context.show();
    Language lang = localizer.getLanguage();

    // The name row uses the tile's getMinimapColorId as a second registry key, so the name can
    // come from a different entry than the description.
    addNameLabel(tileInfo.getMinimapColorId());
    // Position-specific placeholders fill both the registry description and the spec's own label.
    // Each becomes a yellow row only when the filled text is non-empty.
    var placeholders = game.getPositionProps().get(spec.getPosition());
    String lightSettings = lang.pickDescription(tileInfo.getDescription());
    String description = PlaceholderFormatter.applyPlaceholders(lightSettings, placeholders);
    if (!description.isEmpty()) {
      Label tileDescription = new Label(description, skin, "small");
      tileDescription.setName("descriptionLabel");
      addLabelRow(ColorScheme.tintYellow(tileDescription));
    }

    String adjLabel = PlaceholderFormatter.applyPlaceholders(lang.pickDescription(spec.getLabel()),
        placeholders);
    if (!adjLabel.isEmpty()) {
      Label customTile = new Label(adjLabel, skin, "small");
      customTile.setName("customDescriptionLabel");
      addLabelRow(ColorScheme.tintYellow(customTile));
    }
  }

  /**
   * id is a scene-registry key. It receives roof ids from fillContent and ids read from tile
   * entries by addDescriptionInfo.
   */
  private void addNameLabel(int id) {
    Skin skin = context.show();
    Language lang = localizer.getLanguage();
    TileProto.Tile name = skinStore.getServices().getSceneRegistry().get(id);
    Label nameLabel = new Label(lang.pickDescription(name.getName()), skin, "small");
    nameLabel.setName("nameLabel");
    addLabelRow(nameLabel);
  }

  /**
   * Fallback when the tile registry has no entry; it keeps the component name "nameLabel" used for
   * a real name.
   */
  private void addUnknownName() {
    Skin skin = context.show();
    Label nameLabel = new Label("?", skin, "small");
    nameLabel.setName("nameLabel");
    addLabelRow(nameLabel);
  }

  /**
   * Branches are tried in order and exactly one runs. A nonzero roof id wins even when a creature
   * or item is present, then the creature, then the item. The tile description is shown only when
   * neither a creature nor an item exists.
   */
  @Override
  void fillContent(Binding binding) {
    var amount = getBonusAmount(binding.getConfig());
    if (amount != 0) {
      addNameLabel(amount);
    } else if (binding.getEngine() != null) {
      addCreatureInfo(binding.getEngine());
    } else if (binding.getSource() != null) {
      openDetailsWindow(binding.getSource());
    } else {
      addDescriptionInfo(binding.getConfig());
    }
  }

  public CreatureDetailsPanel2(GameRoom game, GameAssets skins, Session skinStore,
                               GameSettings settings, Callable<Binding> detailsProvider) {
    super(game, skins, skinStore, settings, detailsProvider);
  }

  /**
   * Adapts buildStats to NeighborChecker.CellLookup so neighbor checks receive NavProto positions.
   */
  private NeighborChecker.CellLookup createResolver() {
    return (x, y, z) -> buildStats(x, y, z);
  }

  private static NavProto.Position buildStats(int x, int y, int z) {
    return NavProto.Position.newBuilder().setXCoord(x).setYCoord(y).setZCoord(z).build();
  }
}
