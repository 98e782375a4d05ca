/*
 * Builds two float lookup tables from lists of boosts at construction and holds six further boost
 * messages that are set afterwards. skillBonuses maps each timed boost's type to its timestamp
 * value, and costBonuses maps each player boost's type to its amount. Both maps are returned live
 * by their getters, so callers read and change them in place.
 */
package app.state;

import app.proto.BoostProto.Batch2;
import app.proto.BoostProto.BestiaryRequest;
import app.proto.BoostProto.BoostConfig;
import app.proto.BoostProto.BoostStatusResponse;
import app.proto.BoostProto.BoostType;
import app.proto.BoostProto.Bundle2;
import app.proto.BoostProto.PlayerBoost;
import app.proto.BoostProto.PlayerBoost2;
import app.proto.BoostProto.PlayerBoost.PlayerBoostType;
import app.proto.BoostProto.TimedBoost;

import com.badlogic.gdx.utils.ObjectFloatMap;

import java.util.List;

public class EffectProfile {

    /**
     * The six effect fields below start null and change only through their setters; the
     * constructor does not touch them.
     */
    private BoostConfig hitEffect;
    private PlayerBoost2 moveEffect;
    private BoostStatusResponse healEffect;
    private Bundle2 statusEffect;
    private BestiaryRequest tileEffect;
    private Batch2 auraEffect;
    /**
     * Created by its field initializer, which runs before the constructor body, so the first loop
     * can fill it at once.
     */
    private final ObjectFloatMap<BoostType> skillBonuses = new ObjectFloatMap<>();
    private final ObjectFloatMap<PlayerBoostType> costBonuses;

    public EffectProfile(List<TimedBoost> timedBoosts, List<PlayerBoost> playerBoosts) {
        // A type seen twice keeps the value of its last boost: timed boosts (type X, 10) then
        // (type X, 25) leave X mapped to 25.
        for (var boost: timedBoosts) {
            skillBonuses.put(boost.getBoostType(), boost.getTimestamp());
        }
        // Assigned here rather than at its declaration, so it has to come before the loop below,
        // which puts into it.
        costBonuses = new ObjectFloatMap<>();
        // The same last-one-wins rule applies per player boost type; an empty list leaves the map
        // empty, and ObjectFloatMap.get then returns the default the caller passes.
        for (var boost: playerBoosts) {
            costBonuses.put(boost.getType(), boost.getAmount());
        }
    }

    public BestiaryRequest getTileEffect() {
        return tileEffect;
    }

    public PlayerBoost2 getMoveEffect() {
        return moveEffect;
    }

    public BoostStatusResponse getHealEffect() {
        return healEffect;
    }

    public BoostConfig getHitEffect() {
        return hitEffect;
    }

    public Batch2 getAuraEffect() {
        return auraEffect;
    }

    public ObjectFloatMap<PlayerBoostType> getCostBonuses() {
        return costBonuses;
    }

    public Bundle2 getStatusEffect() {
        return statusEffect;
    }

    public ObjectFloatMap<BoostType> getSkillBonuses() {
        return skillBonuses;
    }

    public void setTileEffect(BestiaryRequest tileEffect) {
        this.tileEffect = tileEffect;
    }

    public void setMoveEffect(PlayerBoost2 moveEffect) {
        this.moveEffect = moveEffect;
    }

    public void setHealEffect(BoostStatusResponse healEffect) {
        this.healEffect = healEffect;
    }

    public void setHitEffect(BoostConfig hitEffect) {
        this.hitEffect = hitEffect;
    }

    public void setAuraEffect(Batch2 auraEffect) {
        this.auraEffect = auraEffect;
    }

    public void setStatusEffect(Bundle2 statusEffect) {
        this.statusEffect = statusEffect;
    }
}
