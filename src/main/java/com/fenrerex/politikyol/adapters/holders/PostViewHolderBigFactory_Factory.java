/*
 * Supplies PostViewHolderBigFactory for injection. get and newInstance construct a fresh factory
 * on every call, while create returns one shared provider kept in a nested holder class that is
 * initialised on first use.
 */
package com.fenrerex.politikyol.adapters.holders;

import dagger.internal.Factory;

public final class PostViewHolderBigFactory_Factory implements Factory<PostViewHolderBigFactory> {
  @Override
  public PostViewHolderBigFactory get() {
    return newInstance();
  }

  public static PostViewHolderBigFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostViewHolderBigFactory newInstance() {
    return new PostViewHolderBigFactory();
  }

  private static final class InstanceHolder {
    private static final PostViewHolderBigFactory_Factory INSTANCE = new PostViewHolderBigFactory_Factory();
  }
}
