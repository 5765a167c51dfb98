/*
 * Exposes AdapterModule.provideViewHolderTileRight as a Provider. The static helper calls the
 * module method and throws NullPointerException if it yields null.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideViewHolderTileRightFactory implements Factory<PostsViewHolderFactory> {
  private final AdapterModule module;

  public AdapterModule_ProvideViewHolderTileRightFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PostsViewHolderFactory get() {
    // Not cached, so each call reaches the module, which constructs a new factory object.
    return provideViewHolderTileRight(module);
  }

  public static AdapterModule_ProvideViewHolderTileRightFactory create(AdapterModule module) {
    return new AdapterModule_ProvideViewHolderTileRightFactory(module);
  }

  public static PostsViewHolderFactory provideViewHolderTileRight(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderTileRight(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
