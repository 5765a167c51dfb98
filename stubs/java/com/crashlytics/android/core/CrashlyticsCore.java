// Stand-in for Crashlytics' CrashlyticsCore: logs and exceptions go to android.util.Log only.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

  private static final String TAG = "CrashlyticsCore";

  private static volatile CrashlyticsCore instance;

  private CrashlyticsCore() {
  }

  /** The instance the last build() made, or a new one if none was built yet. */
  public static CrashlyticsCore getInstance() {
    if (instance == null) {
      synchronized (CrashlyticsCore.class) {
        if (instance == null) {
          instance = new CrashlyticsCore();
        }
      }
    }
    return instance;
  }

  public void log(int priority, String tag, String msg) {
    Log.println(priority, tag == null ? TAG : tag, msg == null ? "null" : msg);
  }

  public void logException(Throwable throwable) {
    if (throwable == null) {
      Log.w(TAG, "logException called with a null Throwable");
      return;
    }
    Log.e(TAG, "Logged exception", throwable);
  }

  public static class Builder {
    public Builder() {
    }

    public CrashlyticsCore build() {
      CrashlyticsCore core = new CrashlyticsCore();
      instance = core;
      return core;
    }
  }
}
