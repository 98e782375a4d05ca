/*
 * Player actor built from a Creature's player group. Most fields are copied from that group, the
 * appearance is derived from position and faction, and the remaining count is taken from the
 * group's level. Base speed comes from a table built once at class load and indexed by the level
 * field. Moderators get zero base speed, so effectiveSpeed falls to its 0.1 floor, and they get a
 * fixed amber color.
 */
package app.overlay;

import com.badlogic.gdx.graphics.Color;

import app.game.ColorPalette2;
import app.game.DefaultAppearances;
import app.game.Language;
import app.geometry2.AssetLoader.Item.Faction;
import app.geometry2.ClanProto.ClanInfo.Clan;
import app.geometry2.ThemeProto.Theme.Mode;
import app.proto.CreatureProto.Creature;
import app.proto.CreatureProto.Creature.Group2;
import app.proto.CreatureProto.Jury.Verdict;
import app.proto.CreatureProto.Monster;
import app.proto.CreatureProto.PlayerStatus.PlayerStatusKind;
import app.proto.OutfitProto.PlayerOutfit;

import java.util.List;

public class Character extends Actor2 {
    private static final Color moderatorColor = Color.valueOf("ff8f00ff"); // amber
    private static final float[] speedTable = buildSpeedTable();
    public Mode getTier() { return tier; }
    private Mode tier;
    private final PlayerStatusKind source;
    private int limit;
    private Verdict portrait;
    /**
     * Counts down through reduceDelay and never drops below 0.
     */
    private float delay;
    private final List<Monster> items;
    private int level;
    private PlayerOutfit appearance;
    private int score;
    private final boolean premium;
    private String title;
    private final Faction kind;
    private final String name;

    public Character(Creature creature) {
        super(creature, creature.getPlayer().getLevel());
        Group2 proto = creature.getPlayer();
        this.level = proto.getExp();
        // Derived rather than read from the message; setAppearance can replace it later.
        this.appearance = DefaultAppearances.appearanceFor(proto.getPosition(), proto.getFaction());
        this.name = proto.getIdString();
        this.kind = proto.getFaction();
        this.portrait = proto.getAlignment();
        this.premium = proto.getAlive();
        this.title = proto.getNameString();
        this.tier = proto.getStatus();
        this.score = proto.getHp();
        this.items = proto.getMembersList();
        // -1 when no max HP is set.
        this.limit = proto.hasMaxHp() ? proto.getMaxHp() : -1;
        this.source = proto.getActiveState(); }

    public float getDelay() { return delay; }

    private static float[] buildSpeedTable() {
        // Holds one entry for each level from 0 to 10000, so baseSpeed throws
        // ArrayIndexOutOfBoundsException for a level outside that range.
        float[] table = new float[10001];
        for (int i = 0; i <= 10000; i++) {
            // Integer division runs before the float step, and levels below 200 are raised to 200.
            // Level 200 gives 200000 / 600 = 333, so 0.333. Level 1000 gives 200000 / 1000 = 200,
            // so 0.2, and every higher level stays at 0.2 after the floor.
            float raw = 200_000 / (((Math.max(i, 200)) / 2) + 500) / 1000f;
            table[i] = Math.max(0.2f, raw); }
        return table; }

    @Override
    protected float baseSpeed() {
        if (getRole() == Clan.MODERATOR) return 0f;
        // Reads level, which holds the player's exp value and can change through setLevel.
        return speedTable[level]; }

    public String getTitle() { return title; }

    @Override
    public boolean isCancelable() { return false; }

    public int getLevel() { return level; }

    public String getName() { return name; }

    public int getLimit() { return limit; }

    public int getScore() { return score; }

    @Override
    public String describe(Language language) { return name; }

    /**
     * Non-moderators take their color from the appearance's clothing slot.
     */
    @Override
    public Color getColor() { if (getRole() == Clan.MODERATOR) { return moderatorColor; } return ColorPalette2.namedColor(appearance.getClothingSlot()); }

    public void setTier(Mode tier) { this.tier = tier; }

    public void setDelay(float delay) { this.delay = delay; }

    public PlayerOutfit getAppearance() { return appearance; }

    public Verdict getPortrait() { return portrait; }

    public List<Monster> getItems() { return items; }

    public void setTitle(String title) { this.title = title; }

    public void setLevel(int level) { this.level = level; }

    public void setLimit(int limit) { this.limit = limit; }

    public void setScore(int score) { this.score = score; }

    public void setAppearance(PlayerOutfit appearance) { this.appearance = appearance; }

    public PlayerStatusKind getSource() { return source; }

    public Faction getKind() { return kind; }

    public void setPortrait(Verdict portrait) { this.portrait = portrait; }

    public boolean isPremium() { return premium; }

    /**
     * Example: a delay of 0.3 reduced by 0.5 leaves 0, not -0.2.
     */
    public void reduceDelay(float amount) { delay = Math.max(0.0f, delay - amount); } }
