/*
 * Exposes AdapterModule.provideViewHolderBig as a Provider. The static helper calls the module
 * method and throws NullPointerException if it yields null.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideViewHolderBigFactory implements Factory<PostsViewHolderFactory> {
  private final AdapterModule module;

  public AdapterModule_ProvideViewHolderBigFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PostsViewHolderFactory get() {
    // Not cached, so each call reaches the module, which constructs a new factory object.
    return provideViewHolderBig(module);
  }

  public static AdapterModule_ProvideViewHolderBigFactory create(AdapterModule module) {
    return new AdapterModule_ProvideViewHolderBigFactory(module);
  }

  public static PostsViewHolderFactory provideViewHolderBig(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderBig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
