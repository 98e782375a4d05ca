/*
 * Sorts notification kinds into a dialog set and a transient set, and gives each kind a lower-case
 * string key. Every constant except MOVEMENT_SMOKE is in the dialog set, and MOVEMENT_SMOKE alone
 * is transient.
 */
package app.game;

import com.badlogic.gdx.utils.ObjectSet;

import java.util.Locale;

public class NotificationTypes {

    /**
     * Returns the dialog notification types.
     */
    public static ObjectSet<NotificationType> getDialogTypes() {
        // ObjectSet.with builds a new set on each call, so a caller changing the returned set
        // affects no other caller.
        return ObjectSet.with(NotificationType.BLOCKED, NotificationType.DEATH, NotificationType.LEVEL,
                NotificationType.PARTY, NotificationType.QUEST_UPDATE, NotificationType.QUEST_COMPLETED_UPDATE,
                NotificationType.RESPAWN_WARNING, NotificationType.UNJUSTIFIED_KILL);
    }

    /**
     * Returns the transient notification types.
     */
    public static ObjectSet<NotificationType> getTransientTypes() {
        return ObjectSet.with(NotificationType.MOVEMENT_SMOKE);
    }

    public enum NotificationType {
        BLOCKED,
        DEATH,
        LEVEL,
        MOVEMENT_SMOKE,
        PARTY,
        QUEST_COMPLETED_UPDATE,
        QUEST_UPDATE,
        UNJUSTIFIED_KILL,
        RESPAWN_WARNING;

        /**
         * Computed once per constant with Locale.ROOT, so the key does not vary with the device
         * locale. For example, QUEST_UPDATE gives "quest_update".
         */
        private final String key = name().toLowerCase(Locale.ROOT);

        public String getKey() {
            return key;
        }
    }
}
