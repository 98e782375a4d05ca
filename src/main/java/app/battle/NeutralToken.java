/*
 * A Token whose level 0 marks a blocked state, in which it shows the localized blocked message and
 * the gray color instead of its level number and its other color.
 */
package app.battle;

import com.badlogic.gdx.graphics.Color;

import app.game.Language;
import app.game.LocalizedTexts;
import app.geometry.NavProto.Position;

public class NeutralToken extends Token {

    private static final Color RED_COLOR = Color.valueOf("ee0000ff");
    private static final Color GRAY_COLOR = Color.GRAY;

    @Override
    public String label(Language lang) {
        return isZeroLevel() ? lang.pickText(LocalizedTexts.blockedMessage) : super.label(lang);
    }

    @Override
    protected boolean isSameKind(Token other) {
        if (!(other instanceof NeutralToken))
            return false;

        NeutralToken token = (NeutralToken) other;
        return isZeroLevel() == token.isZeroLevel();
    }

    public NeutralToken(int level, Position target, int worth) {
        super(level, target, worth);
    }

    private boolean isZeroLevel() {
        return level == 0;
    }

    @Override
    public Color getColor() {
        return isZeroLevel() ? GRAY_COLOR : RED_COLOR;
    }
}
