// Stand-in for OneSignal's OSNotification.
package com.onesignal;

public class OSNotification {
  public OSNotificationPayload payload;
  public boolean isAppInFocus;

  public OSNotification() {
  }
}
