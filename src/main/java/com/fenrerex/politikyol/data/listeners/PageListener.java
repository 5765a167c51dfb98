package com.fenrerex.politikyol.data.listeners;

/**
 * PageListener is an helper interface to chain observable behaviour between calls and views
 */
public interface PageListener {
  void onSuccess();

  /**
   * Called instead of onSuccess when the chained call fails; reason carries the cause as text.
   */
  void onError(String reason);
}
