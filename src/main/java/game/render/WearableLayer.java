/*
 * Draws worn items for each cell in the game's item lists. Each list is drawn from its last item
 * to its first, so earlier items end up on top. Each piece is placed at its cell relative to the
 * player's position and the viewport, and moved back by the overlay size of the player's walker.
 * If the cell has a Transition2, the piece is faded by its progress and scaled by its in and out
 * values about the region's centre. Regions are animated frames chosen from the game clock.
 */
package game.render;

import app.game.CreatureOverlayRenderer;
import app.game.EquivalenceChecks;
import app.geometry.NavProto;
import app.overlay.Transition2;
import app.proto.InventoryProto;
import app.proto.MessageTypes;
import app.state2.GameRoom;
import app.textlayout.RenderContext;
import app.textlayout.WorldViewport;
import app.walk.Walker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.List;

public class WearableLayer extends EntityRenderer
{
    private final StringBuilder nameBuilder;

    public WearableLayer(RenderContext context)
    {
        super(context);
        nameBuilder = new StringBuilder();
    }

    private void drawWornPiece(InventoryProto.Item piece, NavProto.Position cell, Transition2 markers)
    {
        GameRoom room = context.getGame();
        NavProto.Position eye = room.getPlayer().getPosition();
        Walker.WalkerPool currentWalker = room.getWalkers().get(room.getPlayerId());

        float dx = CreatureOverlayRenderer.totalOverlayWidth(currentWalker);
        float dy = CreatureOverlayRenderer.totalOverlayHeight(currentWalker);

        WorldViewport view = context.getMetrics();
        float scrollX = eye.getXCoord() - view.getHalfWidth();
        float scrollY = eye.getYCoord() - view.getHalfHeight();

        float startX = cell.getXCoord() - scrollX;
        float startY = cell.getYCoord() - scrollY;

        float x = 32 * startX - dx;
        float y = 32 * startY - dy;

        // Moves the piece one pixel back on each axis.
        x = x - 1;
        y = y - 1;

        // With no transition, alpha is 1 and the batch colour is left alone. Otherwise only the
        // alpha is replaced, and the batch's RGB is kept.
        float alpha = markers == null ? 1 : markers.getProgress();
        Batch batch = context.getBatch();
        if (alpha != 1)
        {
            Color color = batch.getColor();
            batch.setColor(color.r, color.g, color.b, alpha);
        }

        TextureRegion image = getWornRegion(piece);

        // The in value scales the width and the out value scales the height. Both are 1 when there
        // is no transition.
        float scaleX = image.getRegionWidth() *
            (markers != null ? markers.getInValue() : 1);
        float scaleY = image.getRegionHeight() *
            (markers != null ? markers.getOutValue() : 1);

        // Keeps the scaled image centred in its unscaled bounds. A 32-wide region at scale 0.5 is
        // 16 wide, so x moves by (32 - 16) / 2 = 8.
        float offsetX = image.getRegionWidth() - scaleX;
        float offsetY = image.getRegionHeight() - scaleY;

        drawRegion(image, x + (offsetX / 2), y + (offsetY / 2), scaleX, scaleY);
    }

    private void drawSlot(MessageTypes.ItemList3 wornItems)
    {
        List<InventoryProto.Item> items = wornItems.getItemsList();
        NavProto.Position position = wornItems.getPayload2();
        Transition2 markers = context.getGame().getTransitions2().get(position);

        // Reverse order draws the first item last, so it is drawn over the others.
        for (int i = items.size() - 1; i >= 0; i--)
        {
            InventoryProto.Item slot = items.get(i);
            drawWornPiece(slot, position, markers);
        }
    }

    private TextureRegion getWornRegion(InventoryProto.Item item)
    {
        nameBuilder.clear();
        nameBuilder.append(item.getFirst());
        boolean hasAttribute = EquivalenceChecks.hasAttributes(item);
        // Items that have attributes use the "_worn" name; all others use the bare name.
        if (hasAttribute) nameBuilder.append("_worn");

        Array<TextureRegion> wornFrames = context.getCamera().getStyles().getHighlight().getRegions(nameBuilder);
        float clock = context.getGame().getClock();
        // Advances one frame every 0.25 clock units and wraps. A clock of 2.6 gives 10, and with 3
        // frames, frame 1.
        int frame = ((int) (clock / 0.25f)) % wornFrames.size;
        return wornFrames.get(frame);
    }

    public void drawAll()
    {
        GameRoom room = context.getGame();
        // Each item list holds one cell's pieces, and that cell is also the key for its
        // transition.
        for (MessageTypes.ItemList3 item : room.getItemLists().values())
        {
            drawSlot(item);
        }
    }
}
