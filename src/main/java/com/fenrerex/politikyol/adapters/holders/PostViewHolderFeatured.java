/*
 * Hosts a horizontal pager of featured posts inside one list row. It ignores the single-post bind
 * methods and returns no image or title view. Instead, bindAdapter stores the sub-list and the
 * Glide request manager and rebuilds the pager with a fresh FeaturedAdapter over that list.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.adapters.FeaturedAdapter;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.util.ui.RecyclerViewPager;
import com.fenrerex.py.R;

import java.util.List;

public class PostViewHolderFeatured extends PostViewHolder {

    @BindView(R.id.viewpager)
    RecyclerViewPager recyclerViewPager;

    /**
     * Taken from the parent at construction and reused for the layout manager and the nested
     * adapter.
     */
    private Context context;
    private RequestManager requestManager;
    private List<? extends BasePost> postList;

    public PostViewHolderFeatured(ViewGroup itemView) {
        super(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.fragment_featured, itemView, false));
        this.context = itemView.getContext();
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * This reads postList and requestManager, so bindAdapter must set them first. A new
     * FeaturedAdapter is attached on every call.
     */
    private void initViewPager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPager.setLayoutManager(layoutManager);
        recyclerViewPager.setAdapter(new FeaturedAdapter(context, requestManager, postList));
        // Fixed size tells the pager that adapter changes don't alter its own size; long clicks
        // are turned off on the pager itself.
        recyclerViewPager.setHasFixedSize(true);
        recyclerViewPager.setLongClickable(false);
    }

    @Override
    public void bind(CompactPost compactPost) {}

    @Override
    public void bind(RequestManager requestManager, BasePost basePost) {}

    @Override
    public ImageView getImage() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    /**
     * The list is passed on by reference, so the nested adapter reads whatever the caller's list
     * holds later.
     */
    public void bindAdapter(List<? extends BasePost> postList, RequestManager requestManager) {
        this.postList = postList;
        this.requestManager = requestManager;
        initViewPager();
    }
}
