// Stand-in for the OneSignal push SDK entry point: keeps the init settings, no network.
package com.onesignal;

import android.content.Context;

public class OneSignal {

  public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

  public interface NotificationOpenedHandler {
    void notificationOpened(OSNotificationOpenResult result);
  }

  /** The settings of the last init() call; null before it. */
  private static Builder settings;

  public static Builder startInit(Context context) {
    return new Builder(context);
  }

  public static class Builder {
    private final Context context;
    private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
    private NotificationOpenedHandler openedHandler;
    private boolean unsubscribeWhenDisabled;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
      this.displayOption = displayOption;
      return this;
    }

    public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
      this.openedHandler = handler;
      return this;
    }

    public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
      this.unsubscribeWhenDisabled = set;
      return this;
    }

    public void init() {
      synchronized (OneSignal.class) {
        settings = this;
      }
    }
  }
}
