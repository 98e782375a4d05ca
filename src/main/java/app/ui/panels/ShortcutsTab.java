/*
 * Lets the player bind a keyboard shortcut to each window type. One KeyBindField is built per
 * WindowType, placed in the left or right column by the parity of its ordinal, with a rule line
 * between the columns and a keyboard-only hint above. Each field starts from the stored shortcut
 * and writes its key back to settings on every change, so there is no separate save step.
 */
package app.ui.panels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.IntSet;

import app.network.HeartbeatConnection;

import app.game.KeyBindings;
import app.game.Localizer;
import app.game.WindowType;

import app.ui.HintRowFactory;
import app.ui.KeyBindField;
import app.ui.RuleLine;

import app.services.Session;
import app.state2.GameRoom;
import app.assets.GameAssets;
import app.game.GameSettings;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class ShortcutsTab extends ServiceWindow {

    public ShortcutsTab(GameRoom context, HeartbeatConnection server, GameAssets assets, GameSettings settings, Session audio, WindowManager windowManager) {
        super(context, server, assets, settings, audio, windowManager);
    }

    /**
     * The field is named from the window type's command and saves to settings as soon as it
     * changes.
     */
    private KeyBindField createShortcutField(final WindowType type, IntSet keys) {
        final KeyBindField field = new KeyBindField(assets, keys, settings.getShortcutKey(type));
        field.setName(type.getCommand() + "ShortcutKeyField");
        field.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                settings.setShortcutKey(type, field.getKey());
            }
        });

        return field;
    }

    @Override
    protected Actor createContent() {
        Localizer localizer = new Localizer(this.assets, "Shortcuts");
        Skin show = this.assets.show();

        Label infoLabel = new Label(localizer.translate("keyboardOnly"), show, "small");
        // The hint spans both columns, so its width is twice the usual 302, or 604.
        Actor hintRow = HintRowFactory.createHintRow(show, infoLabel, 302 * 2F);

        // Built once and shared by every field, so all shortcuts draw from the same allowed key
        // set.
        IntSet keys = KeyBindings.createKeySet(context, settings);

        Table keyTable1 = new Table();
        Table keyTable2 = new Table();
        WindowType[] windowTypes = WindowType.values();
        for (WindowType type : windowTypes) {
            // Assign to left and right column
            Table table = type.ordinal() % 2 == 0 ? keyTable1 : keyTable2;

            Actor windowLabel = new Label(localizer.translate(type.getCommand()), show);
            table.add(windowLabel).left().padRight(4).padTop(4);
            // Key fields are 70 percent of the usual width, about 211.
            table.add(createShortcutField(type, keys)).prefWidth(302 * 0.7F).padTop(4).row();
        }

        Table mainTable = new Table();
        // The hint spans the three cells below it: the two columns and the rule line.
        mainTable.add(hintRow).growX().colspan(3).row();
        mainTable.add(keyTable1).top();
        mainTable.add(new RuleLine(show)).pad(10f).growY();
        mainTable.add(keyTable2).top();

        return mainTable;
    }

    @Override
    protected Image getTitleImage() {
        Skin show = assets.show();
        TextureRegion titleIcon = show.getRegion("icon_misc");
        return new Image(titleIcon);
    }

    @Override
    protected String getTitle() {
        Localizer localizer = new Localizer(assets, "Shortcuts");
        return localizer.translate("title");
    }

}
