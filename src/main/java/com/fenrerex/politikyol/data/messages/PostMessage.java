/*
 * Carries a clicked or revealed post with its list position and the views meant to be shared with
 * the next screen. Each constructor fills only its own fields and the rest keep Java defaults, so
 * position is 0 with the post-only constructor and the views are null unless they are passed in.
 */
package com.fenrerex.politikyol.data.messages;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.politikyol.data.wordpress.CompactPost;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple message that will contain the position, the revealed post if any, the user sharedView and the sharedTitleView if any
 */
public class PostMessage {
  private int position;
  private CompactPost post;
  private ImageView sharedImageView;
  private TextView sharedTitleView;
  /**
   * Starts as an empty list, so it is never null unless the pairs constructor or setPairList
   * stores null; getPairList returns this same list, not a copy, so changes made by a caller show
   * up in the message.
   */
  private List<Pair<View, String>> pairList = new ArrayList<>();

  public PostMessage(int position, CompactPost post, ImageView v) {
    this.position = position;
    this.post = post;
    this.sharedImageView = v;
  }

  public PostMessage(int position, CompactPost post, ImageView v, TextView t) {
    this.position = position;
    this.post = post;
    this.sharedImageView = v;
    this.sharedTitleView = t;
  }

  public PostMessage(int position, CompactPost post, List<Pair<View, String>> pairs) {
    this.position = position;
    this.post = post;
    this.pairList = pairs;
  }

  /**
   * Leaves position at 0, both views null and pairList as the initial empty list.
   */
  public PostMessage(CompactPost post) {
    this.post = post;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public CompactPost getPost() {
    return post;
  }

  public void setPost(CompactPost post) {
    this.post = post;
  }

  public ImageView getSharedImageView() {
    return sharedImageView;
  }

  public void setSharedImageView(ImageView sharedImageView) {
    this.sharedImageView = sharedImageView;
  }

  public TextView getSharedTitleView() {
    return sharedTitleView;
  }

  public void setSharedTitleView(TextView sharedTitleView) {
    this.sharedTitleView = sharedTitleView;
  }

  public List<Pair<View, String>> getPairList() {
    return pairList;
  }

  public void setPairList(List<Pair<View, String>> pairList) {
    this.pairList = pairList;
  }
}
