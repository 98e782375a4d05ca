/*
 * Draws a frame for each selected MarketEntry whose kind info is not giga, using the regions of
 * the selected style. The inherited SortedEntityRenderer calls toStructure to filter actors, then
 * gathers draw parameters through collectLayers and collectOverlays.
 */
package game.render;

import com.badlogic.gdx.utils.Array;

import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.textlayout.DrawParams;
import app.textlayout.RenderContext;
import app.client.ClientServices;

public class ActiveEntityLayer extends SortedEntityRenderer<MarketEntry> {

    @Override
    protected MarketEntry toStructure(Actor2 actor) {
        // Only selected entries whose kind is not giga are drawn here.
        if (!(actor instanceof MarketEntry)) {
            return null;
        }
        final MarketEntry kind = (MarketEntry) actor;
        return !kind.isSelected() || kind.getKindInfo().getGiga() ? null : kind;
    }

    @Override
    protected void collectOverlays(MarketEntry structure, Array<DrawParams> params) {
        return;
    }

    @Override
    protected void collectLayers(MarketEntry structure, Array<DrawParams> output) {
        // selectStyle(true) picks the active style set. Its regions are indexed by the entry's
        // level value, giving one layer per entry.
        final ClientServices styles = context.getCamera().getStyles().selectStyle(true);
        final DrawParams frame = obtainLayer().setRegions(styles.getRegions(structure.getLevelValue()));
        output.add(frame);
    }

    public ActiveEntityLayer(RenderContext context) {
        super(context);
    }
}
