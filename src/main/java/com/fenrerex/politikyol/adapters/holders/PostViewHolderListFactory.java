/*
 * Lets an injector supply a PostsViewHolderFactory that builds list-row holders; createViewHolder
 * forwards to create, which returns the narrower PostViewHolderList type.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.ViewGroup;

import javax.inject.Inject;

public final class PostViewHolderListFactory implements PostsViewHolderFactory {

    @Inject public PostViewHolderListFactory() {
    }

    public PostViewHolderList create(ViewGroup parent) {
        return new PostViewHolderList(parent);
    }

    @Override
    public PostViewHolderList createViewHolder(ViewGroup parent) {
        return create(parent);
    }


}
