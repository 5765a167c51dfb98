/*
 * Checks connectivity on each broadcast it receives and posts a ConnectivityMessage on the default
 * EventBus: true when Connectivity reports a network available, false otherwise, so subscribers
 * always get the current state.
 */
package com.fenrerex.politikyol.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrerex.politikyol.data.messages.ConnectivityMessage;
import com.fenrerex.politikyol.util.network.Connectivity;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(final Context context, final Intent intent) {
    if( Connectivity.isAvailable(context) ) {
      EventBus.getDefault().post(new ConnectivityMessage(true));
    } else {
      EventBus.getDefault().post(new ConnectivityMessage(false));
    }
  }
}
