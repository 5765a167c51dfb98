/*
 * Exposes AdapterModule.provideViewHolderClassic as a Provider. The static helper calls the module
 * method and throws NullPointerException if it yields null.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideViewHolderClassicFactory implements Factory<PostsViewHolderFactory> {
  private final AdapterModule module;

  public AdapterModule_ProvideViewHolderClassicFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PostsViewHolderFactory get() {
    // Not cached, so each call reaches the module, which constructs a new factory object.
    return provideViewHolderClassic(module);
  }

  public static AdapterModule_ProvideViewHolderClassicFactory create(AdapterModule module) {
    return new AdapterModule_ProvideViewHolderClassicFactory(module);
  }

  public static PostsViewHolderFactory provideViewHolderClassic(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderClassic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
