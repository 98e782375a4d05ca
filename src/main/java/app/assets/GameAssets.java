/*
 * Extends the libGDX asset manager with a lazily built UI skin and a font set. show() builds the
 * skin once from the loaded 'skin/skin.json', adjusting drawable padding and adding extra styles,
 * then returns the cached instance. dispose frees the managed assets and then the fonts, which the
 * manager does not track.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Styles;

import app.sound.NamedSoundPlayer;

public class GameAssets extends AssetManager {

    /**
     * Null until the first show() call; isSkinLoaded reports exactly this, not whether the skin
     * file has loaded.
     */
    private Skin skin;
    private final FontSet fonts = new FontSet();

    /**
     * Requires 'skin/skin.json' to be fully loaded, since get throws otherwise. Drawables are
     * changed in place, so the new padding applies to every widget using them;
     * text_field_with_trailing_icon keeps 44 units on the right, 34 more than text_field. The
     * values are set, not added, so repeating this would give the same result.
     */
    private Skin createSkin() {
        Skin skin = get("skin/skin.json", Skin.class);

        Drawable textFieldDrawable = skin.getDrawable("text_field");
        textFieldDrawable.setLeftWidth(10);
        textFieldDrawable.setRightWidth(10);
        textFieldDrawable.setTopHeight(7);
        textFieldDrawable.setBottomHeight(7);

        Drawable textFieldWithTrailingIconDrawable = skin.getDrawable("text_field_with_trailing_icon");
        textFieldWithTrailingIconDrawable.setLeftWidth(10);
        textFieldWithTrailingIconDrawable.setRightWidth(44);
        textFieldWithTrailingIconDrawable.setTopHeight(7);
        textFieldWithTrailingIconDrawable.setBottomHeight(7);

        Drawable dialogDrawable = skin.getDrawable("dialog");
        dialogDrawable.setLeftWidth(8);
        dialogDrawable.setRightWidth(8);
        dialogDrawable.setBottomHeight(8);

        Drawable dialogSemiTransparentDrawable = skin.getDrawable("dialog_semi_transparent");
        dialogSemiTransparentDrawable.setLeftWidth(8);
        dialogSemiTransparentDrawable.setRightWidth(8);
        dialogSemiTransparentDrawable.setBottomHeight(8);

        Drawable scrollPaneDrawable = skin.getDrawable("scroll_pane");
        scrollPaneDrawable.setLeftWidth(4);
        scrollPaneDrawable.setRightWidth(4);
        scrollPaneDrawable.setTopHeight(4);
        scrollPaneDrawable.setBottomHeight(4);

        Drawable scrollPaneSemiTransparentDrawable = skin.getDrawable("scroll_pane_semi_transparent");
        scrollPaneSemiTransparentDrawable.setLeftWidth(4);
        scrollPaneSemiTransparentDrawable.setRightWidth(4);
        scrollPaneSemiTransparentDrawable.setTopHeight(4);
        scrollPaneSemiTransparentDrawable.setBottomHeight(4);

        Drawable selectBoxDrawable = skin.getDrawable("select_box");
        selectBoxDrawable.setLeftWidth(4);
        selectBoxDrawable.setRightWidth(36);

        Drawable selectBoxOpenedDrawable = skin.getDrawable("select_box_opened");
        selectBoxOpenedDrawable.setLeftWidth(4);
        selectBoxOpenedDrawable.setRightWidth(36);

        Drawable sliderDrawable = skin.getDrawable("slider");
        sliderDrawable.setLeftWidth(0);
        sliderDrawable.setRightWidth(-2);

        Drawable listSelection = skin.get(List.ListStyle.class).selection;
        listSelection.setBottomHeight(4);
        listSelection.setTopHeight(4);

        Drawable progressBarDrawable = skin.getDrawable("progress_bar");
        progressBarDrawable.setLeftWidth(8);
        progressBarDrawable.setRightWidth(8);

        Drawable progressBarDenseDrawable = skin.getDrawable("progress_bar_dense");
        progressBarDenseDrawable.setLeftWidth(8);
        progressBarDenseDrawable.setRightWidth(8);

        // Registers one NamedSoundPlayer under 'default' so it can be fetched from the skin like
        // any style.
        skin.add("default", new NamedSoundPlayer(), NamedSoundPlayer.class);
        // TextraTypist labels look up their own style type under the same names as plain labels.
        for (ObjectMap.Entry<String, Label.LabelStyle> style : skin.getAll(Label.LabelStyle.class)) {
            skin.add(style.key, new Styles.LabelStyle(style.value));
        }
        return skin;
    }

    /**
     * Builds the skin on the first call and caches it, so the padding changes and added styles are
     * applied only once.
     */
    public Skin show() {
        if (skin == null) {
            skin = createSkin();
        }
        return skin;
    }

    /**
     * The manager's own assets are freed first, then the fonts, which were never queued in it.
     */
    @Override
    public void dispose() {
        super.dispose();
        fonts.dispose();
    }

    public FontSet getFonts() {
        return this.fonts;
    }

    public boolean isSkinLoaded() {
        return skin != null;
    }
}
