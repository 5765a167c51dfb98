/*
 * Supplies PostViewHolderTileFactory to the injector: get and newInstance each build a new
 * factory, while create returns one shared provider.
 */
package com.fenrerex.politikyol.adapters.holders;

import dagger.internal.Factory;

public final class PostViewHolderTileFactory_Factory implements Factory<PostViewHolderTileFactory> {

    @Override
    public PostViewHolderTileFactory get() {
        return newInstance();
    }


    public static PostViewHolderTileFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostViewHolderTileFactory newInstance() {
        return new PostViewHolderTileFactory();
    }

    /**
     * The nested class delays building the shared provider until create first touches it, without
     * any locking.
     */
    private static final class InstanceHolder {
        private static final PostViewHolderTileFactory_Factory INSTANCE =
                new PostViewHolderTileFactory_Factory();
    }
}
