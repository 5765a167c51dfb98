/*
 * Exposes AdapterModule.provideLinearLayoutManager as a Provider. get first asks the supplied
 * context provider for a context and passes it to the module method. The static helper throws
 * NullPointerException instead of returning a null manager.
 */
package com.fenrerex.politikyol.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final AdapterModule module;

  private final Provider<Context> contextProvider;

  public AdapterModule_ProvideLinearLayoutManagerFactory(AdapterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The context is fetched on every get. With the component's cached context provider, this is
    // the same application context each time.
    return provideLinearLayoutManager(module, contextProvider.get());
  }

  public static AdapterModule_ProvideLinearLayoutManagerFactory create(AdapterModule module,
      Provider<Context> contextProvider) {
    return new AdapterModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(AdapterModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
