/*
 * Checks that isCameraActive is true only while the camera's position sits exactly on the centre
 * of its 320 by 192 viewport.
 */
package app.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.OrthographicCamera;

import org.junit.Test;

public class CameraUtilTest {

    @Test
    public void onlyACameraOnItsWorldCentreIsActive() {
        OrthographicCamera camera = new OrthographicCamera();
        camera.viewportWidth = 320;
        camera.viewportHeight = 192;
        // 160 and 96 are half the viewport width and height, the centre the check expects.
        camera.position.set(160, 96, 0);
        assertTrue(CameraUtil.isCameraActive(camera));
        // Off by a fraction of a tile (panning, shaking or easing back).
        camera.position.x += 0.5f;
        assertFalse(CameraUtil.isCameraActive(camera));
    }
}
