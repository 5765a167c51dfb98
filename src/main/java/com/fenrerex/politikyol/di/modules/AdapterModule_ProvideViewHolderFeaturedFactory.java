/*
 * Exposes AdapterModule.provideViewHolderFeatured as a Provider. The static helper calls the
 * module method and throws NullPointerException if it yields null.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideViewHolderFeaturedFactory implements Factory<PostsViewHolderFactory> {
  private final AdapterModule module;

  public AdapterModule_ProvideViewHolderFeaturedFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PostsViewHolderFactory get() {
    // Not cached, so each call reaches the module, which constructs a new factory object.
    return provideViewHolderFeatured(module);
  }

  public static AdapterModule_ProvideViewHolderFeaturedFactory create(AdapterModule module) {
    return new AdapterModule_ProvideViewHolderFeaturedFactory(module);
  }

  public static PostsViewHolderFactory provideViewHolderFeatured(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderFeatured(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
