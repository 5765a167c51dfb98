/*
 * Supplies what a post list needs: an application context, a Glide request manager, a vertical
 * LinearLayoutManager, a WidgetAdapter and six view holder factories keyed 0 to 5. The module is
 * built around either an activity or a WidgetFragment. Methods that need a host use the activity
 * when present and otherwise fall back to the fragment. The adapter is assembled from the context,
 * the request manager and the keyed map that collects the six @IntoMap factories.
 */
package com.fenrerex.politikyol.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.adapters.WidgetAdapter;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderBigFactory;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderClassicFactory;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderFeaturedFactory;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderListFactory;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderTileFactory;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderTileRightFactory;
import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;
import com.fenrerex.politikyol.ui.activities.BaseActivity;
import com.fenrerex.politikyol.ui.fragments.WidgetFragment;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AdapterModule {
    /**
     * Exactly one of these is set, depending on which constructor was used, and the other stays
     * null.
     */
    private Fragment fragment;
    private BaseActivity activity;

    public AdapterModule(BaseActivity activity) {
        this.activity = activity;
    }

    public AdapterModule(WidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @Singleton
    RequestManager provideRequestManager() {
        // Glide ties the request manager to the given host's lifecycle, so loads follow the
        // activity when one was supplied, otherwise the fragment.
        if(activity != null) return GlideApp.with(activity);
        return GlideApp.with(fragment);
    }

    @Provides
    @Singleton
    LinearLayoutManager provideLinearLayoutManager(@Named("application.context") Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    @Singleton
    @Named("application.context")
    Context provideContext() {
        if(activity != null) return activity.getApplicationContext();
        // The fragment must be attached when this runs, because getActivity returns null before
        // attachment and this call would then throw.
        return fragment.getActivity().getApplicationContext();
    }

    @Provides
    @Singleton
    WidgetAdapter provideWidgetAdapter(@Named("application.context") Context context,
                                       RequestManager requests,
                                       Map<Integer, PostsViewHolderFactory> factories) {
        return new WidgetAdapter(context, requests, factories);
    }

    /**
     * The IntKey value is the key under which this factory lands in the map passed to
     * WidgetAdapter, so keys must stay unique across the six methods.
     */
    @Provides @IntoMap @IntKey(0)
    PostsViewHolderFactory provideViewHolderFeatured() {
        return new PostViewHolderFeaturedFactory();
    }

    @Provides @IntoMap @IntKey(1)
    PostsViewHolderFactory provideViewHolderClassic() {
        return new PostViewHolderClassicFactory();
    }

    @Provides @IntoMap @IntKey(2)
    PostsViewHolderFactory provideViewHolderBig() {
        return new PostViewHolderBigFactory();
    }

    @Provides @IntoMap @IntKey(3)
    PostsViewHolderFactory provideViewHolderTile() {
        return new PostViewHolderTileFactory();
    }

    @Provides @IntoMap @IntKey(4)
    PostsViewHolderFactory provideViewHolderTileRight() {
        return new PostViewHolderTileRightFactory();
    }

    @Provides @IntoMap @IntKey(5)
    PostsViewHolderFactory provideViewHolderList() {
        return new PostViewHolderListFactory();
    }
}
