/*
 * Shows one referral: the referred player's name, the level derived from their experience and the
 * date the referral expires. After those rows comes either a red claimed notice or the bonus rows.
 * The bonus rows appear only for unclaimed referrals whose level has reached ItemSearch.minLevel,
 * and they show the values of ItemSearch.maxCount and ItemSearch.maxLevel. Dates use the clock's
 * default time zone, and the package-private constructor lets a caller supply that clock.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.proto.ReferralProto;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.ExperienceTable;
import app.game.GameSettings;
import app.game.ItemSearch;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;

public class ReferralDetailsPanel extends DetailsTable<ReferralProto.Referral> {

    private final Clock clock;

    public ReferralDetailsPanel(GameAssets context,
                                GameSettings settings,
                                Callable<ReferralProto.Referral> stateSource) {
        this(context, settings, stateSource, new Clock());
    }

    ReferralDetailsPanel(GameAssets context,
                         GameSettings settings,
                         Callable<ReferralProto.Referral> stateSource,
                         Clock clock) {
        super(context, settings, stateSource);
        this.clock = clock;
    }

    @Override
    void fillContent(ReferralProto.Referral referral) {
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "ReferralDetails");

        // A referral without a name shows a question mark.
        Label nameLabel = new Label(referral.hasName() ? referral.getName() : "?", skin, "small");
        nameLabel.setName("nameLabel");
        addLabeledRow(new Label(localizer.translate("name"), skin, "small"), nameLabel);

        int level = ExperienceTable.levelFor(referral.getExperience());
        Label levelLabel = new Label(NumberFormatter.formatGrouped(level), skin, "small");
        levelLabel.setName("levelLabel");
        addLabeledRow(new Label(localizer.translate("level"), skin, "small"), levelLabel);

        // Expiry is a fixed 180 days after the start, which adds 180 × 86400 = 15552000 seconds,
        // so a start of 1000000 expires at 16552000.
        long expirySeconds = referral.getStartDateUnixSeconds() + TimeUnit.DAYS.toSeconds(180L);
        String expiryText = TimeFormatter.formatDateTimeFromSeconds(expirySeconds, clock.getDefaultTimeZone());

        Label expiryLabel = new Label(expiryText, skin, "small");
        expiryLabel.setName("expiryDateLabel");
        addLabeledRow(new Label(localizer.translate("expiry"), skin, "small"), expiryLabel);

        // A claimed referral ends the panel here, so it never shows the bonus rows.
        if (referral.getClaimed()) {
            Label claimed = ColorScheme.tintRed(new Label(localizer.translate("claimed"), skin, "small"));
            claimed.setName("claimedLabel");
            addLabelRow(claimed);
            return;
        }

        // Below the minimum level the panel ends after the expiry row, with neither the claimed
        // notice nor the bonus rows.
        if (ExperienceTable.levelFor(referral.getExperience()) < ItemSearch.minLevel) {
            return;
        }

        addLabelRow(new Label(localizer.translate("bonus"), skin, "small"));
        addLabelRow(ColorScheme.tintYellow(new Label(localizer.translate("claimOnce"), skin, "small")));

        Label premiumLabel = new Label(NumberFormatter.formatGrouped(ItemSearch.maxCount), skin, "small");
        premiumLabel.setName("premiumBonusLabel");
        addLabeledRow(ColorScheme.tintCyan(new Label(localizer.translate("premiumBonus"), skin, "small")), premiumLabel);
        Image coinImage = new Image(skin.getRegion("icon_kakele_coins"));
        Label coinValue = new Label(NumberFormatter.formatGrouped(ItemSearch.maxLevel), skin, "small");
        coinValue.setName("coinsBonusLabel");
        addLabeledRow(coinImage, coinValue);
    }
}
