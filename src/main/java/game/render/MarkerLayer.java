/*
 * Adds a single draw layer for each market entry that is selected and whose kind info has the giga
 * flag. The layer's regions come from the style that selectStyle(true) returns, indexed by the
 * entry's level value. No overlays are added.
 */
package game.render;

import app.client.ClientServices;
import app.overlay.Actor2;
import app.overlay.MarketEntry;
import app.textlayout.DrawParams;
import app.textlayout.RenderContext;

import com.badlogic.gdx.utils.Array;

public class MarkerLayer extends SortedEntityRenderer<MarketEntry>
{
    @Override
    protected MarketEntry toStructure(Actor2 entity)
    {
        if (!(entity instanceof MarketEntry)) return null;

        MarketEntry item = (MarketEntry) entity;
        // An entry must be both selected and giga; any other actor, or an entry that fails either
        // test, yields null.
        return item.isSelected() && item.getKindInfo().getGiga() ? item : null;
    }

    @Override
    protected void collectLayers(MarketEntry entity, Array<DrawParams> buffer)
    {
        ClientServices markerServices = context.getCamera().getStyles().selectStyle(true);
        // Takes a DrawParams from obtainLayer and sets its regions for the entry's level value.
        DrawParams item = obtainLayer().setRegions(markerServices.getRegions(entity.getLevelValue()));
        buffer.add(item);
    }

    public MarkerLayer(RenderContext context)
    {
        super(context);
    }

    @Override
    protected void collectOverlays(MarketEntry entity, Array<DrawParams> buffer)
    {
        // no overlays
    }
}
