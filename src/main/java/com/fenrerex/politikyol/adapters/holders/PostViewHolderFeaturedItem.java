/*
 * Shows one featured post as a card with only a title and an image, used as a page of the featured
 * pager. The adapter-facing bind casts to CompactPost, sets the title, then loads the image
 * through the base class's download.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.py.R;

public class PostViewHolderFeaturedItem extends PostViewHolder {


    @BindView(R.id.featured_title)
    TextView title;
    @BindView(R.id.featured_image)
    ImageView image;

    /**
     * Inflates card_post_featured without attaching it and binds the title and image fields from
     * it.
     */
    public PostViewHolderFeaturedItem(ViewGroup itemView) {
        super(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.card_post_featured, itemView, false));
        ButterKnife.bind(this, this.itemView);
    }

    @Override public void bind(CompactPost compactPost) {
        title.setText(compactPost.getTitle());
    }

    @Override
    public void bind(RequestManager requestManager, BasePost basePost) {
        CompactPost compactPost = (CompactPost) basePost;
        bind(compactPost);
        download(requestManager.asDrawable(), compactPost.getImage(), image);
    }

    @Override
    public ImageView getImage() {
        return image;
    }

    @Override
    public TextView getTitleView() {
        return title;
    }
}
