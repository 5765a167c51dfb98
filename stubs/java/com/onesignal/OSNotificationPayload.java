// Stand-in for OneSignal's OSNotificationPayload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
  public JSONObject additionalData;

  public OSNotificationPayload() {
  }
}
