/*
 * Renders one post with the card_post_tile_right layout. The constructor inflates it and binds
 * five views. bind(RequestManager, BasePost) fills the title and relative date through
 * bind(CompactPost), loads the post image, and shows the author name and avatar only when
 * getEditor() is false.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.LayoutInflater;
import android.view.View;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PostViewHolderTileRight extends PostViewHolder {

    @BindView(R.id.featured_title) TextView title;
    @BindView(R.id.featured_image) ImageView image;
    @BindView(R.id.featured_date) TextView date;
    @BindView(R.id.featured_author) TextView author;
    @BindView(R.id.featured_author_image) CircleImageView authorImageView;

    public PostViewHolderTileRight(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_post_tile_right, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CompactPost post) {
        // toString turns the title into a plain String, so a null title throws
        // NullPointerException here.
        title.setText(post.getTitle().toString());
        date.setText(DateUtils.getTimeAgo(post.getDate()));
    }

    @Override
    public void bind(RequestManager glide, BasePost post) {
        // The cast requires every post passed here to be a CompactPost; any other BasePost throws
        // ClassCastException.
        CompactPost compactPost = (CompactPost) post;
        bind(compactPost);
        download(glide.asDrawable(), compactPost.getImage(), image);
        // Both branches set visibility so a recycled card keeps no author from an earlier post.
        if(!compactPost.getEditor()) {
            author.setVisibility(View.VISIBLE);
            authorImageView.setVisibility(View.VISIBLE);
            author.setText(compactPost.getAuthorName());
            download(glide.asDrawable(), compactPost.getAvatar(), authorImageView);
        }else{
            author.setVisibility(View.INVISIBLE);
            authorImageView.setVisibility(View.INVISIBLE);
        }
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
