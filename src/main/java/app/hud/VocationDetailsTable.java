/*
 * A scene2d Table that describes one vocation, rebuilt by each showVocation call. The top part
 * shows translated strength and weakness texts side by side. A rule follows, then an animated
 * vocation icon beside six stat rows. Each stat row shows a translated stat name and a run of
 * point icons, one for each rating point. The ratings come from hard-coded switches that give 0 to
 * 3, and 0 for any faction they do not list.
 */
package app.hud;

import app.assets.GameAssets;
import app.assets.VocationImages;
import app.game.Localizer;
import app.game.NameFormatter;
import app.geometry2.AssetLoader.Item;
import app.ui.AnimatedImage;
import app.ui.RuleLine;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import static app.game.NumberFormatter.formatText;
import static app.ui.LabelUtils.wrapCentered;

public class VocationDetailsTable extends Table {

    private final GameAssets context;

    public VocationDetailsTable(GameAssets context) {
        this.context = context;
    }

    /**
     * The point cell always reserves the width of three icons, so rows with different ratings keep
     * the same width. For example, rating 1 puts one icon in a cell three icons wide.
     */
    private Table createStatRow(String statKey, int rating) {
        final Localizer localizer = new Localizer(context, "VocationDetails");
        final Table row = new Table();
        row.add(new Label(localizer.translate(statKey), context.show(), "small"));

        final Texture pointTexture = context.get("image/ui/attribute_point.png", Texture.class);
        row.add(createPointIcons(rating, pointTexture)).prefWidth(pointTexture.getWidth() * 3).padLeft(2);

        return row;
    }

    /**
     * Rating 0 returns an empty table. For rating 2, only the second cell gets expandX().left(),
     * which takes the spare width and keeps both icons packed against the left edge.
     */
    private Table createPointIcons(int rating, Texture pointTexture) {
        final Table icons = new Table();
        for (int i = 0; i < rating; i++) {
            final Cell<Image> cell = icons.add(new Image(pointTexture)).width(pointTexture.getWidth());
            if (i == rating - 1) {
                cell.expandX().left();
            }
        }
        return icons;
    }

    /**
     * One TextureRegion covering the whole texture is made for each path, in the order
     * VocationImages returns them. The frames and 0.07f are handed to AnimatedImage.
     */
    private AnimatedImage createVocationIcon(Item.Faction vocation) {
        final Array<TextureRegion> frames = new Array<>();
        for (final String path : VocationImages.getImagePaths(vocation)) {
            frames.add(new TextureRegion(context.get(path, Texture.class)));
        }
        return new AnimatedImage(frames, 0.07f);
    }

    public void showVocation(Item.Faction vocation) {
        // Clearing first makes a repeat call replace the previous vocation rather than append
        // below it.
        clearChildren();
        // Translation keys are the camel-cased value descriptor followed by StrengthDescription or
        // WeaknessDescription.
        final String title = NameFormatter.toCamelCase(vocation.getValueDescriptor());
        final String strengthKey = title + "StrengthDescription";
        final String weaknessKey = title + "WeaknessDescription";

        final Localizer localizer = new Localizer(context, "VocationDetails");
        final Skin skin = context.show();

        // libGDX color markup: the heading word is drawn in the given color, and [] restores the
        // previous color before the description.
        final String strengthInfo = formatText("[#fdd835ff]%s[] %s", localizer.translate("strength"), localizer.translate(strengthKey));
        final Label strengthLabel = wrapCentered(new Label(strengthInfo, skin, "smallRichText"));
        final String weaknessInfo = formatText("[#fdd835ff]%s[] %s", localizer.translate("weakness"), localizer.translate(weaknessKey));
        final Label weaknessLabel = wrapCentered(new Label(weaknessInfo, skin, "smallRichText"));

        final Table strengthBlock = new Table();
        strengthBlock.add(strengthLabel).prefWidth(604).row();

        final Table weaknessBlock = new Table();
        weaknessBlock.add(weaknessLabel).prefWidth(604).row();

        final Table infoGrid = new Table();
        infoGrid.add(strengthBlock).padRight(4).top();
        infoGrid.add(weaknessBlock).top();

        final Table statBlock = new Table();
        // Each stat row is right-aligned with 2 pixels below it, so rows with names of different
        // lengths line up at their point columns.
        statBlock.defaults().right().padBottom(2);
        statBlock.add(createStatRow("health", healthRating(vocation))).row();
        statBlock.add(createStatRow("magic", magicRating(vocation))).row();
        statBlock.add(createStatRow("damage", damageRating(vocation))).row();
        statBlock.add(createStatRow("defense", defenseRating(vocation))).row();
        statBlock.add(createStatRow("range", rangeRating(vocation))).row();
        statBlock.add(createStatRow("support", supportRating(vocation))).row();

        final Table vocationStrip = new Table();
        // The negative top padding shifts the 192-pixel icon 16 pixels upward.
        vocationStrip.add(createVocationIcon(vocation)).size(192).padRight(16).padTop(-16);
        vocationStrip.add(statBlock).row();

        add(infoGrid).row();
        add(new RuleLine(skin)).growX().pad(5).row();
        add(vocationStrip);
    }

    /**
     * For example, MAGE gets three damage points and WARRIOR one. A faction not listed gets 0 and
     * shows no point icons.
     */
    private int damageRating(Item.Faction vocation) {
        return switch (vocation) {
            case HUNTER, ALCHEMIST -> 2;
            case MAGE -> 3;
            case WARRIOR -> 1;
            case BERSERKER -> 2;
            default -> 0;
        };
    }

    /**
     * WARRIOR is the only vocation with three defense points.
     */
    private int defenseRating(Item.Faction vocation) {
        return switch (vocation) {
            case HUNTER, ALCHEMIST -> 1;
            case MAGE -> 1;
            case WARRIOR -> 3;
            case BERSERKER -> 2;
            default -> 0;
        };
    }

    /**
     * MAGE and ALCHEMIST share the lowest health rating of 1.
     */
    private int healthRating(Item.Faction vocation) {
        return switch (vocation) {
            case MAGE -> 1;
            case ALCHEMIST -> 1;
            case HUNTER -> 2;
            case WARRIOR -> 3;
            case BERSERKER -> 2;
            default -> 0;
        };
    }

    /**
     * MAGE and ALCHEMIST both get the maximum of three magic points.
     */
    private int magicRating(Item.Faction vocation) {
        return switch (vocation) {
            case MAGE -> 3;
            case ALCHEMIST -> 3;
            case HUNTER -> 2;
            case WARRIOR -> 1;
            case BERSERKER -> 2;
            default -> 0;
        };
    }

    /**
     * HUNTER alone gets three range points. WARRIOR and BERSERKER get one.
     */
    private int rangeRating(Item.Faction vocation) {
        return switch (vocation) {
            case MAGE -> 2;
            case ALCHEMIST -> 2;
            case HUNTER -> 3;
            case WARRIOR -> 1;
            case BERSERKER -> 1;
            default -> 0;
        };
    }

    /**
     * ALCHEMIST alone gets three support points, and WARRIOR gets two.
     */
    private int supportRating(Item.Faction vocation) {
        return switch (vocation) {
            case ALCHEMIST -> 3;
            case MAGE -> 1;
            case HUNTER -> 1;
            case WARRIOR -> 2;
            case BERSERKER -> 1;
            default -> 0;
        };
    }

}
