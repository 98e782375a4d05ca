/*
 * Holds one turn's state: a stamp, a notice and an alert, two flags, a turn number with start and
 * end times, three int sets, three slot toggles, a sound player, a weather phase, and maps from
 * equipment slot to effect handle and from position to damage. Only the scalar and message fields
 * have setters. The sets, toggles, sound player and maps are final and change in place through the
 * objects their getters return.
 */
package app.state;

import app.game.SlotToggle;
import app.geometry.NavProto.Position;
import app.geometry.WeatherProto.Weather;
import app.overlay.Alert;
import app.overlay.EffectHandle;
import app.overlay.Notification;
import app.proto.MessageTypes;
import app.sound.SafeSoundPlayer;
import items.ItemProto.EquipmentInfo.EquipmentSlot;

import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;

public class TurnState {

    private MessageTypes.Stamp battle;
    private Notification board;
    private Alert selection;
    /**
     * finished and active are independent and both start false; nothing here keeps them consistent
     * with each other.
     */
    private boolean finished;
    private int turnNumber;
    /**
     * Both times start at 0 and are stored as given, with no check that the end follows the start.
     */
    private long startTime;
    private long endTime;
    private boolean active;
    /**
     * Created once together with the turn state and never replaced, since it has no setter.
     */
    private final SafeSoundPlayer timer = new SafeSoundPlayer();
    /**
     * Three separate sets; an id may sit in any combination of them, and callers fill and clear
     * each one themselves.
     */
    private final IntSet reachable = new IntSet();
    private final IntSet attackable = new IntSet();
    private final IntSet visible = new IntSet();
    /**
     * Starts at NONE rather than null, so getPhase returns a value even before setPhase runs.
     */
    private Weather.WeatherType phase = Weather.WeatherType.NONE;
    private final SlotToggle playerActions = new SlotToggle();
    private final SlotToggle enemyActions = new SlotToggle();
    private final SlotToggle neutralActions = new SlotToggle();
    /**
     * One handle per equipment slot: putting a second handle for the same slot replaces the first.
     */
    private final ObjectMap<EquipmentSlot, EffectHandle> unitsByKey = new ObjectMap<>();
    /**
     * Keyed by Position messages, which compare by value; ObjectFloatMap.get takes a default,
     * which it returns for a tile with no entry.
     */
    private final ObjectFloatMap<Position> damageByTile = new ObjectFloatMap<>();

    public void setPhase(Weather.WeatherType phase) {
        this.phase = phase;
    }

    public Notification getBoard() {
        return board;
    }

    public SlotToggle getPlayerActions() {
        return playerActions;
    }

    public SlotToggle getNeutralActions() {
        return neutralActions;
    }

    public ObjectMap<EquipmentSlot, EffectHandle> getUnitsByKey() {
        return unitsByKey;
    }

    public int getTurnNumber() {
        return turnNumber;
    }

    public IntSet getAttackable() {
        return attackable;
    }

    public IntSet getVisible() {
        return visible;
    }

    public long getStartTime() {
        return startTime;
    }

    public SlotToggle getEnemyActions() {
        return enemyActions;
    }

    public SafeSoundPlayer getTimer() {
        return timer;
    }

    public MessageTypes.Stamp getBattle() {
        return battle;
    }

    public IntSet getReachable() {
        return reachable;
    }

    public long getEndTime() {
        return endTime;
    }

    public Alert getSelection() {
        return selection;
    }

    public ObjectFloatMap<Position> getDamageByTile() {
        return damageByTile;
    }

    public Weather.WeatherType getPhase() {
        return phase;
    }

    public boolean getFinished() {
        return finished;
    }

    public boolean getActive() {
        return active;
    }

    public void setBoard(Notification board) {
        this.board = board;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setTurnNumber(int turnNumber) {
        this.turnNumber = turnNumber;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setBattle(MessageTypes.Stamp battle) {
        this.battle = battle;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSelection(Alert selection) {
        this.selection = selection;
    }
}
