/*
 * Actor for a creature's pet, combining pet state with a Card. Speed comes from a table indexed by
 * speedLevel, duration from the card's health values, and text from a custom label or the card
 * description. isDone always returns false, and the description string is rebuilt whenever flipped
 * changes.
 */
package app.overlay;

import com.badlogic.gdx.graphics.Color;

import app.game.ColorPalette2;
import app.game.EvolvedNames;
import app.game.Language;
import app.geometry2.BrushProto.Brush;
import app.proto.CreatureProto.Creature;
import app.proto.OutfitProto.EmptyMessage.ColorName;
import cards.CardProto.Card;

public class TrainingActor extends Actor2 {
    private static final float[] speedTable = buildSpeedTable();
    private final Card source;
    private final long startTime;
    private final boolean locked;
    /**
     * Example for computeDuration: a health base of 100, 10 per level and speedLevel 3 give 130,
     * or 260 when flipped.
     */
    private int speedLevel;
    private String label;
    private String description;
    private ColorName tier;
    private int count;
    private boolean flipped;

    // Custom label if set, otherwise the card's localized description.
    @Override
    public String describe(Language language) {
        if (label.isEmpty()) return language.pickDescription(source.getDescription());
        return label; }

    private static float[] buildSpeedTable() {
        float[] table = new float[201];
        // Integer math runs before the float step: level 0 gives 300000 / 500 = 600, so 0.6; level
        // 200 gives 300000 / 1000 = 300, so 0.3. Levels outside 0 to 200 make baseSpeed throw.
        for (int i = 0; i <= 200; i++) table[i] = 300_000 / (i * 5 / 2 + 500) / 1000f;
        return table; }

    // Flipped doubles the duration.
    public int computeDuration() { return (flipped ? 2 : 1) * (source.getHealthBase() + speedLevel * source.getHealthPerLevel()); }

    @Override
    public boolean isCancelable() { return source.getFlier(); }

    @Override
    protected float baseSpeed() { return speedTable[speedLevel]; }

    @Override
    public boolean isDone() { return false; }

    public String getLabel() { return label; }

    /**
     * Goes through getTier, so UNKNOWN renders gray.
     */
    @Override
    public Color getColor() { return ColorPalette2.namedColor(getTier()); }

    public int getCount() { return count; }
    public int getSpeedLevel() { return speedLevel; }
    /**
     * Returns null when the card has no light.
     */
    public Brush getTarget() {
        return source.hasLight() ? source.getLight() : null; }

    public long getStartTime() { return startTime; }
    public TrainingActor(Creature creature, Card card) {
        super(creature, creature.getPet().getRemaining());
        this.source = card;
        this.startTime = creature.getPet().getStartTime();
        this.speedLevel = creature.getPet().getSpeedLevel();
        this.count = creature.getPet().getCount();
        this.label = creature.getPet().getLabel();
        this.tier = creature.getPet().getTier();
        this.flipped = creature.getPet().getFlipped();
        // Needs source and flipped set first, since getKind reads source.
        this.description = EvolvedNames.formatEvolvedId(getKind(), flipped);
        this.locked = creature.getPet().getLocked(); }

    public int getKind() { return source.getName(); }
    public void setLabel(String label) { this.label = label; }
    public void setTier(ColorName tier) { this.tier = tier; }

    public void setSpeedLevel(int speedLevel) { this.speedLevel = speedLevel; }

    public String getDescription() { return description; }

    public ColorName getTier() {
        if (tier == ColorName.UNKNOWN) return ColorName.GRAY;
        return tier; }

    /**
     * Rebuilds description so it stays in step with flipped.
     */
    public void setFlipped(boolean flip) {
        this.flipped = flip;
        this.description = EvolvedNames.formatEvolvedId(getKind(), flip); }

    public boolean getLocked() { return locked; } }
