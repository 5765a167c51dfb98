// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the local JSON tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

  private final FirebaseDatabase database;
  private final String path;

  DatabaseReference(FirebaseDatabase database, String path) {
    this.database = database;
    this.path = path;
  }

  /** A relative path; slash-separated segments are allowed. */
  public DatabaseReference child(String pathString) {
    StringBuilder joined = new StringBuilder(path);
    for (String segment : pathString.split("/")) {
      if (!segment.isEmpty()) {
        joined.append('/').append(segment);
      }
    }
    return new DatabaseReference(database, joined.toString());
  }

  /** Null at the root. */
  public String getKey() {
    List<String> segments = segments();
    return segments.isEmpty() ? null : segments.get(segments.size() - 1);
  }

  /** Delivers the current snapshot to onDataChange before returning. */
  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.attach(this, listener);
    return listener;
  }

  /** The tree never changes after the first delivery, so there is nothing to stop. */
  public void removeEventListener(ValueEventListener listener) {
  }

  List<String> segments() {
    List<String> segments = new ArrayList<>();
    for (String segment : path.split("/")) {
      if (!segment.isEmpty()) {
        segments.add(segment);
      }
    }
    return segments;
  }
}
