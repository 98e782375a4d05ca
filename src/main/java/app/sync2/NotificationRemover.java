/*
 * Deletes every notification of one category from a player's list, keeping the rest in their
 * order.
 */
package app.sync2;

import com.badlogic.gdx.utils.Array;

import app.overlay.Notification;
import app.overlay.Notification.Category;
import app.state2.GameRoom;

public class NotificationRemover {
  public static void removeNotifications(Category category, GameRoom player) {
    Array.ArrayIterator<Notification> iter = player.getNotifications().iterator();
    while (iter.hasNext()) {
      Notification notification = iter.next();
      boolean isSameCategory = notification.getCategory() == category;
      if (isSameCategory) {
        // Removing through the iterator lets the scan go on past each deletion, so adjacent
        // matches are all caught.
        iter.remove();
      }
    }
  }
}
