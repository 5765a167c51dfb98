package com.fenrerex.politikyol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenrerex.politikyol.app.PYCons;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wordpress.WordPressServer;

/**
 * Points the app at the stand-ins in stubs/ and waits for the work they answer.
 */
public final class StandIns {
  private static WordPressServer server;

  public static void use() throws IOException {
    if (server == null) server = WordPressServer.start("stubs/data/wordpress.json");
    PYCons.BASE_URL = server.baseUrl();
    System.setProperty("firebase.database.file", "stubs/data/firebase.json");
  }

  /** Runs the main looper, its clock too, until the condition holds, for ten seconds at most. */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** The next activity that the given one starts, once it has started it. */
  public static Intent nextStarted(Activity from) {
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
    return next[0];
  }
}
