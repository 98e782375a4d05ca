/*
 * An Entity labelled with the heading's decimal text, with progress maximum 2; CounterTokenArray
 * is a poolable list that is emptied on reset.
 */
package app.battle;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.geometry.NavProto.Position;

public class CounterToken extends Entity {

    public CounterToken(long heading, Position target, int worth) {
        super(Long.toString(heading), target, 2.0f, worth);
    }

    public static final class CounterTokenArray extends Array<CounterToken> implements Pool.Poolable {

        @Override
        public void reset() {
            clear();
        }
    }
}
