/*
 * Links a PostViewHolderTile's six view fields, including the circular image, to views in its
 * card, and nulls them all again on unbind, which may run only once.
 */
package com.fenrerex.politikyol.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrerex.py.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostViewHolderTile_ViewBinding implements Unbinder {

    private PostViewHolderTile target;

    public PostViewHolderTile_ViewBinding(PostViewHolderTile target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is absent or its view
        // is not the requested class, so the layout and the fields must stay in step.
        target.title = Utils.findRequiredViewAsType(source, R.id.featured_title, "field 'title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'image'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.featured_date, "field 'date'", TextView.class);
        // The circular image is looked up as a CircleImageView, so the layout must declare that
        // widget type for this id.
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.featured_image_circle, "field 'circleImageView'", CircleImageView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.featured_author, "field 'author'", TextView.class);
        target.authorImageView = Utils.findRequiredViewAsType(source, R.id.featured_author_image, "field 'authorImageView'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        PostViewHolderTile target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.image = null;
        target.date = null;
        target.circleImageView = null;
        target.author = null;
        target.authorImageView = null;
    }
}
