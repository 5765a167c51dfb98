/*
 * Shows one post as a classic card with title, relative date and image. The adapter-facing bind
 * casts to CompactPost, sets the texts, then hands the image URL to the base class's download.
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
import com.fenrerex.politikyol.util.date.DateUtils;
import com.fenrerex.py.R;

public class PostViewHolderClassic extends PostViewHolder {


    @BindView(R.id.featured_title)
    TextView title;
    @BindView(R.id.featured_image)
    ImageView image;
    @BindView(R.id.featured_date)
    TextView date;

    /**
     * Inflates card_post_classic without attaching it, then binds the title, image and date fields
     * from it.
     */
    public PostViewHolderClassic(ViewGroup itemView) {
        super(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.card_post_classic, itemView, false));
        ButterKnife.bind(this, this.itemView);
    }

    @Override public void bind(CompactPost compactPost) {
        title.setText(compactPost.getTitle().toString());

        // Unlike the big card, the date stays visible here even when the time-ago text is empty.
        date.setText(DateUtils.getTimeAgo(compactPost.getDate()));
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
