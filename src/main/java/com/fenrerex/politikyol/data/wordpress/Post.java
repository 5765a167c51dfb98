package com.fenrerex.politikyol.data.wordpress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A {@link Post} is a post in the plain WordPress shape, with rendered title and content
 */
public class Post extends BasePost implements Serializable {
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("title")
  @Expose
  private WPGeneric title;
  @SerializedName("content")
  @Expose
  private WPGeneric content;
  @SerializedName("comment_status")
  @Expose
  private WPStatus commentStatus;

  public Integer getId() {
    return id;
  }

  public WPGeneric getTitle() {
    return title;
  }

  public WPGeneric getContent() {
    return content;
  }

  public WPStatus getCommentStatus() {
    return commentStatus;
  }
}
