/*
 * Exposes AdapterModule.provideViewHolderTile as a Provider. The static helper calls the module
 * method and throws NullPointerException if it yields null.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideViewHolderTileFactory implements Factory<PostsViewHolderFactory> {
  private final AdapterModule module;

  public AdapterModule_ProvideViewHolderTileFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PostsViewHolderFactory get() {
    // Not cached, so each call reaches the module, which constructs a new factory object.
    return provideViewHolderTile(module);
  }

  public static AdapterModule_ProvideViewHolderTileFactory create(AdapterModule module) {
    return new AdapterModule_ProvideViewHolderTileFactory(module);
  }

  public static PostsViewHolderFactory provideViewHolderTile(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderTile(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
