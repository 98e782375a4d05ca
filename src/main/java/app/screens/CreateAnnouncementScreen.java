/*
 * Lets an admin write one announcement text per language, preview how it will render, and send it
 * to the server with a lifetime in days. buildContent creates one text area per Language value in
 * ordinal order, and a language list in the same order, so a list index, a Language ordinal and a
 * textAreas index all name the same text. The screen switches between editing, with the text area
 * shown and only the preview button present, and preview, with the rendered announcement shown
 * plus cancel and create buttons. Create sends an admin command and shows a waiting dialog, which
 * a response filter later rewrites with the outcome.
 */
package app.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.game.Clock;
import app.game.ColorScheme;
import app.game.EnumLocalizer;
import app.game.Language;
import app.game.Localizer;
import app.hud.AnnouncementsPanel;
import app.hud.StateWatcher;
import app.inputs.BaseTextField;
import app.inputs.PastableTextArea;
import app.inputs.TextFieldFactory;
import app.network.LoginConnection;
import app.proto.ConfigProto;
import app.proto.ReferralProto;
import app.render.GearRenderContext;
import app.services.Session;
import app.session.UnitState;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class CreateAnnouncementScreen extends ServerActionScreen {
    private final LoginConnection connection;
    private final UnitState session;
    private final Session eventBus;
    /**
     * Holds one text area per Language, indexed by ordinal; it is filled once in buildContent and
     * read by index everywhere else.
     */
    private final Array<PastableTextArea> textAreas;
    private List<String> languageList;
    private Container<Actor> previewContainer;
    private BaseTextField daysField;
    private FeedbackTextButton previewButton;
    private Table buttonTable;
    private FeedbackTextButton createButton;
    private FeedbackTextButton cancelButton;
    /**
     * Clock that supplies the preview's creation time; it is also handed to the announcements
     * panel that renders the preview.
     */
    private final Clock announcementData;
    /**
     * Set by submitAnnouncement before the response filter is added, so it is always present when
     * handleSubmitResponse runs.
     */
    private DialogWindow progressDialog;

    public CreateAnnouncementScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder b) {
        super(assets, renderContext, b);
        connection = b.getNetwork().getConnection();
        session = b.getPlatform().getValue();
        eventBus = b.getProfile().getValue();
        announcementData = new Clock();
        textAreas = new Array();
    }

    // Every language needs a text and the day count must be positive.
    private boolean isInputValid() {
        Iterator iterator = textAreas.iterator();

        while (iterator.hasNext()) {
            PastableTextArea textArea = (PastableTextArea) iterator.next();
            if (textArea.getText().isEmpty()) {
                return false;
            }
        }

        // parseDays yields -1 for unparsable text, so an empty or non-numeric field fails here
        // just as "0" does; "7" with every text filled passes.
        return parseDays() > 0;
    }

    private void submitAnnouncement() {
        // The authorisation token is the account profile, serialised and then encrypted with the
        // connection's secure channel; it is copied into the request as bytes.
        byte[] token = connection.getManager().getSecureChannel().encrypt(session.getProfile().toByteArray());
        // The first through fourth text slots take the English, Portuguese, Spanish and Polish
        // areas, each looked up by its Language ordinal.
        ReferralProto.Details text = ReferralProto.Details.newBuilder()
                .setFirstText(textAreas.get(Language.ENGLISH.ordinal()).getText())
                .setSecondText(textAreas.get(Language.PORTUGUESE.ordinal()).getText())
                .setThirdText(textAreas.get(Language.SPANISH.ordinal()).getText())
                .setFourthText(textAreas.get(Language.POLISH.ordinal()).getText()).build();
        ConfigProto.AdminCommand adminRequest = ConfigProto.AdminCommand.newBuilder()
                .setAnchor(ConfigProto.AdminCommand.Anchor.newBuilder().setDays(parseDays()).setText(text)).build();
        ConfigProto.Envelope request = ConfigProto.Envelope.newBuilder().setAdmin(ConfigProto.AdminRequest.newBuilder()
                .setToken(ByteString.copyFrom(token))
                .setCommand(adminRequest)).build();
        connection.send(request);
        Localizer loc = new Localizer(assets, "CreateAnnouncementDialog");
        Skin skin = assets.show();
        progressDialog = new DialogWindow(loc.translate("title"), skin);
        progressDialog.text(new Label(loc.translate("pleaseWait"), skin, "small"));
        progressDialog.show(mainStage);
        // Every ADMIN response that passes this filter is routed to handleSubmitResponse.
        requests.addFilter(new StateWatcher.Filter(ConfigProto.ActionMessage.RequestCase.ADMIN) {
            @Override
            protected void apply(ConfigProto.ActionMessage update) {
                CreateAnnouncementScreen.this.handleSubmitResponse(update.getAdmin());
            }
        });
    }

    private void handleSubmitResponse(ConfigProto.AdminResponse submitResponse) {
        // Out-of-sync leaves the waiting dialog as it is and opens the shared out-of-sync dialog
        // instead.
        if (submitResponse.getKind() == ConfigProto.AdminResponse.SyncStatus.OUT_OF_SYNC) {
            ConnectionDialogs.showOutOfSync(this, assets);
        } else {
            Localizer loc = new Localizer(assets, "CreateAnnouncementDialog");
            EnumLocalizer enumLocalizer = new EnumLocalizer(assets, "AdminResponse");
            Skin skin = assets.show();
            // Every kind other than SUCCESSFUL counts as a failure and shows its localized enum
            // name; tintByFlag colours the label according to that flag.
            boolean failed = submitResponse.getKind() != ConfigProto.AdminResponse.SyncStatus.SUCCESSFUL;
            String translation = failed ? enumLocalizer.localizedEnumName(submitResponse.getKind()) : loc.translate("successful");
            Label messageLabel = new Label(translation, skin, "small");
            messageLabel = (Label) ColorScheme.tintByFlag(failed, messageLabel);
            messageLabel.setName("messageLabel");
            // The waiting text is replaced inside the same dialog, and then a close button is
            // added so the dialog can be dismissed.
            Table mainTable = progressDialog.getContentTableRefreshed();
            mainTable.clearChildren();
            mainTable.add(messageLabel).row();
            FeedbackTextButton closeButton = ButtonFactory.createBigButton(loc.translate("close"), skin);
            progressDialog.button(closeButton);
        }
    }

    /**
     * Back to editing: the preview button is on stage again, so updateSelectedLanguage puts the
     * text area back into the container.
     */
    private void showInitialButtons() {
        // Clearing comes before adding because removing the preview button takes it off stage, and
        // that is what isPreviewShowing checks next.
        buttonTable.clear();
        buttonTable.add(previewButton);
        updateSelectedLanguage();
    }

    /**
     * Switch to preview: the preview button leaves the stage, so updateSelectedLanguage renders
     * the announcement instead of the text area.
     */
    private void showEditButtons() {
        buttonTable.clear();
        buttonTable.add(cancelButton);
        buttonTable.add(createButton);
        updateSelectedLanguage();
    }

    private void updateCreateButton() {
        boolean valid = isInputValid();
        createButton.setDisabled(!valid);
    }

    /**
     * Fills the container for the language selected in the list, either with its editable text
     * area or with a rendered preview of its text.
     */
    private void updateSelectedLanguage() {
        PastableTextArea selectedTextArea = textAreas.get(languageList.getSelectedIndex());
        if (isPreviewShowing()) {
            previewContainer.setActor(selectedTextArea);
        } else {
            // The preview puts the selected language's text into the first-text slot and the panel
            // below is asked for English, so the selected text is what appears whatever the
            // language; the creation time is the clock's milliseconds cut to whole seconds, so
            // 1500 ms becomes 1 s.
            ReferralProto.Content announcement = ReferralProto.Content.newBuilder()
                    .setContent(ReferralProto.Details.newBuilder().setFirstText(selectedTextArea.getText()))
                    .setCreatedUnixSeconds(TimeUnit.MILLISECONDS.toSeconds(announcementData.currentTimeMillis())).build();
            ClientServices services = eventBus.getStyles().getOverlay();
            Table table = AnnouncementsPanel.buildAnnouncementsTable(Array.with(announcement),
                    Language.ENGLISH, announcementData, assets, services, CreateAnnouncementScreen::noOp);
            previewContainer.setActor(table);
        }
    }

    private static void noOp() {
    }

    @Override
    void buildContent(Table dialog) {
        Skin skin = assets.show();
        Localizer loc = new Localizer(assets, "CreateAnnouncement");
        Language[] languages = Language.values();

        // Both loops walk Language.values() in the same order, so the text areas and the list
        // labels line up index for index.
        Array languageNames;
        for (Language language : languages) {
            PastableTextArea textArea = new PastableTextArea("", skin);
            textArea.setName(language.getCode() + "TextArea");
            textAreas.add(textArea);
        }

        languageNames = new Array();
        languages = Language.values();

        for (Language language : languages) {
            languageNames.add(language.getLabel());
        }

        languageList = new List(skin);
        languageList.setName("languageList");
        languageList.setItems(languageNames);
        // Starts in editing mode, showing the area of the first language.
        previewContainer = new Container(textAreas.first());
        // fill() stretches the text area or the preview table to the size of the container.
        previewContainer.fill();
        daysField = TextFieldFactory.createNumberField(1L, assets);
        daysField.setName("daysTextField");
        createButton = ButtonFactory.createShortSensitiveButton(loc.translate("create"), skin);
        createButton.setName("createButton");
        // Stays disabled until isInputValid passes; only the change listeners below enable it
        // again.
        createButton.setDisabled(true);
        previewButton = ButtonFactory.createShortButton(loc.translate("preview"), skin);
        previewButton.setName("previewButton");
        cancelButton = ButtonFactory.createShortSecondaryButton(loc.translate("cancel"), skin);
        cancelButton.setName("cancelButton");
        buttonTable = new Table();
        buttonTable.defaults().padLeft(4.0F);
        buttonTable.add(previewButton);
        FocusScrollPane scrollPane = new FocusScrollPane(languageList, skin);
        Table rowTable = new Table();
        // The language list and the preview container form one row, which spans the three columns
        // of the days row below it.
        rowTable.add(scrollPane).prefWidth(149.0F).growY().padRight(4.0F);
        rowTable.add(previewContainer).prefWidth(604.0F).prefHeight(350.0F);
        dialog.add(rowTable).padBottom(4.0F).colspan(3).row();
        dialog.add((new Label(loc.translate("days"), skin, "small"))).left().padRight(2.0F);
        dialog.add(daysField).prefWidth(149.0F).left().expandX();
        dialog.add(buttonTable).right().row();
        // Changing the language swaps the container content but keeps the current mode.
        languageList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                CreateAnnouncementScreen.this.updateSelectedLanguage();
            }
        });
        Iterator iterator = textAreas.iterator();

        while (iterator.hasNext()) {
            PastableTextArea textArea = (PastableTextArea) iterator.next();
            // Any edit to a text, or to the day count below, checks validity again and enables or
            // disables the create button.
            textArea.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    CreateAnnouncementScreen.this.updateCreateButton();
                }
            });
        }

        daysField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                CreateAnnouncementScreen.this.updateCreateButton();
            }
        });
        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                CreateAnnouncementScreen.this.showInitialButtons();
            }
        });
        previewButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                CreateAnnouncementScreen.this.showEditButtons();
            }
        });
        createButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                CreateAnnouncementScreen.this.submitAnnouncement();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AdminScreen.class;
    }

    @Override
    Image getIcon() {
        Texture icon = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(icon);
    }

    @Override
    String getTitle() {
        Localizer loc = new Localizer(assets, "CreateAnnouncement");
        return loc.translate("title");
    }

    /**
     * Any text that Integer.parseInt rejects, including an empty field or a value beyond int
     * range, becomes -1, which isInputValid treats as invalid.
     */
    private int parseDays() {
        try {
            return Integer.parseInt(daysField.getText());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // The preview button is on stage while the text areas are being edited.
    private boolean isPreviewShowing() {
        // This relies on buttonTable.clear() removing the button from the table; a button that was
        // only hidden would still report a stage.
        return previewButton.getStage() != null;
    }
}
