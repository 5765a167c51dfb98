package com.fenrerex.politikyol.util.receiver;

import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.ui.activities.SingleActivity;
import com.fenrerex.politikyol.ui.activities.SplashActivity;

import org.json.JSONObject;

/**
 * Routes a tapped OneSignal notification to a screen, started from the application context.
 */
public class NotificationOpenReceiver implements OneSignal.NotificationOpenedHandler {

  private PolitikApp app;

  public NotificationOpenReceiver(PolitikApp app) {
    this.app = app;
  }

  @Override
  public void notificationOpened(OSNotificationOpenResult result) {
    OSNotificationAction.ActionType actionType = result.action.type;
    JSONObject data = result.notification.payload.additionalData;
    // A payload carrying an item id opens that post. In focus it opens directly; otherwise it goes
    // through the splash screen.
    if( data != null && data.has("item_id") ) {
      String itemId = data.optString("item_id", null);
      String itemTitle = data.optString("item_title", null);
      if( itemId != null ) {
        Log.i("OneSignalExample", "item_id set with value: " + itemId);
        Log.i("OneSignalExample", "item_title set with value: " + itemTitle);
      }
      // Only the id and title are filled here; the rest of the post stays at its defaults.
      DetailedPost post = new DetailedPost();
      post.setTitle( itemTitle );
      post.setId( Integer.valueOf(itemId) );
      if( result.notification.isAppInFocus ) {
        SingleActivity.start( app.getApplicationContext(), post );
      } else {
        SplashActivity.start( app.getApplicationContext(), post );
      }
    } else {
      // Without an item id, a tap while the app is in focus does nothing.
      if( !result.notification.isAppInFocus ) {
        SplashActivity.start( app.getApplicationContext() );
      }
    }
  }
}
