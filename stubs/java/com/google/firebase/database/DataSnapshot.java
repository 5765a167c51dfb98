// Stand-in for Firebase Realtime Database's DataSnapshot: one node of the local JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

  private static final Gson GSON = new Gson();

  private final String key;
  /** Null when the node is absent. */
  private final JsonElement value;

  DataSnapshot(String key, JsonElement value) {
    this.key = key;
    this.value = value == null || value.isJsonNull() ? null : value;
  }

  /** Walks the path down from the root; any missing step gives an absent node. */
  static DataSnapshot at(String key, JsonElement root, List<String> segments) {
    JsonElement node = root;
    for (String segment : segments) {
      node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
    }
    return new DataSnapshot(key, node);
  }

  public String getKey() {
    return key;
  }

  /** Maps the node onto the class by field names; null when the node is absent. */
  public <T> T getValue(Class<T> valueType) {
    try {
      return value == null ? null : GSON.fromJson(value, valueType);
    } catch (RuntimeException e) {
      throw new DatabaseException("Failed to convert node '" + key + "' to " + valueType.getName(), e);
    }
  }

  /** Children in the file's order. */
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value != null && value.isJsonObject()) {
      for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
        children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
      }
    }
    return children;
  }
}
