/*
 * Keeps a frame buffer at a quarter of the screen size, a sprite batch and a region that shows the
 * buffer's texture. resize must run before getBuffer returns non-null; each call replaces the
 * buffer and repoints the region. dispose frees the buffer and the batch.
 */
package app.render;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.Disposable;

public class OffscreenBuffer implements Disposable {

    private final SpriteBatch batch;
    private final TextureRegion region;
    private FrameBuffer buffer;

    public OffscreenBuffer() {
        this.batch  = new SpriteBatch();
        this.region = new TextureRegion();
    }

    public void resize(int screenWidth, int screenHeight) {
        if (buffer != null) {
            buffer.dispose();
        }
        // For example, 1280 by 720 gives 320 by 180; the floor of 1 avoids a zero-sized buffer on
        // very small screens.
        int bufferWidth = Math.max(1, screenWidth / 4);
        int bufferHeight = Math.max(1, screenHeight / 4);
        buffer = new FrameBuffer(Pixmap.Format.RGBA8888, bufferWidth, bufferHeight, false);
        Texture.TextureFilter nearest = Texture.TextureFilter.Nearest;
        buffer.getColorBufferTexture().setFilter(nearest, nearest);
        region.setRegion(buffer.getColorBufferTexture());
        // Frame-buffer textures come out upside down when drawn, so the region is flipped
        // vertically.
        region.flip(false, true);
    }

    public SpriteBatch getBatch() { return batch; }

    public FrameBuffer getBuffer() { return buffer; }

    public TextureRegion getRegion() { return region; }

    @Override
    public void dispose() {
        if (buffer != null) {
            buffer.dispose();
        }
        batch.dispose();
    }
}
