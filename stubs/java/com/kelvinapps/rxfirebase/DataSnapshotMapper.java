// Stand-in for RxFirebase's DataSnapshotMapper (snapshot-to-value functions).
package com.kelvinapps.rxfirebase;

import com.google.firebase.database.DataSnapshot;

import java.util.LinkedHashMap;

import rx.functions.Func1;

public final class DataSnapshotMapper {

  private DataSnapshotMapper() {
  }

  public static <U> Func1<DataSnapshot, U> of(final Class<U> clazz) {
    return snapshot -> snapshot.getValue(clazz);
  }

  /** Child key to mapped child, in the snapshot's order. */
  public static <U> Func1<DataSnapshot, LinkedHashMap<String, U>> mapOf(final Class<U> clazz) {
    return snapshot -> {
      LinkedHashMap<String, U> items = new LinkedHashMap<>();
      for (DataSnapshot child : snapshot.getChildren()) {
        items.put(child.getKey(), child.getValue(clazz));
      }
      return items;
    };
  }
}
