/*
 * Tells the world renderers whether the camera sits exactly at its viewport's centre.
 */
package app.camera;

import com.badlogic.gdx.graphics.Camera;

/**
 * Camera checks shared by the world renderers.
 */
public class CameraUtil {
    /**
     * True while the camera rests on the centre of its viewport's world, where CameraController
     * eases it back to; panning, shaking or easing moves it off centre (by up to half a tile), so
     * the tile grid must then reach one tile further.
     */
    public static boolean isCameraActive(Camera camera) {
        // The floats are compared exactly: with a 20 by 12 viewport, only position (10, 6) counts,
        // and any offset at all returns false.
        return camera.position.x == camera.viewportWidth / 2f && camera.position.y == camera.viewportHeight / 2f;
    }
}
