package com.fenrerex.politikyol.adapters.holders;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.py.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view holder for a {@link CompactPost} in a post list.
 */
public abstract class PostViewHolder extends RecyclerView.ViewHolder{

    public PostViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Download image
     *
     * @param requestBuilder RequestBuilder of Glide
     * @param url URL of image
     * @param image ImageView to show the image in
     */
    public void download(RequestBuilder<Drawable> requestBuilder, String url, ImageView image) {
        // setTransitionName exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image.setTransitionName(String.valueOf(R.string.image_transition_name));
        }
        // into() also cancels any earlier load into the same recycled ImageView.
        requestBuilder.load(url).into(image);
    }

    /**
     * Implement this method to set texts to TextView and so on.
     *
     * @param compactPost Post to bind
     */
    public abstract void bind(CompactPost compactPost);

    /**
     * Implement this method to set texts to TextView and so on. Load image to Imageview with Glide.
     *
     * @param requestManager RequestManager of Glide
     * @param basePost Post to bind
     */
    public abstract void bind(RequestManager requestManager, BasePost basePost);

    /**
     * Return the image object
     *
     * @return ImageView object
     */
    public abstract ImageView getImage();

    /**
     * Return the title object
     *
     * @return TextView object
     */
    public abstract TextView getTitleView();

    /**
     * Provide image transition names
     *
     * @return transition names with objects
     */
    public List<Pair<View, String>> providePair() {
        List<Pair<View, String>> pairs = new ArrayList<>();
        // The image pair comes first and the title pair second. Holders that return null from
        // getImage or getTitleView produce pairs with a null view.
        pairs.add(Pair.create(getImage(), itemView.getContext().getString(R.string.image_transition_name)));
        pairs.add(Pair.create(getTitleView(), itemView.getContext().getString(R.string.title_transition_name)));
        return pairs;
    }

}
