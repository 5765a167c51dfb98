// Stand-in for Firebase Realtime Database's DatabaseError.
package com.google.firebase.database;

/**
 * Unlike Firebase's class, this stub keeps no error code or details, only the message and cause.
 */
public class DatabaseError {

  private final String message;
  private final Throwable cause;

  private DatabaseError(String message, Throwable cause) {
    this.message = message;
    this.cause = cause;
  }

  public static DatabaseError fromException(Throwable e) {
    return new DatabaseError(e.getMessage(), e);
  }

  public DatabaseException toException() {
    return new DatabaseException("Firebase Database error: " + message, cause);
  }
}
