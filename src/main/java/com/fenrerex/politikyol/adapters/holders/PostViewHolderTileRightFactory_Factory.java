/*
 * Supplies PostViewHolderTileRightFactory to the injector: get and newInstance each build a new
 * factory, while create returns one shared provider.
 */
package com.fenrerex.politikyol.adapters.holders;

import dagger.internal.Factory;

public final class PostViewHolderTileRightFactory_Factory implements Factory<PostViewHolderTileRightFactory> {

    @Override
    public PostViewHolderTileRightFactory get() {
        return newInstance();
    }


    public static PostViewHolderTileRightFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostViewHolderTileRightFactory newInstance() {
        return new PostViewHolderTileRightFactory();
    }

    /**
     * The nested class delays building the shared provider until create first touches it, so the
     * first access needs no locking.
     */
    private static final class InstanceHolder {
        private static final PostViewHolderTileRightFactory_Factory INSTANCE =
                new PostViewHolderTileRightFactory_Factory();
    }
}
