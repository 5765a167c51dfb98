/*
 * Schedules an Executable to run later on the calling thread's Looper.
 */
package com.fenrerex.politikyol.util.run;

import android.os.Handler;

public class Run {

  public static void after(long delay, Executable executable) {
    // The delay is in seconds, so after(2, e) waits 2000 ms.
    new Handler().postDelayed(() -> {
      executable.exec();
    }, delay * 1000);
  }
}
