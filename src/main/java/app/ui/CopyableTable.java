/*
 * Places the given actor above a tiny localized "click to copy" hint. Clicking the actor writes
 * the text to the system clipboard through Gdx.app and hides the hint.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.GameAssets;
import app.game.Localizer;

/** Table showing an actor above a hint label; clicking the actor copies the given text to the clipboard. */
public class CopyableTable extends Table {
    public CopyableTable(Actor actor, String text, GameAssets assets) {
        Localizer localizer = new Localizer(assets, "CopyableTextWidget");
        Skin skin = assets.show();
        add(actor).row();
        Label clickToCopy = new Label(localizer.translate("clickToCopy"), skin, "tiny");
        clickToCopy.setName("clickToCopyLabel");
        add(clickToCopy);
        // ActionClickListener ignores clicks while the actor is off stage or disabled.
        actor.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                Gdx.app.getClipboard().setContents(text);
                // The hint is only made invisible, not removed, so its cell keeps its space and
                // the table does not change size.
                clickToCopy.setVisible(false);
            }
        });
    }
}
