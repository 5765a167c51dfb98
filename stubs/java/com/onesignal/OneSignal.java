// Stand-in for the OneSignal push SDK entry point: the init chain, with no service behind it.
package com.onesignal;

import android.content.Context;

public class OneSignal {

  public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

  public interface NotificationOpenedHandler {
    void notificationOpened(OSNotificationOpenResult result);
  }

  public static Builder startInit(Context context) {
    return new Builder();
  }

  /** No push service runs here, so no notification is ever opened through the handler. */
  public static class Builder {

    public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
      return this;
    }

    public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
      return this;
    }

    public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
      return this;
    }

    public void init() {
    }
  }
}
