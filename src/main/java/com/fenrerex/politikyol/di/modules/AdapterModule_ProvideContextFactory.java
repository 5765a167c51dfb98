/*
 * Exposes AdapterModule.provideContext as a Provider. get delegates to the static provideContext,
 * which calls the module method and throws NullPointerException with a fixed message if the method
 * returns null, so callers never receive a null context.
 */
package com.fenrerex.politikyol.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideContextFactory implements Factory<Context> {
  private final AdapterModule module;

  public AdapterModule_ProvideContextFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AdapterModule_ProvideContextFactory create(AdapterModule module) {
    return new AdapterModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
