/*
 * Shows the player's unlocked monsters in a scrollable list beside a details panel of tier, kill
 * and bonus figures, all read from the aura effect of the room's effect profile. On open, loadData
 * puts a waiting label in the container and sends one bestiary request, marking it as sent in the
 * profile's tile effect. onOpenFallback rebuilds the layout only when the bestiary property
 * watcher reports a refresh. buildLayout sorts the entries with the shared sorter, fills the list,
 * and wires selection changes to fillDetails and to a tap tooltip. The sort dropdown changes the
 * sorter's mode and rebuilds the whole layout.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.BestiaryTiles;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NameFormatter;
import app.game.NumberFormatter;
import app.game.PriceCalc;
import app.hud2.QuestSorter;
import app.hud2.QuestSorter.SortMode;
import app.network.HeartbeatConnection;
import app.proto.BoostProto.Batch2;
import app.proto.BoostProto.BestiaryRequest;
import app.proto.BoostProto.BoostRequest;
import app.proto.BoostProto.BoostRequest2;
import app.proto.ClientMessages;
import app.registry2.IdRegistry;
import app.services.Session;
import app.state.EffectProfile;
import app.state2.GameRoom;
import app.ui.DropDownFactory;
import app.ui.FocusScrollPane;
import app.ui.HintRowFactory;
import app.ui.IconList;
import app.ui.LabelUtils;
import app.ui.IconButtonFactory;
import app.ui.RuleLine;
import app.ui.SoundImageButton;
import app.ui.details.BestiaryMonsterPanel;
import app.ui.details.ListenerFactory;
import app.ui.details.MonsterEntry;
import app.sync.PropertyWatchers;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;
import cards.NpcProto.Npc;

import java.util.concurrent.Callable;

public class BestiaryTab extends ServiceWindow {

   /**
    * Holds what the window currently shows: first the waiting label from loadData, then the root
    * table from buildLayout. It stays null until createContent runs.
    */
   private Container<Actor> container;
   /**
    * Watches the room's bestiary property; onOpenFallback rebuilds the layout only when its
    * refreshAndReport returns true.
    */
   private final PropertyWatchers bestiaryUnlock;
   /**
    * Kept across rebuilds so the chosen sort mode survives each buildLayout call; its compare
    * method orders the list entries.
    */
   private final QuestSorter sorter;


   public BestiaryTab(GameRoom room, HeartbeatConnection conn, GameAssets services,
      GameSettings data, Session audioSettings, WindowManager wm) {
      super(room, conn, services, data, audioSettings, wm);
      bestiaryUnlock = new PropertyWatchers(room,
          PropertyWatchers.PropertyType.BESTIARY);
      sorter = new QuestSorter(audioSettings, data);
   }

   /**
    * Scans the aura effect's items for the one whose getCount equals the NPC's getName. With no
    * match it returns the proto default instance rather than null, so fillDetails can read
    * getTotal without a null check.
    */
   private BoostRequest findMonsterEntry(Npc monsterData) {
      for (BoostRequest monster : context.getEffectProfile().getAuraEffect().getItemList()) {
         if (monster.getCount() == monsterData.getName()) {
            return monster;
         }
      }
      return BoostRequest.getDefaultInstance();
   }

   /**
    * Turns a list index into a MonsterEntry that pairs the entry at that index with its NPC,
    * looked up in the shop registry by getCount. Index -1 means nothing is selected and gives
    * null. This relies on buildLayout keeping the list rows in the same order as monsters.
    */
   private MonsterEntry createSelection(Array<BoostRequest> monsters,
      int selection) {
      if (selection == -1) {
         return null;
      }
      BoostRequest monster = monsters.get(selection);
      Npc npc = audio.getServices().getShopRegistry().get(monster.getCount());
      return new MonsterEntry(monster, npc);
   }

   /**
    * Does the same index-to-NPC lookup as createSelection but returns only the NPC. It returns
    * null when the list has no selection, and fillDetails turns that into an empty details table.
    */
   private Npc selectedMonster(Array<BoostRequest> monsters,
      IconList<String> list) {
      int selection = list.getSelectedIndex();
      if (selection == -1) {
         return null;
      }
      return audio.getServices().getShopRegistry()
          .get(monsters.get(selection).getCount());
   }

   /**
    * Labels are built in SortMode declaration order, so a dropdown position equals the enum
    * ordinal that onSortChanged uses. Reordering either side would select the wrong mode.
    */
   private Actor createSortButton(Localizer translator) {
      SoundImageButton icon = IconButtonFactory.createNamed(assets,
          "icon_sort");
      icon.setName("sortButton");
      Array<String> labels = new Array<>();
      for (SortMode mode : SortMode.values()) {
         String key = "sortBy" + NameFormatter.enumToTitle(mode);
         labels.add(translator.translate(key));
      }
      return DropDownFactory.create(icon, labels, assets.show(),
          this::onSortChanged);
   }

   /**
    * The position indexes SortMode.values() directly. The whole layout is then rebuilt with a new
    * list, because the row order is fixed when buildLayout fills the list.
    */
   private void onSortChanged(String item, int position) {
      sorter.setMode(SortMode.values()[position]);
      buildLayout();
   }

   // Requests the bestiary from the server unless a request was already sent
   private void loadData() {
      Localizer translator = new Localizer(assets, BASE_NAME);
      Skin uiTheme = assets.show();
      // The waiting label appears even when no request is sent; it stays until buildLayout
      // replaces the container's actor.
      container.setActor(new Label(translator.translate("pleaseWait"), uiTheme,
          "small"));
      centerWindow();
      EffectProfile profileState = context.getEffectProfile();
      // The tile effect serves as a sent flag: non-null means a request went out on an earlier
      // open, so only the waiting label is shown.
      if (profileState.getTileEffect() != null) {
         return;
      }
      BestiaryRequest view = BestiaryRequest.getDefaultInstance();
      keyedStage.send(ClientMessages.Response.newBuilder()
         .setBoost(BoostRequest2.newBuilder().setBestiary(view)).build());
      // Storing the request object marks it as sent, so later opens skip the send.
      profileState.setTileEffect(view);
   }

   /**
    * Rebuilds the details table for one NPC as three-column rows: a caption on the left, an empty
    * spacer that grows, and the value on the right. A null NPC leaves the table cleared. The tier
    * stars, next-tier figure and both bonuses all come from one level computed by PriceCalc.
    */
   private void fillDetails(Npc selected, Table table) {
      table.clearChildren();
      if (selected == null) {
         return;
      }
      Batch2 book = context.getEffectProfile().getAuraEffect();
      // This may be the default entry when the NPC has no bestiary item.
      BoostRequest entry = findMonsterEntry(selected);
      Localizer translator = new Localizer(assets, BASE_NAME);
      Skin style = assets.show();
      Actor killCount = new Label(
         NumberFormatter.formatGrouped(entry.getTotal()), style, "small");
      // Value labels get fixed names so they can be found by name in the actor tree.
      killCount.setName(KILL_COUNT_LABEL);
      // The value named kills is the NPC's combat experience. Together with the entry's total it
      // decides the level, and stepAmount with level + 1 gives the figure shown for the next tier.
      int kills = selected.getCombat().getExperience();
      int level = PriceCalc.levelFor(kills, entry.getTotal());
      Table stars = BestiaryTiles.tierStars(level, assets);
      int nextTierKills = PriceCalc.stepAmount(kills, level + 1);
      Actor nextTier = new Label(NumberFormatter.formatGrouped(nextTierKills),
         style, "small");
      nextTier.setName(NEXT_TIER_LABEL);
      // Both bonuses derive from the same level, so they always change together.
      int experienceBonus = PriceCalc.fiveTimes(level);
      Actor experienceText = new Label(
         NumberFormatter.formatText("+%s%%",
            NumberFormatter.formatGrouped(experienceBonus)),
         style, "small");
      experienceText.setName(EXP_BONUS_LABEL);
      int reducedDamageBonus = PriceCalc.scaleByFive(level);
      Actor reducedDamageText = new Label(
         NumberFormatter.formatText("-%s%%",
            NumberFormatter.formatGrouped(reducedDamageBonus)),
         style, "small");
      reducedDamageText.setName(REDUCED_DMG_BONUS_LABEL);
      Label experienceAndReducedDamageHintText = LabelUtils.wrapCentered(
         ColorScheme.tintYellow(new Label(translator.translate(
            "experienceAndReducedDamageBonusHint"), style, "small")));
      // npcCount is computed over the whole book, not just the selected NPC. It fills the second
      // slot of the stats template, after this NPC's tier.
      int npcCount = PriceCalc.totalValue(book,
          audio.getServices().getShopRegistry());
      int tier = PriceCalc.tierOf(selected, entry);
      String format = NumberFormatter.formatText(
         translator.translate("statsPointsTemplate"),
         NumberFormatter.formatGrouped(tier),
         NumberFormatter.formatGrouped(npcCount));
      Actor amount = new Label(format, style, "small");
      amount.setName(STATS_POINTS_LABEL);
      Label toast = LabelUtils.wrapCentered(ColorScheme.tintYellow(new Label(
         translator.translate(
         "increasedStatsPointsHint"), style, "small")));
      table.add(new Label(translator.translate("tier"), style, "small")).left();
      table.add().growX();
      table.add(stars).right().row();
      table.add(new Label(translator.translate("kills"), style, "small")).left();
      table.add().growX();
      table.add(killCount).right().row();
      table.add(new Label(translator.translate("killsToNextTier"), style, "small"))
          .left();
      table.add().growX();
      table.add(nextTier).right().row();
      // The rule, the bonus header and both hints span all three columns. The hints' prefWidth of
      // 302 matches the details side width set in buildLayout, so wrapped text keeps the panel
      // width.
      table.add(new RuleLine(style)).pad(10).colspan(3).growX().row();
      table.add(new Label(translator.translate("bonus"), style, "small"))
          .colspan(3).row();
      table.add(new Label(translator.translate("experienceBonus"), style, "small"))
          .left();
      table.add().growX();
      table.add(experienceText).right().row();
      table.add(new Label(translator.translate("reducedDamageBonus"), style,
          "small")).left();
      table.add().growX();
      table.add(reducedDamageText).right().row();
      table.add(experienceAndReducedDamageHintText).prefWidth(302).colspan(3)
          .row();
      table.add(new Label(translator.translate("increasedStatsPoints"), style,
          "small")).left();
      table.add().growX();
      table.add(amount).right().row();
      table.add(toast).prefWidth(302).colspan(3).row();
   }

   /**
    * Builds the list side and the details side from scratch on every call and replaces the
    * container's actor. subtitles, rightItems and monsters share one index order, which
    * selectedMonster and createSelection depend on to map a list index back to an entry.
    */
   private void buildLayout() {
      Localizer translator = new Localizer(assets, BASE_NAME);
      Skin uiTheme = assets.show();
      Array<String> subtitles = new Array<>();
      Array<WidgetGroup> rightItems = new Array<>();
      Batch2 book = context.getEffectProfile().getAuraEffect();
      Array<BoostRequest> monsters = new Array<>();
      // The items are copied into a libGDX Array so they can be sorted without touching the
      // profile's list.
      for (BoostRequest item : book.getItemList()) {
         monsters.add(item);
      }
      monsters.sort(sorter::compare);
      IdRegistry<Npc> npcs = audio.getServices().getShopRegistry();
      for (BoostRequest monster : monsters) {
         Npc entry = npcs.get(monster.getCount());
         // The row text is the current language's pickDescription applied to the NPC's
         // getWalkingSpeedFactor.
         String title = settings.getLanguage()
            .pickDescription(entry.getWalkingSpeedFactor());
         subtitles.add(title);
         rightItems.add(BestiaryTiles.createTierBadge(monster, audio, assets));
      }
      IconList<String> monsterList = new IconList<>(uiTheme);
      monsterList.setName(MONSTER_LIST);
      monsterList.setItems(subtitles);
      monsterList.setIcons(rightItems);
      FocusScrollPane scroll = new FocusScrollPane(monsterList, uiTheme,
          "semiTransparent");
      Table listSide = new Table();
      listSide.add(new Label(translator.translate("unlockedMonsters"), uiTheme,
          "small")).left().bottom();
      listSide.add(createSortButton(translator)).expandX().right().row();
      listSide.add(scroll).prefWidth(302).prefHeight(200).growY().colspan(2)
          .row();
      Table detailsSide = new Table();
      // The hint row width of 604 is twice 302, so it spans both the list side and the details
      // side.
      Actor hint = HintRowFactory.createHintRow(uiTheme,
          new Label(translator.translate("hint"), uiTheme, "small"), 604);
      Table root = new Table();
      root.add(listSide).top().growY();
      root.add(new RuleLine(uiTheme)).pad(10).growY();
      root.add(detailsSide).prefWidth(302).top().row();
      root.add(new RuleLine(uiTheme)).pad(10).colspan(3).growX().row();
      root.add(hint).colspan(3);
      container.setActor(root);
      centerWindow();
      // Each selection change refills the details and recenters the window, because the details
      // table changes size.
      monsterList.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent changeEvent, Actor actor) {
            fillDetails(selectedMonster(monsters, monsterList),
               detailsSide);
            centerWindow();
         }
      });
      // The tooltip panel receives a Callable, so it reads the selection when tapped rather than
      // when the layout is built.
      Callable<MonsterEntry> selection = () ->
         currentSelection(monsters, monsterList);
      monsterList.addListener(
         ListenerFactory.createTapTooltip(
            new BestiaryMonsterPanel(assets, settings, audio, selection)));
      // Fills the details for the new list's initial selection; with no selection the table stays
      // empty.
      fillDetails(selectedMonster(monsters, monsterList), detailsSide);
      centerWindow();
   }

   @Override
   protected String getTitle() {
      Localizer translator = new Localizer(assets, BASE_NAME);
      return translator.translate("title");
   }

   /**
    * Builds the layout only when the bestiary watcher reports a refresh, and passes that result
    * back to the caller unchanged.
    */
   @Override
   protected boolean onOpenFallback() {
      boolean success = bestiaryUnlock.refreshAndReport();
      if (success) {
         buildLayout();
      }
      return success;
   }

   /**
    * Declared to throw Exception only to match Callable.call; it delegates to createSelection with
    * the current index.
    */
   private MonsterEntry currentSelection(Array<BoostRequest> monsters,
      IconList<String> monsterList) throws Exception {
      return createSelection(monsters, monsterList.getSelectedIndex());
   }

   /**
    * Only shows the waiting state and sends the request; the list itself is built by
    * onOpenFallback.
    */
   @Override
   protected void onOpened() {
      loadData();
   }

   /**
    * Creates the container that loadData and buildLayout fill, so this must run before either of
    * them.
    */
   @Override
   protected Actor createContent() {
      container = new Container<>();
      return container;
   }

   @Override
   protected String getTargetScreen() {
      return "bestiary";
   }

   /**
    * Bundle name given to every Localizer in this class.
    */
   private static final String BASE_NAME = "Bestiary";
   /**
    * Actor names set in fillDetails on the value labels.
    */
   private static final String KILL_COUNT_LABEL = "killsLabel";
   private static final String NEXT_TIER_LABEL = "killsToNextTierLabel";
   private static final String EXP_BONUS_LABEL = "experienceBonusLabel";
   private static final String REDUCED_DMG_BONUS_LABEL =
      "reducedDamageBonusLabel";
   private static final String STATS_POINTS_LABEL = "increasedStatsPointsLabel";
   /**
    * Name set on the monster list in buildLayout.
    */
   private static final String MONSTER_LIST = "monsterList";

   @Override
   protected Image getTitleImage() {
      return new Image(assets.show().getRegion("icon_bestiary"));
   }
}
