/*
 * Exposes three children of one Firebase database reference as RxJava Observables: the Android
 * config as a single Config, and the author and widget nodes as LinkedHashMaps keyed by child key.
 * Each one observes value events, so it emits again whenever that node changes.
 */
package com.fenrerex.politikyol.util.services;

import com.google.firebase.database.DatabaseReference;
import com.kelvinapps.rxfirebase.DataSnapshotMapper;
import com.kelvinapps.rxfirebase.RxFirebaseDatabase;
import com.fenrerex.politikyol.data.firebase.Author;
import com.fenrerex.politikyol.data.firebase.Config;
import com.fenrerex.politikyol.data.firebase.Widget;

import java.util.LinkedHashMap;

import rx.Observable;

public class CloudInterface {

  private static String CONFIG_FIELD = "app_android";

  private static String WIDGET_FIELD = "widget";

  private static String AUTHOR_FIELD = "author";

  /**
   * Parent node; all three getters read direct children of it.
   */
  private DatabaseReference reference;

  public CloudInterface(DatabaseReference reference) {
    this.reference = reference;
  }

  public Observable<Config> getConfig() {
    DatabaseReference config = reference.child(CONFIG_FIELD);
    return RxFirebaseDatabase.observeValueEvent(config,
        DataSnapshotMapper.of(Config.class));
  }

  /**
   * Each child under the author node becomes one Author entry, keyed by that child's key.
   */
  public Observable<LinkedHashMap<String, Author>> getAuthors() {
    DatabaseReference authors = reference.child(AUTHOR_FIELD);
    return RxFirebaseDatabase.observeValueEvent(authors,
        DataSnapshotMapper.mapOf(Author.class));
  }

  public Observable<LinkedHashMap<String, Widget>> getWidgets() {
    DatabaseReference widgets = reference.child(WIDGET_FIELD);
    return RxFirebaseDatabase.observeValueEvent(widgets,
        DataSnapshotMapper.mapOf(Widget.class));
  }

}
