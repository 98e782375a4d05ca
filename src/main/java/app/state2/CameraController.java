/*
 * Eases the viewport camera toward the world's middle each frame and, unless the room is locked,
 * adds pan, random shake and a clamp. update is the only entry point; every step edits
 * camera.position in place, after center is refreshed.
 */
package app.state2;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.WindowedMean;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Random;

import app.overlay.ScoredItem;

public class CameraController {

    private final Viewport viewport;

    private final GameRoom game;

    private final Vector2 center;

    private final Random random;

    private final WindowedMean frameTimeMean;

    /**
     * Starts at 1 and takes the smallest fraction among reversed items, so with no reversed items
     * it returns 1.
     */
    private float computeMinScale() {
        float min = 1;

        for (ScoredItem item : game.getScoredItems()) {
            if (!item.isReversed()) {
                continue;
            }

            min = Math.min(min, item.getFraction());
        }

        return min;
    }

    /**
     * Runs last, keeping the camera within 16 units of center on each axis: center x 100 and
     * camera x 120 becomes 116.
     */
    private void clampCamera() {
        Camera camera = viewport.getCamera();
        Vector3 pos = camera.position;

        float dx = pos.x - center.x;
        if (dx > 16.0F) {
            pos.x = center.x + 16.0F;
        }
        else if (dx < -16.0F) {
            pos.x = center.x - 16.0F;
        }

        float dy = pos.y - center.y;
        if (dy > 16.0F) {
            pos.y = center.y + 16.0F;
        }
        else if (dy < -16.0F) {
            pos.y = center.y - 16.0F;
        }
    }

    /**
     * Closes 8 × delta of the gap per frame: at delta 1/60, a 10-unit gap shrinks by about 1.33.
     */
    private void smoothCamera(float delta) {
        Camera camera = viewport.getCamera();
        Vector3 target = camera.position;

        target.x += 8.0F * (center.x - target.x) * delta;
        target.y += 8.0F * (center.y - target.y) * delta;
        // Snap vertically once close enough to the center
        if (Math.abs(target.y - center.y) < 0.2F) {
            target.y = center.y;
        }
    }

    private void shakeCamera(float delta) {
        float minScale = 1 - computeMinScale();
        if (minScale == 0) {
            return;
        }

        // A fraction of 0.5 gives 5 × 0.5 × 32 × delta, about 1.33 at delta 1/60, so each axis
        // moves by up to ±0.67.
        float amplitude = 5.0F * minScale * 32.0F * delta;
        Camera camera = viewport.getCamera();
        Vector3 target = camera.position;
        target.x += (random.nextFloat() - 0.5F) * amplitude;
        target.y += (random.nextFloat() - 0.5F) * amplitude;
    }

    private void applyCameraOffset() {
        Camera camera = viewport.getCamera();
        Vector3 target = camera.position;
        target.x = target.x + game.getPanX();
        target.y = target.y + game.getPanY();
    }

    public void update(float delta) {
        frameTimeMean.addValue(delta);
        // WindowedMean reports 0 until its 20 slots fill, so early frames keep the raw delta.
        if (frameTimeMean.getMean() != 0) {
            delta = frameTimeMean.getMean();
        }

        center.set(viewport.getWorldWidth() / 2, viewport.getWorldHeight() / 2);

        smoothCamera(delta);

        // Locked rooms get smoothing only.
        if (game.isLocked()) {
            return;
        }

        applyCameraOffset();
        shakeCamera(delta);
        clampCamera();
    }

    public CameraController(Viewport viewport, GameRoom game) {
        this.viewport = viewport;
        this.game = game;

        this.center = new Vector2();
        this.random = new Random();

        frameTimeMean = new WindowedMean(20);
    }
}
