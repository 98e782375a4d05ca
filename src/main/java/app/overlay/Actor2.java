/*
 * Holds the shared state of an on-map actor, seeded once from a Creature message and changed
 * afterwards through setters. Subclasses supply the base speed, text, color and cancel rule, and
 * effectiveSpeed scales the base speed by speedFactor. The remaining count set at construction
 * drives isDone, and nextIndex hands out a running number for each actor.
 */
package app.overlay;

import com.badlogic.gdx.graphics.Color;

import app.game.Language;
import app.geometry.NavProto.Heading.Direction;
import app.geometry.NavProto.Position;
import app.geometry2.ClanProto.ClanInfo.Clan;
import app.proto.CreatureProto.Creature;

public abstract class Actor2 {
    public Position getPosition() { return position; }

    public long getLastTick() { return lastTick; }

    private long deadline;
    public Clan getRole() { return role; }

    public abstract String describe(Language language);

    // Never below 0.1.
    public float effectiveSpeed() { return Math.max(this.baseSpeed() * this.speedFactor(), 0.1f); }

    private final long timestamp;
    public float getWeight() { return weight; }

    public Direction getFacing() { return facing; }

    private long lastTick;
    private float progress;
    private float weight;

    public int getRemaining() { return remaining; }

    public float getProgress() { return progress; }

    public void setWeight(float value) { this.weight = value; }

    /**
     * Post-increment: the first call returns 0, then 1, 2 and so on, counted separately for each
     * actor.
     */
    public long nextIndex() { return counter++; }

    public long getDeadline() { return deadline; }

    public int getBonus() { return 0; }

    private Clan role;
    protected abstract float baseSpeed();

    /**
     * Only exactly zero counts as done; subclasses may override this, as TrainingActor does.
     */
    public boolean isDone() { return remaining == 0; }

    private Direction facing;

    public boolean isHighlighted() { return false; }

    public abstract boolean isCancelable();

    public void setProgress(float value) { this.progress = value; }

    /**
     * Fields come from message fields with other names: timestamp from the seed, deadline from
     * experience, slowdown from level. Facing always starts as SOUTH, and total becomes remaining.
     */
    public Actor2(Creature data, int total) { this.timestamp = data.getSeed(); this.position = data.getPosition(); this.facing = Direction.SOUTH; this.role = data.getClan(); this.remaining = total; this.deadline = data.getExperience(); this.slowdown = data.getLevel(); }

    public void setFacing(Direction facing) { this.facing = facing; }

    public void setDeadline(long deadline) { this.deadline = deadline; }

    private Position position;
    public void setSlowdown(int slowdown) { this.slowdown = slowdown; }

    public void setRemaining(int remaining) { this.remaining = remaining; }

    public void setLastTick(long tick) { this.lastTick = tick; }

    public abstract Color getColor();

    public void setPosition(Position position) { this.position = position; }

    public long getTimestamp() { return timestamp; }

    private int remaining;

    /**
     * Example: slowdown 25 gives factor 0.75, so a base speed of 0.4 becomes 0.3. Slowdown 100
     * gives 0, and effectiveSpeed then returns its 0.1 floor.
     */
    protected int slowdown;

    // slowdown is a percentage taken off the base speed.
    protected float speedFactor() { return 1.0f - slowdown / 100.0f; }

    private long counter; }
