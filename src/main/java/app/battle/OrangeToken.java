/*
 * A Token drawn in libGDX orange; any OrangeToken, subclasses included, counts as the same kind
 * for targeting.
 */
package app.battle;

import com.badlogic.gdx.graphics.Color;

import app.geometry.NavProto.Position;

public class OrangeToken extends Token {

    public OrangeToken(int level, Position target, int worth) {
        super(level, target, worth);
    }

    @Override
    public Color getColor() {
        return Color.ORANGE;
    }

    @Override
    protected boolean isSameKind(Token other) {
        return other instanceof OrangeToken;
    }
}
