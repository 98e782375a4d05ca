/*
 * Renders a mail job into the world details table. fillContent adds sender, an optional note,
 * receiver, status and two timestamps as labeled rows. It then adds the gold and coin amounts when
 * positive, and an item grid when the job has items. Timestamps are formatted in the default time
 * zone of a Clock. The public constructor creates a new Clock, while the package-private
 * constructor takes one as an argument. context and skinStore are inherited and supply the skin
 * and sprite styles.
 */
package app.ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.proto.RequestProto;

import java.util.concurrent.Callable;

import app.assets.GameAssets;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.SpriteFactory;
import app.game.TimeFormatter;
import app.services.Session;
import app.state2.GameRoom;

public class MailDetailsPanel extends WorldDetailsTable<RequestProto.Job> {
    /**
     * Queried for its default time zone each time fillContent formats a timestamp.
     */
    private final Clock timeZoneSource;

    public MailDetailsPanel(
            GameRoom connection, GameAssets game, Session session, GameSettings settings,
            Callable<RequestProto.Job> job
    ) {
        this(connection, game, session, settings, job, new Clock());
    }

    /**
     * Each job item becomes a 34-pixel Stack with its sprite underneath and its grouped count on
     * top. No row() is called, so every item sits in one line, aligned to the right.
     */
    private Table buildItemsTable(RequestProto.Job job) {
        Table mailGrid = new Table();
        mailGrid.setName("itemsTable");
        var assets = skinStore.getStyles().getHighlight();
        Skin skin = context.show();
        for (var item : job.getItemsList()) {
            Stack stack = new Stack();
            stack.add(SpriteFactory.getSprite(assets, item.getFirst()));
            stack.add(wrapInTable(
                    new Label(NumberFormatter.formatGrouped(item.getThird()), skin, "small")));
            mailGrid.add(stack).size(34);
        }
        mailGrid.right();
        return mailGrid;
    }

    private Table wrapInTable(Actor actor) {
        Table t = new Table();
        // The negative bottom pad lets the count label hang 8 pixels below the cell's bottom-right
        // corner, over the sprite's edge.
        t.add(actor).expand().bottom().right().padBottom(-8);
        return t;
    }

    @Override
    void fillContent(RequestProto.Job job) {
        Skin skin = context.show();
        Localizer localizer = new Localizer(context, "MailEntryDetails");
        EnumLocalizer enumLocalizer = new EnumLocalizer(context, "MailEntry");
        var label = new Label(job.getName(), skin, "small");
        label.setName("senderLabel");
        addLabeledRow(new Label(localizer.translate("sender"), skin, "small"), label);
        if (!job.getNote().isEmpty()) {
            label = ColorScheme.tintYellow(new Label(job.getNote(), skin, "small"));
            label.setName("messageLabel");
            addLabelRow(label);
        }
        label = new Label(job.getOwner(), skin, "small");
        label.setName("receiverLabel");
        addLabeledRow(new Label(localizer.translate("receiver"), skin, "small"), label);
        label = new Label(enumLocalizer.localizedEnumName(job.getStatus()), skin, "small");
        label.setName("stateLabel");
        addLabeledRow(new Label(localizer.translate("state"), skin, "small"), label);
        // Both timestamps are passed as seconds. The "updated" row is filled from getStartedAt.
        var text = TimeFormatter.formatDateTimeFromSeconds(job.getCreatedAt(),
                timeZoneSource.getDefaultTimeZone());
        label = new Label(text, skin, "small");
        label.setName("createdLabel");
        addLabeledRow(new Label(localizer.translate("created"), skin, "small"), label);
        text = TimeFormatter.formatDateTimeFromSeconds(job.getStartedAt(),
                timeZoneSource.getDefaultTimeZone());
        label = new Label(text, skin, "small");
        label.setName("updatedLabel");
        addLabeledRow(new Label(localizer.translate("updated"), skin, "small"), label);
        // The getUpdatedAt amount is shown beside the gold icon, and the getFinishedAt amount
        // beside the coins icon, each only when positive.
        if (job.getUpdatedAt() > 0) {
            label = new Label(NumberFormatter.formatGrouped(job.getUpdatedAt()), skin, "small");
            label.setName("goldLabel");
            addLabeledRow(new Image(skin.getRegion("icon_gold")), label);
        }
        if (job.getFinishedAt() > 0) {
            label = new Label(NumberFormatter.formatGrouped(job.getFinishedAt()), skin, "small");
            label.setName("coinsLabel");
            addLabeledRow(new Image(skin.getRegion("icon_kakele_coins")), label);
        }

        if (job.getItemsCount() > 0) {
            Table mailGrid = buildItemsTable(job);
            addTwoColumnRow(new Label(localizer.translate("items"), skin, "small"), mailGrid);
        }
    }

    MailDetailsPanel(
            GameRoom connection, GameAssets game, Session session, GameSettings settings,
            Callable<RequestProto.Job> reward, Clock timeZoneSource
    ) {
        super(connection, game, session, settings, reward);
        this.timeZoneSource = timeZoneSource;
    }
}
