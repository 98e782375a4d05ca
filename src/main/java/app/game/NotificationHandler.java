/*
 * Maps tracking property changes onto Firebase Cloud Messaging topic subscriptions.
 * TrackingHelper.buildKey builds the topic name from the key and value. Each call sets up Firebase
 * first. Subscribing also asks for the notification permission on Android 13 and above when it is
 * missing.
 */
package app.game;

import android.content.pm.PackageManager;
import android.os.Build;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import app.tracking.PropertySink;
import app.tracking.TrackingHelper;

public class NotificationHandler implements PropertySink {
  private final AndroidApplication activity;

  public NotificationHandler(AndroidApplication activity) {
    this.activity = activity;
  }

  /**
   * Returns early below API 33, where this runtime permission does not exist, and also when the
   * permission is already granted.
   */
  private void requestNotificationPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      return;
    }
    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS)
        == PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // The grant arrives later through the activity callback, so the topic is subscribed whether or
    // not the user allows notifications.
    ActivityCompat.requestPermissions(
        activity,
        new String[] {android.Manifest.permission.POST_NOTIFICATIONS},
        10101020);
  }

  @Override
  public void unsubscribe(PropertyKey key, String value) {
    // No permission prompt is needed here, so only the Firebase setup runs before the topic is
    // dropped.
    initMessaging();
    FirebaseMessaging.getInstance().unsubscribeFromTopic(TrackingHelper.buildKey(key, value));
  }

  @Override
  public void subscribe(PropertyKey key, String value) {
    initMessaging();
    // Permission is requested only when subscribing, not when unsubscribing.
    requestNotificationPermission();
    FirebaseMessaging.getInstance().subscribeToTopic(TrackingHelper.buildKey(key, value));
  }

  /**
   * Runs before every FirebaseMessaging.getInstance() call in this class, so the default app is
   * set up before messaging is used.
   */
  private void initMessaging() {
    FirebaseApp.initializeApp(activity);
  }

  /**
   * Returns true unconditionally.
   */
  @Override
  public boolean isEnabled() {
    return true;
  }
}
