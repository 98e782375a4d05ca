/*
 * Shows a small floating hint table beside a target actor; a HintContent decides whether it shows
 * and supplies what it displays. attachHint re-checks visibility on every change event of the
 * target, while showHint checks only once. Once shown, the hint re-places itself through
 * postRunnable and follows the target until the hint or the target leaves the stage.
 * createCapsLockHint supplies content that is shown whenever the field's text fails
 * Validators.isLowercase.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.game.Localizer;
import app.game.Validators;
import app.inputs.BaseTextField;

public class HintPopup {

    /**
     * The content actor is created once, and the table is packed to its size, which placeTable
     * relies on for width and height.
     */
    private static Table createHintTable(HintContent content, Skin skin) {
        Table hintTable = new Table(skin);
        hintTable.setName("hintTable");
        hintTable.setBackground("hint");
        hintTable.defaults().pad(4);
        hintTable.add(content.createContent());
        hintTable.pack();
        return hintTable;
    }

    public static void attachHint(Actor target, Skin skin, HintContent content) {
        Table hintTable = createHintTable(content, skin);
        // One table is reused for every change event; each event re-checks shouldShow and re-adds
        // or removes it.
        target.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                showTableIfNeeded(hintTable, content, target);
            }
        });
    }

    private static void showTableIfNeeded(Table hintTable, HintContent content, Actor target) {
        if (!content.shouldShow() || target.getStage() == null) {
            hintTable.remove();
            return;
        }
        target.getStage().addActor(hintTable);
        positionHint(hintTable, content, target);
    }

    private static void positionHint(Table hintTable, HintContent content, Actor target) {
        // Ends the follow loop once the hint has been removed; a target that has left the stage
        // also removes the hint.
        if (hintTable.getStage() == null) return;
        if (target.getStage() == null) {
            hintTable.remove();
            return;
        }
        placeTable(hintTable, content, target);
        // Keep following the target every frame while the hint is shown
        Gdx.app.postRunnable(() -> positionLater(hintTable, content, target));
    }

    private static void placeTable(Table hintTable, HintContent content, Actor target) {
        // Right-aligned hints start 16 px past the target's right edge, level with its bottom.
        // Left-aligned ones end at the target's right edge, with their top 8 px below the target.
        float xAdjustment = content.isLeftAligned() ? -hintTable.getWidth() : 16f;
        float yAdjustment = content.isLeftAligned() ? -(hintTable.getHeight() + 8f) : 0;
        Vector2 point = target.localToStageCoordinates(new Vector2(0, 0));
        float x = point.x + target.getWidth() + xAdjustment;
        float right = x + hintTable.getWidth();
        float stageWidth = target.getStage().getWidth();
        // Shifts left by the overflow: with stage width 800, x 700 and hint width 150, right is
        // 850, so x becomes 650.
        if (right > stageWidth) x -= right - stageWidth;
        float y = point.y + yAdjustment;
        // Clamps a negative y to 0, so the hint never goes below the stage bottom.
        if (y < 0) y += -y;
        hintTable.setX(x);
        hintTable.setY(y);
    }

    public static HintContent createCapsLockHint(BaseTextField field, Skin skin, Localizer localizer) {
        return new HintContent() {
            @Override
            public boolean shouldShow() {
                return !Validators.isLowercase(field.getText());
            }

            @Override
            public Actor createContent() {
                return new Label(localizer.translate("capsLock"), skin, "small");
            }

            @Override
            public boolean isLeftAligned() {
                return false;
            }
        };
    }

    private static void positionLater(Table hintTable, HintContent content, Actor target) {
        positionHint(hintTable, content, target);
    }

    public static void showHint(Actor target, Skin skin, HintContent content) {
        // Builds a fresh table on each call, unlike attachHint, which reuses one.
        showTableIfNeeded(createHintTable(content, skin), content, target);
    }

    public interface HintContent {
        Actor createContent();
        boolean shouldShow();
        boolean isLeftAligned();
    }
}
