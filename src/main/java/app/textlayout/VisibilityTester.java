/*
 * Decides whether an actor is shown: characters with score 0 and all other actors use their own
 * cancelable flag, while characters with a nonzero score take the flier flag of the ShopFloor
 * registered under that score.
 */
package app.textlayout;

import app.item.ShopProto.ShopFloor;
import app.overlay.Actor2;
import app.overlay.Character;
import app.registry2.IdRegistry;

public class VisibilityTester {
    public static boolean isShown(Actor2 entry, RenderContext input) {
        boolean shown;
        if (entry instanceof Character) {
            Character entity = (Character) entry;
            IdRegistry objectDefinitions = input.getCamera()
                    .getServices()
                    .getInventoryRegistry();
            if (entity.getScore() == 0) {
                shown = entity.isCancelable();
            } else {
                shown = ((ShopFloor) objectDefinitions.get(entity.getScore())).getFlier();
            }
        } else {
            shown = entry.isCancelable();
        }
        return shown;
    }
}
