/*
 * Provides PostViewHolderFeaturedFactory for injection. get and newInstance build a new factory on
 * every call, while create returns one shared provider held in a nested class that is initialised
 * on first use.
 */
package com.fenrerex.politikyol.adapters.holders;

import dagger.internal.Factory;

public final class PostViewHolderFeaturedFactory_Factory implements Factory<PostViewHolderFeaturedFactory> {
  @Override
  public PostViewHolderFeaturedFactory get() {
    return newInstance();
  }

  public static PostViewHolderFeaturedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostViewHolderFeaturedFactory newInstance() {
    return new PostViewHolderFeaturedFactory();
  }

  private static final class InstanceHolder {
    private static final PostViewHolderFeaturedFactory_Factory INSTANCE = new PostViewHolderFeaturedFactory_Factory();
  }
}
