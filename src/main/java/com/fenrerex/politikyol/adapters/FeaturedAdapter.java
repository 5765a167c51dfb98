/*
 * Shows a list of posts as featured cards and posts a message on the default EventBus when one is
 * tapped. The list is kept by reference, so getItemCount and binding read whatever it holds at the
 * time of the call.
 */
package com.fenrerex.politikyol.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderFeaturedItem;
import com.fenrerex.politikyol.data.messages.PostMessage;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeaturedAdapter extends RecyclerView.Adapter<PostViewHolderFeaturedItem> {

    private final RequestManager request;
    private final List<? extends BasePost> postList;
    private final Context context;

    public FeaturedAdapter(final Context context, RequestManager request, List<? extends BasePost> postList) {
        this.context = context;
        this.request = request;
        this.postList = postList;
    }

    @Override public PostViewHolderFeaturedItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolderFeaturedItem(parent);
    }

    @Override public void onBindViewHolder(PostViewHolderFeaturedItem holder, int position) {
        holder.bind(request, postList.get(position));
        // On tap, the holder's current adapter position is read and the item there is cast to
        // CompactPost. A PostMessage carrying that position, the post and the image and title
        // transition pairs is then posted.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new PostMessage(holder.getAdapterPosition(), (CompactPost) postList.get(holder.getAdapterPosition()), holder.providePair())));
    }

    @Override public int getItemCount() {
        return postList.size();
    }
}
