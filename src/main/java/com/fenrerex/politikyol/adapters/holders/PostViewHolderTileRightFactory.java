/*
 * Lets an injector supply a PostsViewHolderFactory that builds tile-right holders;
 * createViewHolder forwards to create, which returns the narrower PostViewHolderTileRight type.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import javax.inject.Inject;

public final class PostViewHolderTileRightFactory implements PostsViewHolderFactory {

    @Inject public PostViewHolderTileRightFactory() {
    }

    public PostViewHolderTileRight create(ViewGroup parent) {
        return new PostViewHolderTileRight(parent);
    }

    @Override
    public PostViewHolderTileRight createViewHolder(ViewGroup parent) {
        return create(parent);
    }


}
