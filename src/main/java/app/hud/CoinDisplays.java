/*
 * Builds and refreshes the shop price rows. create lays a price label beside a sale table, update
 * refills that table whenever the price or sale changes, and wrap puts a sale icon over a shop
 * button and checks it every frame. The caller fills the price label; these methods only touch the
 * sale table and the icon.
 */
package app.hud;

import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.GameAssets;
import app.game.NumberFormatter;
import app.game.TimeFormatter;
import app.ui.AnimatedImage;

/**
 * The price rows of the shops: the price label (already discounted by the caller) beside a sale
 * table that, while a sale runs, shows the sale icon, the undiscounted price, the percent taken off
 * and the hours the sale has left.
 */
public class CoinDisplays {

    /**
     * Lays the price label and its sale table out in one row.
     */
    public static Table create(Label priceLabel, Table saleTable) {
        Table table = new Table();
        table.add(priceLabel);
        table.add(saleTable).padLeft(4);
        return table;
    }

    /**
     * Refills the sale table for an undiscounted price and a sale of the given percent with the
     * given hours left. With no sale (0 percent or less) the table is left empty.
     */
    public static void update(int basePrice, int salePercent, int hours, GameAssets assets, Table saleTable) {
        // Clearing first lets update run again on the same table without the old icon and labels
        // piling up.
        saleTable.clearChildren();
        if (salePercent <= 0) {
            return;
        }
        Skin skin = assets.show();
        saleTable.add(new AnimatedImage(skin.getRegions("icon_sale")));
        Label basePriceLabel = new Label(NumberFormatter.formatGrouped(basePrice), skin, "small");
        basePriceLabel.setName("basePriceLabel");
        saleTable.add(basePriceLabel).padLeft(2);
        // A sale of 25 shows "-25%" beside the undiscounted price, which NumberFormatter groups.
        Label percentLabel = new Label("-" + salePercent + "%", skin, "small");
        percentLabel.setName("salePercentLabel");
        saleTable.add(percentLabel).padLeft(4);
        // Zero or negative hours leave out the second row; otherwise it spans the three cells of
        // the first row (icon, base price, percent) and starts at the left edge.
        if (hours > 0) {
            Label hoursLabel = new Label(TimeFormatter.formatDuration(TimeUnit.HOURS.toSeconds(hours), assets), skin, "small");
            hoursLabel.setName("saleHoursLabel");
            saleTable.row();
            saleTable.add(hoursLabel).colspan(3).align(Align.left);
        }
    }

    /**
     * Puts the sale icon over a shop button while a sale is on; whether one is on is asked each
     * frame, so the icon follows the sale without rebuilding the button. The sale's hours are shown
     * in the price row ({@link #update}), not on the button.
     */
    public static Actor wrap(Readiness onSale, int hours, Skin skin, Actor button) {
        AnimatedImage saleIcon = new AnimatedImage(skin.getRegions("icon_sale")) {
            @Override
            public void act(float delta) {
                super.act(delta);
                setVisible(onSale.isReady());
            }
        };
        saleIcon.setName("saleIcon");
        // Also set here because act first runs on the next frame; without this the icon would show
        // for one frame while no sale is on.
        saleIcon.setVisible(onSale.isReady());
        Container<AnimatedImage> corner = new Container<>(saleIcon);
        corner.top().right();
        // The stack draws its children in the order they were added, so the corner container with
        // the icon lies over the button.
        Stack stack = new Stack();
        stack.add(button);
        stack.add(corner);
        return stack;
    }
}
