/*
 * A levelled token labelled with its level: level 0 gets progress maximum 1 and every other level
 * gets 2. Subclasses supply the color and the kind test that targeting relies on.
 */
package app.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.geometry.NavProto.Position;
import lombok.Getter;

@Getter
public abstract class Token extends Entity {
    protected int level;

    Token(int level, Position position, int worth) {
        super(Integer.toString(level), position, sizeFor(level), worth);
        this.level = level;
    }

    /** Same kind, same target and still early in its progress. */
    public boolean isTargetable(Token other) {
        return isSameKind(other)
                && other.getTarget().equals(getTarget())
                && getCurrent() / getMax() < 0.15f;
    }

    /**
     * Adds the other token's level and relabels, while max stays as set at construction; for
     * example, level 3 merged with level 2 becomes "5".
     */
    public void merge(Token other) {
        level += other.level;
        setLabel(Integer.toString(level));
    }

    public abstract Color getColor();

    protected abstract boolean isSameKind(Token other);

    /**
     * This is static because it runs inside the super call, before any field exists.
     */
    private static float sizeFor(int level) {
        return level == 0 ? 1.0f : 2.0f;
    }

    public static final class TokenArray extends Array<Token> implements Pool.Poolable {

        @Override
        public void reset() {
            clear();
        }
    }
}
