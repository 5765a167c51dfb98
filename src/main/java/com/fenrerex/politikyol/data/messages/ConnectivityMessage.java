package com.fenrerex.politikyol.data.messages;

/**
 * A simple message fired to check if the device is connected to the internet
 */
public class ConnectivityMessage {
  /**
   * Set only by the constructor; no setter exists, so a message never changes after it is posted.
   */
  private boolean isAvailable;

  public ConnectivityMessage(boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

  public boolean isAvailable() {
    return isAvailable;
  }
}
