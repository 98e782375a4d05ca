package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.GameAssets;
import app.game.NumberFormatter;
import app.ui.ActorRow;

/**
 * Displays a coin-type icon followed by a {@link Label} showing an amount. Coin type is declared by
 * {@link CoinType}.
 */
public class CoinDisplay {
    /**
     * This one shared builder is reused by every ofText call. A label made earlier may still point
     * at it and show text written later. Only one thread should use it.
     */
    private static final StringBuilder builder = new StringBuilder();

    /**
     * Wraps the given actor in a horizontal row preceded by the coin-type icon.
     */
    public static Actor withIcon(Actor actor, GameAssets assets, CoinType type) {
        var skin = assets.show();
        var icon = new Image(skin.getRegion(iconName(type)));
        return new ActorRow().setSpacing(4).addItem(icon).addItem(actor);
    }

    /**
     * Creates a text label with the given string and coin icon.
     */
    public static Actor createLabel(StringBuilder text, GameAssets assets, CoinType type) {
        var skin = assets.show();
        var label = new Label(text, skin, "small");
        label.setName("coinsLabel");
        return withIcon(label, assets, type);
    }

    /**
     * Shows the cash type icon and label with text 'text'
     */
    public static Actor ofText(String text, GameAssets assets, CoinType type) {
        var builder = CoinDisplay.builder;
        builder.clear();
        builder.append(text);
        return createLabel(builder, assets, type);
    }

    /**
     * Shows the cash type icon and label with number 'value'
     */
    public static Actor ofNumber(long value, GameAssets assets, CoinType type) {
        return createLabel(NumberFormatter.formatGrouped(value), assets, type);
    }

    /**
     * Any type not listed, including GOLD, falls back to the gold icon.
     */
    private static String iconName(CoinType type) {
        switch (type) {
            case SHOP_COINS:
                return "icon_kakele_coins";
            case REPUTATION_COINS:
                return "icon_reputation_coins";
            default:
                return "icon_gold";
        }
    }

    /**
     * Types of coins that may be displayed
     */
    public enum CoinType {
        GOLD,
        SHOP_COINS,
        REPUTATION_COINS
    }
}
