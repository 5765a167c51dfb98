// Stand-in for RxFirebase's RxFirebaseDatabase (RxJava 1 wrappers around Firebase listeners).
package com.kelvinapps.rxfirebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public final class RxFirebaseDatabase {

  private RxFirebaseDatabase() {
  }

  /**
   * Emits the mapped snapshot on every value event, errors on cancellation, and removes the
   * listener when unsubscribed.
   */
  @SuppressWarnings("deprecation") // create(OnSubscribe) exists in every RxJava 1.x
  public static <T> Observable<T> observeValueEvent(final DatabaseReference ref,
      final Func1<? super DataSnapshot, ? extends T> mapper) {
    return Observable.create(new Observable.OnSubscribe<T>() {
      @Override
      public void call(final Subscriber<? super T> subscriber) {
        final ValueEventListener listener = new ValueEventListener() {
          @Override
          public void onDataChange(DataSnapshot snapshot) {
            if (subscriber.isUnsubscribed()) {
              return;
            }
            T value;
            try {
              value = mapper.call(snapshot);
            } catch (Throwable t) {
              subscriber.onError(t);
              return;
            }
            subscriber.onNext(value);
          }

          @Override
          public void onCancelled(DatabaseError error) {
            if (!subscriber.isUnsubscribed()) {
              // Cancellation errors with DatabaseError's own DatabaseException here, whereas
              // RxFirebase wraps the error in its RxFirebaseDataException.
              subscriber.onError(error.toException());
            }
          }
        };
        subscriber.add(Subscriptions.create(() -> ref.removeEventListener(listener)));
        ref.addValueEventListener(listener);
      }
    });
  }
}
