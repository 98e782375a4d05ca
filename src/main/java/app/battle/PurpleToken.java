/*
 * A Token with a fixed color parsed once from hex; it counts any PurpleToken, subclasses included,
 * as the same kind for targeting.
 */
package app.battle;

import com.badlogic.gdx.graphics.Color;

import app.geometry.NavProto.Position;

public class PurpleToken extends Token {

    private static final Color PURPLE = Color.valueOf("9400d3ff");

    public PurpleToken(int level, Position target, int worth) {
        super(level, target, worth);
    }

    @Override
    public Color getColor() {
        return PURPLE;
    }

    @Override
    protected boolean isSameKind(Token other) {
        return other instanceof PurpleToken;
    }
}
