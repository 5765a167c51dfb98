package com.fenrerex.politikyol.data.wordpress;

import java.io.Serializable;

/**
 * A {@link WPStatus} will model a status of the comment (now open or closed)
 */
public class WPStatus implements Serializable {
  //CLOSED will be 0, OPEN will be 1
  public static final int CLOSED = 0, OPEN = 1;
  /**
   * An int field defaults to 0, so a fresh WPStatus is CLOSED until setStatus is called.
   */
  private int status;

  public void setStatus(int status) {
    this.status = status;
  }

  public boolean isClosed() {
    return status == CLOSED;
  }

  public boolean isOpen() {
    return status == OPEN;
  }

  /**
   * Any value other than OPEN is reported as "closed", matching isClosed only for 0 and 1.
   */
  public String getStatusString() {
    return isOpen() ? "open" : "closed";
  }

  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "WPStatus{" +
        "status=" + (status == 0 ? "closed" : "open") +
        '}';
  }
}
