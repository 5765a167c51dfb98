/*
 * Callback contract for a post click, reported either with or without the view holder that showed
 * the post.
 */
package com.fenrerex.politikyol.data.listeners;

import com.fenrerex.politikyol.adapters.holders.PostViewHolder;
import com.fenrerex.politikyol.data.wordpress.BasePost;

public interface ClickListener<T extends BasePost> {
  void onSinglePostClick(PostViewHolder viewHolder, T post);

  void onSinglePostClick(T post);
}
