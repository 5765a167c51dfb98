/*
 * Checks two receivers under Robolectric. A connectivity broadcast must reach the resumed screen
 * as onNetworkPlay while a network is active, and as onNetworkPause once it is cleared. An opened
 * notification given to NotificationOpenReceiver must start SingleActivity, SplashActivity or
 * nothing. Which one depends on whether its extra data has an item_id and whether the app was in
 * focus. The open helper builds each case and reads back the activity that was started.
 */
package com.fenrerex.politikyol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.ui.activities.BaseActivity;
import com.fenrerex.politikyol.ui.activities.SingleActivity;
import com.fenrerex.politikyol.ui.activities.SplashActivity;
import com.fenrerex.politikyol.util.receiver.NotificationOpenReceiver;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

  /** A screen that records the network callbacks it gets. */
  public static class NetworkScreen extends BaseActivity {
    /**
     * Holds true for each onNetworkPlay and false for each onNetworkPause, in arrival order, so
     * one assertion checks the whole sequence.
     */
    final List<Boolean> events = new ArrayList<>();

    @Override public void onReady() {}

    @Override public void onNetworkPlay() { events.add(true); }

    @Override public void onNetworkPause() { events.add(false); }
  }

  @Test
  public void connectivityChangesReachTheScreenInFront() {
    // setup() creates, starts and resumes the screen, so it is the one in front when the
    // broadcasts arrive.
    NetworkScreen screen = Robolectric.buildActivity(NetworkScreen.class).setup().get();
    Context app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // The broadcast is queued on the main looper; idling it runs the receiver before the network
    // state is changed below.
    shadowOf(Looper.getMainLooper()).idle();
    // With no active network info, the second broadcast reads as a lost connection, so the pause
    // callback is expected.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(true, false), screen.events);
  }

  /**
   * Sends an Opened action whose notification carries the given extra data and focus flag, and
   * returns the intent the receiver started, or null if it started none. getNextStartedActivity
   * also removes that intent, so each later call sees only its own start.
   */
  private static Intent open(JSONObject data, boolean inFocus) {
    OSNotificationOpenResult result = new OSNotificationOpenResult();
    result.action = new OSNotificationAction();
    result.action.type = OSNotificationAction.ActionType.Opened;
    result.notification = new OSNotification();
    result.notification.isAppInFocus = inFocus;
    result.notification.payload = new OSNotificationPayload();
    result.notification.payload.additionalData = data;
    PolitikApp app = (PolitikApp) RuntimeEnvironment.getApplication();
    new NotificationOpenReceiver(app).notificationOpened(result);
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void openedNotificationsRouteByDataAndFocus() throws JSONException {
    JSONObject data = new JSONObject().put("item_id", "117").put("item_title", "Yerel yönetimler");
    Intent single = open(data, true);
    assertEquals(SingleActivity.class.getName(), single.getComponent().getClassName());
    assertEquals("Yerel yönetimler", ((DetailedPost) single.getSerializableExtra("post")).getTitle());
    // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK.
    assertTrue((single.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    Intent splash = open(data, false);
    assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
    // Out of focus, the same data goes to SplashActivity, and the post id is parsed from the
    // string "117" to the Integer 117.
    assertEquals(Integer.valueOf(117), ((DetailedPost) splash.getSerializableExtra("post")).getId());
    Intent plain = open(null, false);
    assertEquals(SplashActivity.class.getName(), plain.getComponent().getClassName());
    assertNull(plain.getSerializableExtra("post"));
    // Without data, a focused app starts nothing, while an unfocused one still opens
    // SplashActivity with no post.
    assertNull(open(null, true));
    JSONObject noItem = new JSONObject().put("item_title", "Yerel yönetimler");
    // A title without item_id counts as no data in both focus states.
    assertNull(open(noItem, false).getSerializableExtra("post"));
    assertNull(open(noItem, true));
  }
}
