/*
 * Builds an emoji chooser attached to a text field. A trailing icon button beside the field opens
 * a popup grid of emoji buttons, and picking one inserts its name as a tag at the cursor. The grid
 * is built once per field from the dialog font's region names, sorted shortest first, and skips
 * names whose first texture region is already used. The popup closes when an emoji is chosen, when
 * the field loses keyboard focus, or when the field changes while off the stage.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.DialogFonts;
import app.client.ClientServices;
import app.inputs.BaseTextField;
import app.inputs.TextFieldUtils;

public class EmojiPicker {
    /**
     * Adds at most one button per texture region, keyed by position, so names sharing an image
     * appear only once, under the first name in sorted order.
     */
    private static void addEmojiButton(String name, TextureRegion region, Skin skin, Table popup, BaseTextField field, IntSet addedRegions) {
        int regionKey = regionKey(region);
        if (addedRegions.contains(regionKey)) return;
        addedRegions.add(regionKey);
        Actor button = IconButtonFactory.create(region, skin);
        button.setName("emojiButton");
        popup.add(button);
        // The count includes the button just added, so the row breaks right after the 20th, 40th
        // and later cells.
        int count = popup.getCells().size;
        if (count % 20 == 0) popup.row();
        button.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // Closes the popup before inserting the tag into the field.
                popup.remove();
                TextFieldUtils.insertTagAtCursor(field, name);
            }
        });
    }

    /**
     * Returns the field wrapped together with the trailing button, so callers place the returned
     * actor instead of the bare field.
     */
    public static Actor createEmojiPopup(BaseTextField field, Skin skin, ClientServices clientServices) {
        SoundImageButton trailingButton = IconButtonFactory.create(skin.getRegion("icon_emoji"), skin);
        trailingButton.setName("emojiTrailingButton");
        Table popup = buildEmojiTable(field, skin, clientServices);

        field.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (field.getStage() == null) popup.remove();
            }
        });
        field.addListener(new FocusListener() {
            @Override
            public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
                if (actor == field && !focused) popup.remove();
            }
        });
        trailingButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                showEmojiTable(popup, field, trailingButton);
            }
        });
        return TrailingIconField.wrapWithTrailingActor(field, trailingButton, skin);
    }

    /**
     * Orders by length, then alphabetically; for example "ok" comes before "cat", and "cat" before
     * "dog".
     */
    private static int compareByLengthThenText(String a, String b) {
        int lengthCompare = Integer.compare(a.length(), b.length());
        return lengthCompare != 0 ? lengthCompare : a.compareTo(b);
    }

    private static Array<String> sortedEmojiNames() {
        Array<String> names = new Array<>();
        for (String name : DialogFonts.regionNames) names.add(name);
        names.sort(EmojiPicker::compareByLengthThenText);
        return names;
    }

    private static Table buildEmojiTable(BaseTextField field, Skin skin, ClientServices clientServices) {
        Table popup = new Table(skin);
        popup.setName("emojiTable");
        popup.defaults().pad(2f);
        popup.setBackground("panel");
        IntSet addedRegions = new IntSet();
        for (String name : sortedEmojiNames()) {
            Array<TextureRegion> regions = clientServices.getRegions(name);
            // Names for which clientServices has no regions get no button.
            if (regions.isEmpty()) continue;
            addEmojiButton(name, regions.first(), skin, popup, field, addedRegions);
        }
        popup.pack();
        return popup;
    }

    private static void showEmojiTable(Table popup, BaseTextField field, SoundImageButton trailingButton) {
        Stage stage = field.getStage();
        if (stage == null) return;
        // If the field lacks focus, gives it keyboard focus and shows the onscreen keyboard, so
        // that a later loss of focus closes the popup.
        if (stage.getKeyboardFocus() != field) {
            stage.setKeyboardFocus(field);
            field.getOnscreenKeyboard().show(true);
        }
        // Detached first so that a repeated click re-adds it as the stage's topmost actor.
        popup.remove();
        stage.addActor(popup);
        Vector2 pos = trailingButton.localToStageCoordinates(new Vector2());
        // Puts the popup's top-right corner at the button's bottom-left corner in stage
        // coordinates.
        popup.setPosition(pos.x - popup.getWidth(), pos.y - popup.getHeight());
    }

    private static int regionKey(TextureRegion region) {
        // Packs x and y into one int; for example (64, 2) gives 64 + 2 * 32000 = 64064. Keys stay
        // distinct only while x is below 32000.
        return region.getRegionX() + region.getRegionY() * 32000;
    }
}
