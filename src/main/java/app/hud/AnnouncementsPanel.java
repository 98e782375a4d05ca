/*
 * Turns announcement entries into a vertical table of wrapped, left-aligned labels, each prefixed
 * with its creation date and time. buildAnnouncementsTable drives the flow. For each entry it
 * builds the label, then looks for a web address in the label's stored text. When one is found, it
 * attaches a click listener and adds a small localized link hint beneath that row.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.assets.DialogFonts;
import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.Language;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.game.UrlOpener;
import app.proto.ReferralProto;
import app.ui.ActionClickListener;
import app.ui.LabelUtils;
import app.ui.TextraLabelFactory;

/**
 * Builds UI tables describing announcements.
 */
public class AnnouncementsPanel {
    private static String extractUrl(String text) {
        // Matches http or https, a colon, one or more slash pairs or backslashes, then a run of
        // address characters, ignoring case; the pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("((https?):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        // Only the first match is kept; with no match the empty string tells the caller there is
        // no link.
        if (matcher.find()) {
            return text.substring(matcher.start(0), matcher.end(0));
        }
        return "";
    }

    private static TextraLabel buildAnnouncementLabel(
            ReferralProto.Content faction, Language language, Clock clock,
            GameAssets assets, ClientServices client
    ) {
        String text = language.pickText(faction.getContent());
        // The prefix wraps the formatted date-time, taken from the entry's creation seconds in the
        // clock's default time zone, in color markup and ends with a dash separator.
        String prefix = NumberFormatter.formatText(
                "[#fff000]%s[] - ", TimeFormatter.formatDateTimeFromSeconds(faction.getCreatedUnixSeconds(), clock.getDefaultTimeZone())
        );
        Font font = DialogFonts.ensureFonts(assets, client).getTertiaryFont();

        TextraLabel label = TextraLabelFactory.createLabel(prefix + text, font);
        label.setName("announcementLabel");
        return LabelUtils.wrapAligned(label, Align.left);
    }

    public static Table buildAnnouncementsTable(
            Iterable<ReferralProto.Content> factions, Language language, Clock clock,
            GameAssets assets, ClientServices client, LinkAction linkAction
    ) {
        Localizer localizer = new Localizer(assets, "AnnouncementsTable");
        Skin skin = assets.show();
        Table table = new Table();
        for (ReferralProto.Content faction : factions) {
            TextraLabel label = buildAnnouncementLabel(faction, language, clock, assets, client);
            table.add(label).growX().row();
            if (addLinkListener(label, linkAction)) {
                table.add(ColorScheme.tintYellow(new Label(localizer.translate("link"), skin, "tiny"))).left().row();
            }
        }
        // A final empty cell takes the spare height so the rows stay packed at the top.
        table.add().growY();
        return table;
    }

    private static boolean addLinkListener(TextraLabel label, LinkAction linkAction) {
        // Searches the whole stored text, date prefix included, not just the announcement body.
        final String url = extractUrl(label.storedText);
        if (url.isEmpty()) {
            return false;
        }
        label.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                UrlOpener.open(url);
                linkAction.onClick();
            }
        });
        return true;
    }

    public interface LinkAction {
        void onClick();
    }
}
