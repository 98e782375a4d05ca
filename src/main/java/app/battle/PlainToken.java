/*
 * A Token drawn in the shared SKY_COLOR constant; it matches only PlainToken instances, subclasses
 * included, when kinds are compared.
 */
package app.battle;

import com.badlogic.gdx.graphics.Color;

import app.game.Constants;
import app.geometry.NavProto.Position;

public class PlainToken extends Token {

    public PlainToken(int level, Position target, int worth) {
        super(level, target, worth);
    }

    @Override
    public Color getColor() {
        return Constants.SKY_COLOR;
    }

    @Override
    protected boolean isSameKind(Token other) {
        return other instanceof PlainToken;
    }
}
