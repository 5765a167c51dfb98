// Stand-in for Firebase Realtime Database's DataSnapshot: one node of the local JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
      node = childOf(node, segment);
    }
    return new DataSnapshot(key, node);
  }

  private static JsonElement childOf(JsonElement node, String key) {
    if (node == null) {
      return null;
    }
    if (node.isJsonObject()) {
      return node.getAsJsonObject().get(key);
    }
    if (node.isJsonArray()) {
      try {
        int index = Integer.parseInt(key);
        JsonArray array = node.getAsJsonArray();
        return index >= 0 && index < array.size() ? array.get(index) : null;
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  public String getKey() {
    return key;
  }

  public boolean exists() {
    return value != null;
  }

  /** Maps the node onto the class by field names; null when the node is absent. */
  public <T> T getValue(Class<T> valueType) {
    if (value == null) {
      return null;
    }
    try {
      return GSON.fromJson(value, valueType);
    } catch (RuntimeException e) {
      throw new DatabaseException("Failed to convert value of node '" + key + "' to "
          + valueType.getName() + ": " + e.getMessage(), e);
    }
  }

  /** Children in the file's order; array elements get their index as key. */
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value != null && value.isJsonObject()) {
      JsonObject object = value.getAsJsonObject();
      for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
        children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
      }
    } else if (value != null && value.isJsonArray()) {
      JsonArray array = value.getAsJsonArray();
      for (int i = 0; i < array.size(); i++) {
        children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
      }
    }
    return children;
  }

  @Override
  public String toString() {
    return "DataSnapshot { key = " + key + ", value = " + value + " }";
  }
}
