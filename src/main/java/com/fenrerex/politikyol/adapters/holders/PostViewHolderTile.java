/*
 * Renders one post as a tile card. The constructor inflates card_post_tile and binds six views.
 * bind(RequestManager, BasePost) first fills the title and relative date, then picks one of two
 * looks. A DetailedPost shows only the circular image, taken from PYCons' author image for the
 * author name when there is one, else from the post image. Any other post shows the rectangular
 * image plus an author line unless getEditor() is true.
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
import com.fenrerex.politikyol.app.PYCons;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.util.date.DateUtils;
import com.fenrerex.py.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostViewHolderTile extends PostViewHolder {

    @BindView(R.id.featured_title) TextView title;
    @BindView(R.id.featured_image) ImageView image;
    @BindView(R.id.featured_date) TextView date;
    @BindView(R.id.featured_image_circle) CircleImageView circleImageView;
    @BindView(R.id.featured_author) TextView author;
    @BindView(R.id.featured_author_image) CircleImageView authorImageView;

    public PostViewHolderTile(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_post_tile, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CompactPost post) {
        title.setText(post.getTitle());
        date.setText(DateUtils.getTimeAgo(post.getDate()));
    }

    @Override
    public void bind(RequestManager glide, BasePost post) {
        // The cast comes before the instanceof check, so every post, DetailedPost included, must
        // be a CompactPost or this throws ClassCastException.
        CompactPost compactPost = (CompactPost) post;
        bind(compactPost);
        if(post instanceof DetailedPost){
            // INVISIBLE rather than GONE keeps the hidden image's space in the layout.
            image.setVisibility(View.INVISIBLE);
            circleImageView.setVisibility(View.VISIBLE);
            DetailedPost detailedPost = (DetailedPost) post;
            // A null author image for this name falls back to the post's own image.
            if(PYCons.getAuthorImage(detailedPost.getAuthorAsString()) != null)
                download(glide.asDrawable(), PYCons.getAuthorImage(detailedPost.getAuthorAsString()), circleImageView);
            else
                download(glide.asDrawable(), compactPost.getImage(), circleImageView);
        }else {
            image.setVisibility(View.VISIBLE);
            circleImageView.setVisibility(View.INVISIBLE);
            download(glide.asDrawable(), compactPost.getImage(), image);
            // Visibility is set in both branches so a recycled tile keeps no author from an
            // earlier post.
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
