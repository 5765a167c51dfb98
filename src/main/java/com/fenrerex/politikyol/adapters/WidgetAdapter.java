/*
 * Lists a Page's posts, choosing each row's layout by the page's cell IDs and building holders
 * from factories keyed by those IDs. On pages with several cell IDs, row 0 is a featured pager
 * over the first five posts. Taps go to an optional ClickListener and long presses open a share
 * chooser. setPage must come before binding or updating, since both read page.
 */
package com.fenrerex.politikyol.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.fenrerex.politikyol.adapters.holders.PostViewHolder;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderFeatured;
import com.fenrerex.politikyol.adapters.holders.PostViewHolderTile;
import com.fenrerex.politikyol.adapters.holders.PostsViewHolderFactory;
import com.fenrerex.politikyol.data.application.Page;
import com.fenrerex.politikyol.data.listeners.ClickListener;
import com.fenrerex.politikyol.data.wordpress.BasePost;
import com.fenrerex.politikyol.data.wordpress.CompactPost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WidgetAdapter extends RecyclerView.Adapter<PostViewHolder> {


    private List<BasePost> posts = new ArrayList<>();
    private final RequestManager requestManager;
    private ClickListener listener;
    private Context context;
    private Map<Integer, PostsViewHolderFactory> viewHolderFactories;
    private Page page;
    /**
     * Filled only when the page has more than one cell ID; row 0's featured pager shows it.
     */
    private List<BasePost> subPosts = new ArrayList<>();

    public WidgetAdapter(Context context, RequestManager requestManager, Map<Integer, PostsViewHolderFactory> postsViewHolderFactories) {
        this.context = context;
        this.requestManager = requestManager;
        this.viewHolderFactories = postsViewHolderFactories;
    }


    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The map needs a factory for every cell ID that getItemViewType can return.
        return (PostViewHolder) viewHolderFactories.get(viewType).createViewHolder(parent);
    }

    @Override public void onBindViewHolder(PostViewHolder holder, int position) {
        // On a multi-cell page, row 0 must be a PostViewHolderFeatured or the cast fails; it binds
        // the sub-list instead of one post.
        if (page.hasMultiCell() && position == 0) {
            ((PostViewHolderFeatured) holder).bindAdapter(subPosts, requestManager);
        } else {
            holder.bind(requestManager, posts.get(position));
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Tile holders are reported with the post alone, while other holders are passed
                // along with the post.
                if (!(holder instanceof PostViewHolderTile)) {
                    listener.onSinglePostClick(holder, posts.get(position));
                } else {
                    listener.onSinglePostClick(posts.get(position));
                }
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Shares the title, a space and the link as plain text; returning true consumes the
            // press.
            CompactPost compactPost = (CompactPost) posts.get(position);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "PolitikYol");

            String post = compactPost.getTitle() + " " + compactPost.getLink();
            sendIntent.putExtra(Intent.EXTRA_TEXT, post);

            // The context is the application's, so the chooser it starts needs a new task.
            context.startActivity(Intent.createChooser(sendIntent, "Bu haberi paylaş: ").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first two cell IDs count. With IDs [3, 1], row 0 is type 3 and every later row
        // is type 1; with a single ID, every row takes it.
        if (page.getCellIDs().size() > 1) {
            if (position == 0) {
                return page.getCellIDs().get(0);
            } else {
                return page.getCellIDs().get(1);
            }
        }
        return page.getCellIDs().get(0);
    }

    @Override public int getItemCount() {
        return posts.size();
    }

    public void updatePostList(List<? extends BasePost> posts) {
        // Copies the given posts into the adapter's own list.
        this.posts.clear();
        this.posts.addAll(posts);
        if (page.getCellIDs().size() > 1) {
            subPosts.clear();
            // This needs at least five posts, or subList(0, 5) throws. Example: p0..p9 give
            // subPosts p0..p4 and posts p0, p5, p6, p7, p8, p9.
            subPosts.addAll(this.posts.subList(0, 5));
            this.posts.remove(0);
            this.posts.remove(0);
            this.posts.remove(0);
            this.posts.remove(0);
            this.posts.remove(0);
            // The first featured post returns to index 0, so row 0 counts in getItemCount and has
            // a post for click and share.
            this.posts.add(0, subPosts.get(0));

        }
        notifyDataSetChanged();
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
