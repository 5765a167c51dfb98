/*
 * Shows one post as a large card with title, relative date, author and image. The adapter-facing
 * bind casts the post to CompactPost, fills the texts through the single-argument bind, then
 * starts the image load through the base class's download.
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

public class PostViewHolderBig extends PostViewHolder {


    @BindView(R.id.big_title)
    TextView title;
    @BindView(R.id.big_image)
    ImageView image;
    @BindView(R.id.big_date)
    TextView date;
    @BindView(R.id.big_author)
    TextView author;

    /**
     * Inflates card_post_big without attaching it to the parent, then binds the annotated view
     * fields from it; the fields stay null until that bind.
     */
    public PostViewHolderBig(ViewGroup itemView) {
        super(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.card_post_big, itemView, false));
        ButterKnife.bind(this, this.itemView);
    }

    @Override public void bind(CompactPost compactPost) {
        title.setText(compactPost.getTitle().toString());

        date.setText(DateUtils.getTimeAgo(compactPost.getDate()));
        // An empty time-ago string hides the date but keeps its space, since an INVISIBLE view is
        // still laid out.
        date.setVisibility(date.getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void bind(RequestManager requestManager, BasePost basePost) {
        CompactPost compactPost = (CompactPost) basePost;
        bind(compactPost);
        download(requestManager.asDrawable(), compactPost.getImage(), image);
        // Editor posts hide the author line instead of showing a name. Holders are reused, so
        // other posts show it again.
        if (!compactPost.getEditor()) {
            author.setVisibility(View.VISIBLE);
            author.setText(compactPost.getAuthorName());
        } else {
            author.setVisibility(View.INVISIBLE);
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
