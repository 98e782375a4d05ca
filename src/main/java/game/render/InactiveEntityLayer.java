/*
 * Draws a frame for each unselected MarketEntry, giga kinds included, using the regions of the
 * unselected style. It pairs with the layer that draws selected entries.
 */
package game.render;

import com.badlogic.gdx.utils.Array;

import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.textlayout.DrawParams;
import app.textlayout.RenderContext;
import app.client.ClientServices;

public class InactiveEntityLayer extends SortedEntityRenderer<MarketEntry> {
    @Override
    protected MarketEntry toStructure(Actor2 actor) {
        if (!(actor instanceof MarketEntry)) {
            return null;
        }
        final MarketEntry kind = (MarketEntry) actor;
        // Returns null for non-entries and for selected entries, which this layer does not draw.
        return kind.isSelected() ? null : kind;
    }

    @Override
    protected void collectOverlays(MarketEntry structure, Array<DrawParams> params) {
        return;
    }

    @Override
    protected void collectLayers(MarketEntry structure, Array<DrawParams> output) {
        // selectStyle(false) picks the inactive style set, indexed by level value like the active
        // layer.
        final ClientServices styles = context.getCamera().getStyles().selectStyle(false);
        final DrawParams frame = obtainLayer().setRegions(styles.getRegions(structure.getLevelValue()));
        output.add(frame);
    }

    public InactiveEntityLayer(RenderContext context) {
        super(context);
    }
}
