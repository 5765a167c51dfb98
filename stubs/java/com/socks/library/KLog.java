// Stand-in for the KLog logging library: only the on/off switch set by init.
package com.socks.library;

public final class KLog {

  public static boolean IS_SHOW_LOG = true;

  private KLog() {
  }

  public static void init(boolean isShowLog) {
    IS_SHOW_LOG = isShowLog;
  }
}
