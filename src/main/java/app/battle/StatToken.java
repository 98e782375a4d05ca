/*
 * An Entity tagged with a HEALTH or MANA stat and labelled with the amount's decimal text, with
 * progress maximum 2; StatTokenArray is a poolable list that is emptied on reset.
 */
package app.battle;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.geometry.NavProto.Position;
import lombok.Getter;

public class StatToken extends Entity {

    @Getter
    private final StatKind stat;

    public StatToken(int amount, StatKind stat, Position position, int worth) {
        super(Integer.toString(amount), position, 2.0f, worth);

        this.stat = stat;
    }

    public enum StatKind {
        HEALTH,
        MANA,
    }

    public static final class StatTokenArray extends Array<StatToken> implements Pool.Poolable {
        @Override
        public void reset() {
            clear();
        }
    }
}
