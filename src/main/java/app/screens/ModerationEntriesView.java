/*
 * Fills a dialog with one moderation section: an info block, a reason filter, and a scrollable
 * table of report entries. showEntries clears the dialog, builds the info and filter row, adds
 * every entry, then resizes the dialog on a later frame. The entries table is rebuilt whenever the
 * reason filter changes, and entriesCell is the state shared between the calls. Once set, it lets
 * a rebuild replace only the scroll pane instead of adding a second one. Labels for the email,
 * linked players, recovery token and network id copy their text to the clipboard when clicked.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.proto.CommandProto;
import app.proto.ConfigProto;

import java.util.Collection;

import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TimeFormatter;

import app.assets.GameAssets;

import app.ui.ActionClickListener;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;
import app.ui.LabelUtils;

public class ModerationEntriesView {

    private final GameAssets context;
    /**
     * Used only for its default time zone when timestamps are formatted as dates.
     */
    private final Clock dateFormatter;

    /**
     * Null until the first entries table is added for the current dialog content; showEntries
     * resets it because it clears that content.
     */
    private Cell<FocusScrollPane> entriesCell;

    public ModerationEntriesView(GameAssets assets) {
        this.context = assets;
        this.dateFormatter = new Clock();
    }

    /**
     * Builds a header row of seven yellow column titles, then one row per report that passes the
     * reason filter. It ends with an empty growing row and wraps everything in a scroll pane.
     */
    private void addEntries(Table contentTable, ConfigProto.AdminResponse.Section section, CommandProto.Report.ReportReason expectedReason) {
        Localizer localizer = new Localizer(context, "AdminEntries");
        EnumLocalizer enumLocalizer = new EnumLocalizer(context, "ModerationEntry");
        Skin skin = context.show();
        Table entryTable = new Table(skin);
        entryTable.setName("entryTable");
        entryTable.defaults().top().pad(2);
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("date"), skin, "small")));
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("temporaryName"), skin, "small")));
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("reason"), skin, "small")));
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("type"), skin, "small")));
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("info"), skin, "small"))).expandX();
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("comments"), skin, "small"))).expandX();
        entryTable.add(ColorScheme.tintYellow(new Label(localizer.translate("author"), skin, "small"))).row();
        for (CommandProto.Report entry : section.getEntriesList()) {
            // UNKNOWN_REASON means no filter, so every entry is shown; any other reason keeps only
            // entries with exactly that reason.
            if (expectedReason != CommandProto.Report.ReportReason.UNKNOWN_REASON) {
                if (entry.getReason() != expectedReason) {
                    continue;
                }
            }
            Label description = LabelUtils.wrapCentered(new Label(entry.getDescription(), skin, "small"));
            Label source = LabelUtils.wrapCentered(new Label(entry.getSource(), skin, "small"));
            // Timestamps are seconds, formatted as a date and time in the clock's default time
            // zone.
            entryTable.add(TimeFormatter.formatDateTimeFromSeconds(entry.getTimestamp(), dateFormatter.getDefaultTimeZone()), "small");
            entryTable.add(entry.getTarget(), "small");
            entryTable.add(enumLocalizer.localizedEnumName(entry.getReason()), "small");
            entryTable.add(enumLocalizer.localizedEnumName(entry.getType()), "small");
            entryTable.add(description).prefWidth(350).expandX();
            entryTable.add(source).prefWidth(350).expandX();
            entryTable.add(entry.getNotes(), "small").row();
        }
        // The empty cell absorbs spare height so the entry rows stay packed at the top of the
        // scroll pane.
        entryTable.add().expandY().fill().row();
        FocusScrollPane scroller = new FocusScrollPane(entryTable, skin);
        // The first call adds the "entries" title and the cell; later calls, from the filter, only
        // swap the scroller, so the title is not repeated.
        if (entriesCell == null) {
            contentTable.add(new Label(localizer.translate("entries"), skin, "small")).row();
            entriesCell = contentTable.add(scroller).prefSize(780, 350).grow();
            contentTable.row();
        } else {
            entriesCell.setActor(scroller);
        }
    }

    /**
     * Each info row is added only when its value is non-empty; the filter row sits to the right of
     * the info block.
     */
    private void buildDetailsSection(Table contentTable, ConfigProto.AdminResponse.Section section) {
        Localizer localizer = new Localizer(context, "AdminEntries");
        EnumLocalizer enumLocalizer = new EnumLocalizer(context, "ModerationEntry");
        Skin skin = context.show();
        // Option order matters: index 0 is "all reasons", followed by every reason in enum order
        // with UNKNOWN_REASON left out.
        Array<String> reasonOptions = new Array<>();
        reasonOptions.add(localizer.translate("allReasons"));
        for (CommandProto.Report.ReportReason reason : CommandProto.Report.ReportReason.values()) {
            if (reason == CommandProto.Report.ReportReason.UNKNOWN_REASON) {
                continue;
            }
            reasonOptions.add(enumLocalizer.localizedEnumName(reason));
        }
        final SelectBox<String> reasonFilter = new SelectBox<>(skin);
        reasonFilter.setItems(reasonOptions);
        reasonFilter.setName("reasonFilterSelectBox");
        Label emailLabel = new Label(section.getName(), skin, "small");
        emailLabel.setName("emailLabel");
        // Built once and captured by the click listener, so the copied text is exactly what the
        // label shows.
        final String players = formatPlayers(section.getLinksList());
        Label sameNetworkPlayers = new Label(players, skin, "small");
        sameNetworkPlayers.setName("sameNetworkPlayersLabel");
        Label recoveryTokenLabel = new Label(section.getNote(), skin, "small");
        recoveryTokenLabel.setName("recoveryTokenLabel");
        Label networkIdLabel = new Label(section.getLabel(), skin, "small");
        networkIdLabel.setName("networkIdLabel");
        Table infoTable = new Table();
        if (!section.getName().isEmpty()) {
            infoTable.add(new Label(localizer.translate("email"), skin, "small")).left().padRight(4);
            infoTable.add(emailLabel).left().expandX().row();
        }
        if (section.getLinksCount() > 0) {
            infoTable.add(new Label(localizer.translate("sameNetworkPlayers"), skin, "small")).left().padRight(4);
            infoTable.add(LabelUtils.wrapAligned(sameNetworkPlayers, Align.left)).growX().row();
        }
        if (!section.getNote().isEmpty()) {
            infoTable.add(new Label(localizer.translate("recoveryToken"), skin, "small")).left().padRight(4);
            infoTable.add(recoveryTokenLabel).left().expandX().row();
        }
        if (!section.getLabel().isEmpty()) {
            infoTable.add(new Label(localizer.translate("networkId"), skin, "small")).left().padRight(4);
            infoTable.add(networkIdLabel).left().expandX().row();
        }
        Table filterTable = new Table();
        filterTable.add(new Label(localizer.translate("reason"), skin, "small")).padRight(4);
        filterTable.add(reasonFilter).prefWidth(302);
        Table layout = new Table();
        layout.add(infoTable).growX().top();
        layout.add(filterTable).top();
        contentTable.add(layout).growX().row();
        emailLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                Gdx.app.getClipboard().setContents(section.getName());
            }
        });
        sameNetworkPlayers.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                Gdx.app.getClipboard().setContents(players);
            }
        });
        recoveryTokenLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                Gdx.app.getClipboard().setContents(section.getNote());
            }
        });
        networkIdLabel.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                Gdx.app.getClipboard().setContents(section.getLabel());
            }
        });
        // Changing the selection rebuilds the entries through addEntries, which reuses entriesCell
        // and so only swaps the scroll pane.
        reasonFilter.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The selected list index is passed to forNumber as a reason number, so results
                // depend on the option order built above.
                addEntries(contentTable, section, CommandProto.Report.ReportReason.forNumber(reasonFilter.getSelectedIndex()));
            }
        });
    }

    /**
     * Joins every item of one group, each formatted by formatPlayerName.
     */
    private String formatAccount(ConfigProto.AdminResponse.Section.Group2 group) {
        return NumberFormatter.join(group.getItemList(), item -> formatPlayerName(item));
    }

    /**
     * Each group becomes a bracketed list, for example a group holding key "alice" with empty
     * value and key "bob" with value "x" becomes "[alice, bob (x)]" if join separates with a
     * comma.
     */
    private String formatPlayers(Collection<ConfigProto.AdminResponse.Section.Group2> players) {
        return NumberFormatter.join(players, player -> formatPlayerEntry(player));
    }

    private String formatPlayerEntry(ConfigProto.AdminResponse.Section.Group2 group) {
        return "[" + formatAccount(group) + "]";
    }

    private String formatPlayerName(ConfigProto.AdminResponse.Section.Group2.Item item) {
        // An empty value leaves the bare key; otherwise the value follows the key in parentheses.
        return item.getValue().isEmpty() ? item.getKey() : (item.getKey() + " (" + item.getValue() + ")");
    }

    /**
     * Fills the stage less 20 pixels in each dimension, then centers, so the dialog must already
     * be on a stage.
     */
    private static void resizeDialog(DialogWindow dialog) {
        dialog.setSize(dialog.getStage().getWidth() - 20, dialog.getStage().getHeight() - 20);
        dialog.centerAndRaise();
    }

    public void showEntries(final ConfigProto.AdminResponse.Section section, final DialogWindow dialog) {
        // The dialog's content is cleared below, so the old cell must be forgotten or addEntries
        // would reuse a cell no longer in the table.
        entriesCell = null;
        final Table contentTable = dialog.getContentTableRefreshed();
        contentTable.clearChildren();
        buildDetailsSection(contentTable, section);
        addEntries(contentTable, section, CommandProto.Report.ReportReason.UNKNOWN_REASON);
        // Deferred with postRunnable so it runs on a later frame, after the content is in place.
        Gdx.app.postRunnable(() -> resizeDialog(dialog));
    }
}
