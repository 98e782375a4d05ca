/*
 * Both builders stack their lines in a vertical table, one row per line, and share
 * addAccountLines. The footer and the character select panel therefore show the same coins and
 * premium lines; only the info panel may put the account title above them.
 */
package app.hud;

import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.session.UnitState;

/**
 * The account lines under the account pages: the shop coins (balance and pending) and the premium
 * days left (the counters' limit is the premium expiry in seconds); the character select screen
 * also shows the account e-mail when the settings say so.
 */
public class InfoPanels {

    /** The coins and premium lines of the account screen's footer. */
    public static Actor buildFooter(UnitState account, GameAssets assets, Clock clock) {
        Table table = new Table();
        addAccountLines(table, account, assets, clock);
        return table;
    }

    /** The account panel of the character select screen. */
    public static Actor buildInfoPanel(UnitState account, GameAssets assets, GameSettings settings, Clock clock) {
        Table table = new Table();
        if (settings.isShowEmail()) {
            table.add(new Label(account.getTitle(), assets.show(), "small")).row();
        }
        addAccountLines(table, account, assets, clock);
        return table;
    }

    private static void addAccountLines(Table table, UnitState account, GameAssets assets, Clock clock) {
        Localizer localizer = new Localizer(assets, "AccountInfo");
        Skin skin = assets.show();
        String coins = NumberFormatter.formatGrouped(account.getCounters().getTotal()).toString();
        table.add(new Label(localizer.translate("coins") + " " + coins, skin, "small")).row();
        if (PremiumChecker.isPremium(account, clock)) {
            // The clock runs in milliseconds and the expiry is in seconds, so the current time is
            // converted before the two are subtracted.
            long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
            // toDays truncates: an expiry 216000 s ahead (2.5 days) shows 2, and less than a day
            // left shows 0.
            long days = TimeUnit.SECONDS.toDays(account.getCounters().getLimit() - now);
            table.add(new Label(localizer.translate("premium") + " " + days, skin, "small")).row();
        } else {
            table.add(new Label(localizer.translate("free"), skin, "small")).row();
        }
    }
}
