// Stand-in for OneSignal's OSNotificationAction.
package com.onesignal;

public class OSNotificationAction {

  public enum ActionType { Opened, ActionTaken }

  /**
   * Unlike OneSignal's class, this stub has no actionID beside type.
   */
  public ActionType type;

  public OSNotificationAction() {
  }
}
