/*
 * Helpers for the plane angle between two positions and the floor difference between them.
 */
package app.game;

import com.badlogic.gdx.math.MathUtils;

import app.geometry.NavProto;

public class GeometryUtils {
    public static float angleBetween(NavProto.Position actorPosition, NavProto.Position targetPosition) {
        // Equal positions give 0 instead of an angle.
        if (actorPosition.equals(targetPosition)) {
            return 0.0f;
        }
        // The angle is measured from the direction of falling y, turning toward rising x. A target
        // at larger x on the same y gives 90 degrees, one at smaller y gives 0, and one at larger
        // y gives 180.
        float angleRadians = MathUtils.atan2(targetPosition.getXCoord() - actorPosition.getXCoord(), actorPosition.getYCoord() - targetPosition.getYCoord());
        // atan2 returns a value in (-PI, PI], and adding PI2 moves the result into [0, 360)
        // degrees, so a target at smaller x gives 270.
        if (angleRadians < 0f) {
            angleRadians += MathUtils.PI2;
        }
        return angleRadians * MathUtils.radiansToDegrees;
    }

    // Floor 3 is compared as if it were level -1
    public static int levelDifference(NavProto.Position position1, NavProto.Position position2) {
        // Example: z 3 against z 1 gives -1 - 1 = -2.
        int level1 = position1.getZCoord() == 3 ? -1 : position1.getZCoord();
        int level2 = position2.getZCoord() == 3 ? -1 : position2.getZCoord();
        return level1 - level2;
    }
}
