/*
 * Renders one post as a list row. The constructor inflates card_post_list and binds five views.
 * bind(RequestManager, BasePost) fills the title and relative date through bind(CompactPost),
 * loads the post image, then shows or hides the author name and avatar based on getEditor().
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

public class PostViewHolderList extends PostViewHolder {

    @BindView(R.id.list_title) TextView title;
    @BindView(R.id.list_image) ImageView image;
    @BindView(R.id.list_date) TextView date;
    @BindView(R.id.featured_author) TextView author;
    @BindView(R.id.featured_author_image) CircleImageView authorImageView;

    public PostViewHolderList(ViewGroup parent) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView;
        // ButterKnife.bind runs after super so itemView is already set.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_post_list, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CompactPost post) {
        title.setText(post.getTitle());
        date.setText(DateUtils.getTimeAgo(post.getDate()));
    }

    @Override
    public void bind(RequestManager glide, BasePost post) {
        // The cast requires every post passed here to be a CompactPost; any other BasePost throws
        // ClassCastException.
        CompactPost compactPost = (CompactPost) post;
        bind(compactPost);
        download(glide.asDrawable(), compactPost.getImage(), image);
        // Both branches set visibility explicitly, so a recycled row that last showed an author
        // does not keep it for an editor post.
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
