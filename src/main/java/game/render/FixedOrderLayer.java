/*
 * An EntityLayerRenderer set up with the layer indices 0, 1 and 2, in that order, and no behaviour
 * of its own.
 */
package game.render;

import app.textlayout.RenderContext;

import com.badlogic.gdx.utils.IntArray;

public class FixedOrderLayer extends EntityLayerRenderer
{
    public FixedOrderLayer(RenderContext context)
    {
        super(context, IntArray.with(0, 1, 2));
    }
}
