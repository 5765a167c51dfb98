/*
 * Fills WidgetFragment's two @Inject fields for Dagger. injectMembers takes one value from each
 * provider, the adapter first and then the layout manager, and assigns them straight into the
 * fields. The static inject methods let a caller that already holds a value assign it without a
 * provider.
 */
package com.fenrerex.politikyol.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrerex.politikyol.adapters.WidgetAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetFragment_MembersInjector implements MembersInjector<WidgetFragment> {
  private final Provider<WidgetAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public WidgetFragment_MembersInjector(Provider<WidgetAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<WidgetFragment> create(Provider<WidgetAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new WidgetFragment_MembersInjector(adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(WidgetFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * These direct field writes need WidgetFragment's fields to be non-private and this class to
   * share its package.
   */
  public static void injectAdapter(WidgetFragment instance, WidgetAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(WidgetFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
