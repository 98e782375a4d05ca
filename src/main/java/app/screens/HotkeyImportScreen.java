/*
 * Copies a character's saved hotkey set to the system clipboard as Base64 text, and loads such
 * text back into a chosen character and slot. The player picks a character by name and one of five
 * slots. Export reads that set from GameSettings, serialises it and Base64-encodes it. Import
 * first asks for confirmation, then decodes and parses the clipboard and saves the result under
 * the same selection. Both paths report their outcome in a small dialog built by showMessage.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.AbstractMessage;

import app.assets.GameAssets;
import app.game.GameSettings;
import app.game.Localizer;
import app.proto.CharacterData;
import app.render.GearRenderContext;
import app.session.UnitState;
import app.text.ItemProto;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;

public class HotkeyImportScreen extends ServerActionScreen {
    /**
     * Settings store that holds hotkey sets by character name and slot, and also the stored slot
     * index used for preselection.
     */
    private final GameSettings player;
    private final UnitState account;
    private SelectBox<String> characterBox;
    SelectBox<String> hotkeyIndexBox;

    public HotkeyImportScreen(GameAssets assets, GearRenderContext renderContext, ScreenBuilder b) {
        super(assets, renderContext, b);
        account = b.getPlatform().getValue();
        player = b.getSettings();
    }

    /**
     * Import overwrites the chosen slot, so it only runs after the player confirms in this dialog.
     */
    private void confirmImport() {
        Localizer charsLoc = new Localizer(assets, "HotkeyImporter");
        ConfirmDialogs.showDialog(mainStage, assets, charsLoc.translate("confirmImport"),
                this::importFromClipboard);
    }

    private void importFromClipboard() {
        Localizer charsLoc = new Localizer(assets, "HotkeyImporter");
        // The slot is the zero-based position in the list, so the entry "3" gives index 2.
        int index = hotkeyIndexBox.getSelectedIndex();
        String character = characterBox.getSelected();
        // Any failure in this chain, such as missing clipboard text, text that is not Base64,
        // bytes that are not an ItemCatalog or a failing save, is caught and reported as a failed
        // import; saveHotkey is only reached once parsing has succeeded.
        try {
            String clipboardText = Gdx.app.getClipboard().getContents();
            ItemProto.ItemCatalog hotkey = ItemProto.ItemCatalog.parseFrom(Base64Coder.decode(clipboardText));
            player.saveHotkey(hotkey, character, index);
            showMessage(charsLoc.translate("imported"));
        } catch (Exception e) {
            showMessage(charsLoc.translate("importFailed"));
        }

    }

    private void exportToClipboard() {
        int index = hotkeyIndexBox.getSelectedIndex();
        String character = characterBox.getSelected();
        AbstractMessage hotkey = player.getHotkey(character, index);
        // Base64 text of the serialised message, which is the exact form importFromClipboard
        // decodes.
        String row = new String(Base64Coder.encode(hotkey.toByteArray()));
        Gdx.app.getClipboard().setContents(row);
        Localizer charsLoc = new Localizer(assets, "HotkeyImporter");
        showMessage(charsLoc.translate("exported"));
    }

    /**
     * Each call builds and shows a new dialog holding the message and a close button.
     */
    private void showMessage(String msg) {
        Localizer loc = new Localizer(assets, "HotkeyImporter");
        Skin skin = assets.show();
        Label messageLabel = new Label(msg, skin, "small");
        FeedbackTextButton closeButton = ButtonFactory.createBigButton(loc.translate("close"), skin);
        closeButton.setName("closeButton");
        DialogWindow dialog = new DialogWindow(loc.translate("title"), skin);
        dialog.setName("hotkeyImporterDialog");
        dialog.text(messageLabel);
        dialog.button(closeButton);
        dialog.show(mainStage);
    }

    @Override
    void buildContent(Table dialog) {
        Localizer loc = new Localizer(assets, "HotkeyImporter");
        Skin skin = assets.show();
        Array characters = new Array();

        // The box holds only names, and the selected name is what getHotkey and saveHotkey
        // receive.
        for (CharacterData.CharacterEntry character : account.getItems()) {
            characters.add(character.getName());
        }

        characterBox = new SelectBox<>(skin);
        characterBox.setName("characterSelectBox");
        characterBox.setItems(characters);
        Array indexes = new Array();

        // Five slots, shown as "1" to "5" while the code works with positions 0 to 4.
        for (int i = 0; i < 5; ++i) {
            int number = i + 1;
            indexes.add(Integer.toString(number));
        }

        hotkeyIndexBox = new SelectBox<>(skin);
        hotkeyIndexBox.setName("hotkeysIndexSelectBox");
        hotkeyIndexBox.setItems(indexes);
        // Preselects the slot stored in settings, read as a zero-based position.
        hotkeyIndexBox.setSelectedIndex(player.getHotkeysIndex());
        Label characterLabel = new Label(loc.translate("character"), skin);
        Label hotkeysIndexLabel = new Label(loc.translate("hotkeysIndex"), skin);
        FeedbackTextButton exportButton = ButtonFactory.createBigButton(loc.translate("export"), skin);
        exportButton.setName("exportTextButton");
        FeedbackTextButton importButton = ButtonFactory.createBigDestructiveButton(loc.translate("import"), skin);
        importButton.setName("importTextButton");
        dialog.add(characterLabel).row();
        dialog.add(characterBox).prefWidth(302.0F).row();
        dialog.add(hotkeysIndexLabel).padTop(4.0F).row();
        dialog.add(hotkeyIndexBox).prefWidth(302.0F).row();
        dialog.add(exportButton).padTop(4.0F).row();
        dialog.add(importButton).padTop(4.0F).row();
        exportButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                HotkeyImportScreen.this.exportToClipboard();
            }
        });
        importButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                HotkeyImportScreen.this.confirmImport();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getNextPage() {
        return AccountScreen.class;
    }

    @Override
    Image getIcon() {
        Texture icon = assets.get("image/account_actions/import_hotkeys.png", Texture.class);
        return new Image(icon);
    }

    @Override
    String getTitle() {
        Localizer loc = new Localizer(assets, "HotkeyImporter");
        return loc.translate("title");
    }
}
