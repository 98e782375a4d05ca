/*
 * An Entity with progress maximum 1 whose shown label comes from localized texts chosen by its
 * flag, not from the empty string passed to the base.
 */
package app.battle;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.game.Language;
import app.game.LocalizedTexts;
import app.geometry.NavProto.Position;
import lombok.Getter;

public class FlaggedToken extends Entity {

    @Getter
    private final boolean flag;

    public FlaggedToken(Position target, int worth, boolean flag) {
        super("", target, 1.0f, worth);

        this.flag = flag;
    }

    @Override
    public String label(Language lang) {
        // The language decides the wording, and a true flag picks the completed text.
        return lang.pickText(isFlag() ? LocalizedTexts.questCompletedLabel : LocalizedTexts.questLabel);
    }

    public static final class FlaggedTokenArray extends Array<FlaggedToken> implements Pool.Poolable {
        @Override
        public void reset() {
            clear();
        }
    }
}
