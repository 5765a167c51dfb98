// Stand-in for Firebase Realtime Database's FirebaseDatabase: the tree comes from a local JSON file.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The tree is read from the file named by the system property {@value #FILE_PROPERTY}
 * (default {@value #DEFAULT_FILE}, relative to the working directory) each time a listener is
 * attached, so a listener always gets the file's current contents.
 */
public class FirebaseDatabase {

  public static final String FILE_PROPERTY = "firebase.database.file";
  public static final String DEFAULT_FILE = "stubs/data/firebase.json";

  private static FirebaseDatabase instance;

  private FirebaseDatabase() {
  }

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, "");
  }

  /** Object key order is kept (Gson's JsonObject preserves insertion order). */
  JsonElement readTree() throws IOException {
    String file = System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
    try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)),
        StandardCharsets.UTF_8)) {
      return new JsonParser().parse(reader);
    } catch (RuntimeException e) {
      throw new IOException("Cannot read Firebase data file " + file + ": " + e.getMessage(), e);
    }
  }

  void attach(DatabaseReference ref, ValueEventListener listener) {
    JsonElement tree;
    try {
      tree = readTree();
    } catch (IOException e) {
      listener.onCancelled(DatabaseError.fromException(e));
      return;
    }
    listener.onDataChange(DataSnapshot.at(ref.getKey(), tree, ref.segments()));
  }
}
