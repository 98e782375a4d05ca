/*
 * A select box for clothing items that draws each entry's localized name, plus a small colored
 * label in the same row giving a reason the item can't be worn or marking it premium-only.
 * `drawItem` first draws that label with a separate small font, then colors the name (red if the
 * player fails validation) and passes drawing to the base `SelectBox`.
 * `AddonRules.validationError` is the shared test used for the name color, the label color and the
 * label text. The default appearance entry gets no label, is never tinted, and shows the
 * translated `none`.
 */
package app.hud2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.utils.Align;

import app.assets.GameAssets;
import app.game.AddonRules;
import app.game.ColorScheme;
import app.game.Constants;
import app.game.GameSettings;
import app.game.Localizer;
import app.item.ObjectDefinitions.ObjectInfo;
import app.state2.GameRoom;

/**
 * Select box for clothing items that also draws a colored availability label next to each name.
 */
public class ClothingSelectBox extends SelectBox<ObjectInfo> {
    private final GameRoom player;
    private final GameSettings settings;
    private final Localizer labels;
    /**
     * Separate from the font `drawItem` receives, so setting this label's color never changes the
     * name's color.
     */
    private final BitmapFont font;

    /**
     * Uses the skin's `tiny` font for the side labels; the package-private constructor lets
     * another font be passed in.
     */
    public ClothingSelectBox(GameAssets loader, GameRoom player, GameSettings settings) {
        this(loader, player, settings, loader.show().getFont("tiny"));
    }

    /**
     * Draws nothing when `getItemLabel` returns null, so plain wearable non-premium items have
     * only their name.
     */
    private void drawIcon(Batch batch, ObjectInfo item, float x, float y, float width) {
        String text = getItemLabel(item);
        if (text == null) {
            return;
        }
        font.setColor(getIconColor(item));
        float height = font.getLineHeight();
        // Right-aligned in the row width, starting 32 units right of the item's x, and lifted by
        // one line height because `BitmapFont.draw` takes the top of the text as y.
        font.draw(batch, text, x + 32.0f, y + height, width, Align.right, false);
    }

    /**
     * The default appearance and any item that passes validation keep the font's current color;
     * only failing items turn red.
     */
    private Color getItemColor(BitmapFont font, ObjectInfo item) {
        if (item.equals(Constants.DEFAULT_APPEARANCE) || AddonRules.validationError(item, player) == null) {
            return font.getColor();
        }
        return ColorScheme.red;
    }

    /**
     * Checks validation before the premium flag, matching the label text order: an unwearable
     * premium item gets a red reason, not a cyan premium label.
     */
    private Color getIconColor(ObjectInfo item) {
        if (AddonRules.validationError(item, player) != null) {
            return ColorScheme.red;
        }
        if (item.getPremiumOnly()) {
            return ColorScheme.cyan;
        }
        return ColorScheme.yellow;
    }

    /**
     * The reason the player can't wear the item takes priority over the premium label; null means
     * no label is drawn.
     */
    private String getItemLabel(ObjectInfo item) {
        if (item.equals(Constants.DEFAULT_APPEARANCE)) {
            return null;
        }
        String override = AddonRules.validationError(item, player);
        if (override == null) {
            override = item.getPremiumOnly() ? "premiumOnly" : null;
        }
        if (override != null) {
            return labels.translate(override);
        }
        return null;
    }

    /**
     * The icon is drawn before the name's color is set, so the two fonts' colors don't interfere.
     */
    @Override
    protected GlyphLayout drawItem(
            Batch batch, BitmapFont font, ObjectInfo item, float x, float y, float width) {
        drawIcon(batch, item, x, y, width);
        font.setColor(getItemColor(font, item));
        return super.drawItem(batch, font, item, x, y, width);
    }

    /**
     * Every other item's name is picked from its localized descriptions using the current language
     * setting.
     */
    @Override
    protected String toString(ObjectInfo object) {
        if (object.equals(Constants.DEFAULT_APPEARANCE)) {
            return labels.translate("none");
        }
        return settings.getLanguage().pickDescription(object.getName());
    }

    ClothingSelectBox(GameAssets loader, GameRoom player, GameSettings settings, BitmapFont font) {
        super(loader.show());
        this.player = player;
        this.settings = settings;
        labels = new Localizer(loader, "ClothingAddon");
        this.font = font;
    }
}
