/*
 * Gson adapter that reads one JSON string into a WPStatus, where "closed" gives CLOSED and "open"
 * gives OPEN.
 */
package com.fenrerex.politikyol.data.wordpress;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link StatusDeserializer} deserialize a comment status from the server to an int.
 */
public class StatusDeserializer extends TypeAdapter<WPStatus> {
  @Override
  public void write(JsonWriter out, WPStatus value) throws IOException {
  }

  @Override
  public WPStatus read(JsonReader in) throws IOException {
    WPStatus status = new WPStatus();
    String stat = in.nextString();
    // Any other string leaves status at its int default of 0, which equals CLOSED, so isClosed()
    // returns true for it.
    if (stat.equals("closed")){
      status.setStatus(WPStatus.CLOSED);
    } else if (stat.equals("open")){
      status.setStatus(WPStatus.OPEN);
    }
    return status;
  }
}
