/*
 * Shows nine progress rows, each a current count over a fixed total, in a service window under the
 * screen key "achievements". The constructor reads all nine totals once from the session and
 * builds a watcher over seven player property types. createContent builds the labels in a
 * three-column table, and onOpenFallback later rewrites them through formatCount, which reuses one
 * shared StringBuilder. The labels are fields, so createContent must have run before
 * onOpenFallback touches them. Opening the window sends a default bestiary request only while the
 * effect profile has no tile or aura effect.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.sync.PropertyWatchers;

import app.proto.BoostProto;

import app.network.HeartbeatConnection;

import app.game.NumberFormatter;
import app.game.PlayerStats;
import app.game.Localizer;

import app.services.Session;

import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.ui2.WindowManager;
import app.ui2.ServiceWindow;
import app.ui.LabelUtils;
import app.ui.RuleLine;
import app.proto.ClientMessages;
import app.state.EffectProfile;

public class AchievementsScreen extends ServiceWindow {

    private Label achievementsLabel;
    private Label questsLabel;
    private Label petsLabel;
    private Label evolvedPetsLabel;
    private Label mountsLabel;
    private Label cardsLabel;
    private Label outfitsLabel;
    private Label addonsLabel;
    private Label bestiaryLabel;
    /**
     * Overall total from the last rewrite. It starts at 0, so a first total of 0 matches it and
     * the labels keep their initial "0" text.
     */
    private int lastValue;
    /**
     * onOpenFallback skips every label update when refreshAndReport returns false.
     */
    private final PropertyWatchers statsUpdater;
    /**
     * Each total is computed once in the constructor and never re-read, so later session changes
     * do not reach the right-hand side of the rows.
     */
    private final int achievementsMax;
    private final int questsMax;
    private final int petsMax;
    private final int evolvedPetsMax;
    private final int mountsMax;
    private final int cardsMax;
    private final int outfitsMax;
    private final int addonsMax;
    private final int bestiaryMax;
    /**
     * Shared by every formatCount call. Each call clears it, so setText has to use each result
     * before the next row's call overwrites it.
     */
    private final com.badlogic.gdx.utils.StringBuilder textBuilder;

    public AchievementsScreen(GameRoom gameRoom, HeartbeatConnection buyPremiumScreen, GameAssets assets, GameSettings settings, Session session,
                               WindowManager windows) {
        super(gameRoom, buyPremiumScreen, assets, settings, session, windows);
        statsUpdater = new PropertyWatchers(gameRoom, PropertyWatchers.PropertyType.MOUNT_COUNT,
                PropertyWatchers.PropertyType.OUTFITS, PropertyWatchers.PropertyType.PET_COUNT,
                PropertyWatchers.PropertyType.QUESTS, PropertyWatchers.PropertyType.CARD_COUNT,
                PropertyWatchers.PropertyType.BESTIARY, PropertyWatchers.PropertyType.ADDON_COUNT);
        // Each field takes the result of the session query assigned to it here; these totals form
        // the right-hand side of each row.
        achievementsMax = PlayerStats.countAllProgress(session);
        bestiaryMax = PlayerStats.countTasks(session);
        addonsMax = PlayerStats.countCharacterRanks(session);

        evolvedPetsMax = PlayerStats.countProfessions(session);
        mountsMax = PlayerStats.countTitles(session);
        cardsMax = PlayerStats.countPets(session);
        outfitsMax = PlayerStats.countSkins(session);
        petsMax = PlayerStats.countAchievements(session);
        questsMax = PlayerStats.countTitles2(session);
        textBuilder = new com.badlogic.gdx.utils.StringBuilder();
    }

    /**
     * Appends one row of three cells and ends it with row(), so the next call starts a new line.
     * The cells are the icon at its own region width, the name label that expands to take spare
     * width, and the value label right-aligned with a preferred width of 188.75.
     */
    private void addStatRow(String iconId, String statName,
                            Label statValue, Table stats) {
        Skin skin = assets.show();
        // The region name is built as "icon_" plus iconId, so passing "quest" looks up
        // "icon_quest". Skin.getRegion throws when the skin has no region or texture of that name.
        TextureRegion region = skin.getRegion("icon_" + iconId);
        stats.add(new Image(region))
                .left()
                .padRight(4)
                .width(region.getRegionWidth());
        stats.add(new Label(statName, assets.show(), "small"))
                .left()
                .padRight(2)
                .expandX()
                .fillX();
        stats.add(LabelUtils.wrapAligned(statValue, Align.right))
                .right()
                .prefWidth(188.75f)
                .row();
    }

    /**
     * Writes "current/max" into the shared builder and returns it, with both numbers passed
     * through NumberFormatter.formatGrouped. A negative current is shown as "?", so -1 over 250
     * becomes "?/250".
     */
    private com.badlogic.gdx.utils.StringBuilder formatCount(int current, int max) {
        // The builder still holds the previous row's text until this clear.
        textBuilder.clear();

        String text = current < 0 ? "?" : NumberFormatter.formatGrouped(current).toString();
        textBuilder.append(text)
                .append('/')
                .append(NumberFormatter.formatGrouped(max));
        return textBuilder;
    }

    @Override
    protected String getTargetScreen() {
        return "achievements";
    }

    /**
     * The default bestiary request is sent only when the profile has neither a tile nor an aura
     * effect. Afterwards the request is stored as the tile effect, so later openings fail the
     * check and send nothing while that effect stays set.
     */
    @Override
    protected void onOpened() {
        EffectProfile profile = context.getEffectProfile();
        if (profile.getTileEffect() == null && profile.getAuraEffect() == null) {
            BoostProto.BestiaryRequest request
                    = BoostProto.BestiaryRequest.getDefaultInstance();

            ClientMessages.Response message = ClientMessages.Response.newBuilder()
                    .setBoost(BoostProto.BoostRequest2.newBuilder()
                            .setBestiary(request))
                    .build();
            keyedStage.send(message);
            profile.setTileEffect(request);
        }
    }

    /**
     * Every label starts as "0" and carries a name, so it can be looked up in the actor tree. The
     * labels are kept in fields because onOpenFallback rewrites them later.
     */
    @Override
    protected Actor createContent() {
        Localizer bundle = new Localizer(assets, "Achievements");

        Skin skin = assets.show();

        achievementsLabel = new Label("0", skin, "small");
        achievementsLabel.setName("achievementsLabel");
        questsLabel = new Label("0", skin, "small");
        questsLabel.setName("questsLabel");
        petsLabel = new Label("0", skin, "small");
        petsLabel.setName("petsLabel");
        evolvedPetsLabel = new Label("0", skin, "small");
        evolvedPetsLabel.setName("evolvedPetsLabel");
        mountsLabel = new Label("0", skin, "small");
        mountsLabel.setName("mountsLabel");
        cardsLabel = new Label("0", skin, "small");
        cardsLabel.setName("cardsLabel");
        outfitsLabel = new Label("0", skin, "small");
        outfitsLabel.setName("outfitsLabel");
        addonsLabel = new Label("0", skin, "small");
        addonsLabel.setName("addonsLabel");
        bestiaryLabel = new Label("0", skin, "small");
        bestiaryLabel.setName("bestiaryLabel");

        Table stats = new Table();

        addStatRow("achievements", bundle.translate("achievements"),
                achievementsLabel, stats);
        // colspan(3) matches the three cells addStatRow puts in each row, so the rule line spans
        // the full table width under the achievements row.
        stats.add(new RuleLine(skin))
                .pad(10)
                .growX()
                .colspan(3)
                .row();
        addStatRow("quest", bundle.translate("quests"), questsLabel, stats);
        addStatRow("pet", bundle.translate("pets"), petsLabel, stats);
        addStatRow("evolved_pet", bundle.translate("evolvedPets"), evolvedPetsLabel,
                stats);
        addStatRow("mount", bundle.translate("mounts"), mountsLabel, stats);
        addStatRow("card", bundle.translate("cards"), cardsLabel, stats);
        addStatRow("outfit", bundle.translate("outfits"), outfitsLabel, stats);
        addStatRow("clothing", bundle.translate("addons"), addonsLabel, stats);
        addStatRow("bestiary", bundle.translate("bestiary"), bestiaryLabel, stats);

        return stats;
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_achievements"));
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "Achievements").translate("title");
    }

    /**
     * Returns true only when the labels were rewritten. It stops early when the watcher reports no
     * change. It also stops when the overall total equals lastValue; in that case the other eight
     * counts are not read at all.
     */
    @Override
    protected boolean onOpenFallback() {
        if (!statsUpdater.refreshAndReport()) {
            return false;
        }

        // Example: with lastValue at 12 and a new total of 15, lastValue becomes 15 and all nine
        // rows are rewritten. A later call that again gets 15 returns false.
        int allStats = PlayerStats.countAllStats(context, audio);
        if (allStats == lastValue) {
            return false;
        }

        lastValue = allStats;
        achievementsLabel.setText(formatCount(allStats, achievementsMax));
        int questCount = PlayerStats.countBoostedFlags(context);
        questsLabel.setText(formatCount(questCount, questsMax));

        int petCount = PlayerStats.countOutfits(context);
        petsLabel.setText(formatCount(petCount, petsMax));

        int evolvedPetCount = PlayerStats.countItemsFlagged(context);
        evolvedPetsLabel.setText(formatCount(evolvedPetCount, evolvedPetsMax));

        int mountCount = PlayerStats.countMounts(context);
        mountsLabel.setText(formatCount(mountCount, mountsMax));

        int cardCount = PlayerStats.countSpells(context);
        cardsLabel.setText(formatCount(cardCount, cardsMax));

        int outfitCount = PlayerStats.countCharmUnlocked(context, audio);
        outfitsLabel.setText(formatCount(outfitCount, outfitsMax));

        int addonCount = PlayerStats.countBestiaryUnlocked(context, audio);
        addonsLabel.setText(formatCount(addonCount, addonsMax));

        int bestiaryCount = PlayerStats.countBestiaryKills(context, audio);
        bestiaryLabel.setText(formatCount(bestiaryCount, bestiaryMax));
        return true;
    }

}
