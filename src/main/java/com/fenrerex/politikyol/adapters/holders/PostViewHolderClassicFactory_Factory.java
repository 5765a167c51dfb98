/*
 * Provides PostViewHolderClassicFactory for injection. get and newInstance build a new factory on
 * every call, and create hands back one shared provider kept in a nested holder class that is
 * initialised on first use.
 */
package com.fenrerex.politikyol.adapters.holders;

import dagger.internal.Factory;

public final class PostViewHolderClassicFactory_Factory implements Factory<PostViewHolderClassicFactory> {
  @Override
  public PostViewHolderClassicFactory get() {
    return newInstance();
  }

  public static PostViewHolderClassicFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostViewHolderClassicFactory newInstance() {
    return new PostViewHolderClassicFactory();
  }

  private static final class InstanceHolder {
    private static final PostViewHolderClassicFactory_Factory INSTANCE = new PostViewHolderClassicFactory_Factory();
  }
}
