/*
 * Shows one 92 by 92 frame of a sprite sheet, chosen by an integer progress value, in an Image
 * that fills the table. setProgress and every layout pass pick the frame again through
 * CooldownMath, reusing one TextureRegion and one drawable. Each pass also copies the table's
 * color onto the image.
 */
package app.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.graphics.CooldownMath;

public class SpriteProgressTable extends Table {
    private final TextureRegionDrawable regionDrawable = new TextureRegionDrawable();
    private final TextureRegion sourceRegion;
    private int progress;
    private final Image image;

    public SpriteProgressTable(Texture texture) {
        sourceRegion = new TextureRegion(texture);
        image = new Image();
        add(image).grow();
    }

    private void updateRegion() {
        // Both axes pass the texture width to CooldownMath, along with frame size 92 and a 1.
        int px = CooldownMath.frameX(progress, 92, 1, sourceRegion.getTexture().getWidth());
        int py = CooldownMath.frameY(progress, 92, 1, sourceRegion.getTexture().getWidth());

        sourceRegion.setRegion(px, py, 92, 92);
        regionDrawable.setRegion(sourceRegion);
        image.setDrawable(regionDrawable);
        image.setColor(getColor());
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateRegion();
    }

    @Override
    public void layout() {
        // Picking the frame again before laying out means a color set on the table reaches the
        // image the next time layout runs, even without a new progress value.
        updateRegion();
        super.layout();
    }
}
