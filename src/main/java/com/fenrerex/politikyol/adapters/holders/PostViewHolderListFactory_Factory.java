/*
 * Supplies PostViewHolderListFactory to the injector: get and newInstance each build a new
 * factory, while create returns one shared provider.
 */
package com.fenrerex.politikyol.adapters.holders;

import dagger.internal.Factory;

public final class PostViewHolderListFactory_Factory implements Factory<PostViewHolderListFactory> {

    @Override
    public PostViewHolderListFactory get() {
        return newInstance();
    }


    public static PostViewHolderListFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostViewHolderListFactory newInstance() {
        return new PostViewHolderListFactory();
    }

    /**
     * The nested class delays building the shared provider until create first touches it, without
     * any locking.
     */
    private static final class InstanceHolder {
        private static final PostViewHolderListFactory_Factory INSTANCE =
                new PostViewHolderListFactory_Factory();
    }
}
