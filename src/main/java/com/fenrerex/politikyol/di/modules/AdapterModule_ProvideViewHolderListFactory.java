/*
 * Exposes AdapterModule.provideViewHolderList as a Provider. The static helper calls the module
 * method and throws NullPointerException if it yields null.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideViewHolderListFactory implements Factory<PostsViewHolderFactory> {
  private final AdapterModule module;

  public AdapterModule_ProvideViewHolderListFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PostsViewHolderFactory get() {
    // Not cached, so each call reaches the module, which constructs a new factory object.
    return provideViewHolderList(module);
  }

  public static AdapterModule_ProvideViewHolderListFactory create(AdapterModule module) {
    return new AdapterModule_ProvideViewHolderListFactory(module);
  }

  public static PostsViewHolderFactory provideViewHolderList(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideViewHolderList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
