/*
 * Carries the short post fields that Gson fills from matching JSON keys, including the author
 * name, avatar and editor flag; because it is Serializable, it can be passed whole as an intent
 * extra, as SingleActivity does.
 */
package com.fenrerex.politikyol.data.wordpress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A {@link CompactPost} is the short form of a post that lists and cards show
 */
public class CompactPost extends BasePost implements Serializable {
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("title")
  @Expose
  private String title;
  @SerializedName("link")
  @Expose
  private String link;
  @SerializedName("image")
  @Expose
  private String image;
  @SerializedName("excerpt")
  @Expose
  private String excerpt;
  @SerializedName("date")
  @Expose
  private String date;
  @SerializedName("editor")
  @Expose
  private boolean editor;
  @SerializedName("author_name")
  @Expose
  private String authorName;
  @SerializedName("avatar")
  @Expose
  private String avatar;

  /**
   * Used when Gson builds the object from JSON; fields whose keys are absent stay null, or false
   * for editor.
   */
  public CompactPost() {
  }

  /**
   * Fills only the fields a card needs to open a post; the excerpt, date, author and avatar stay
   * null and editor stays false.
   */
  public CompactPost(Integer id, String title, String link, String image) {
    this.id = id;
    this.title = title;
    this.link = link;
    this.image = image;
  }

  /**
   * Builds on the four-argument form and then adds the excerpt.
   */
  public CompactPost(Integer id, String title, String link, String image, String excerpt) {
    this(id, title, link, image);
    this.excerpt = excerpt;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getLink() {
    return link;
  }

  public String getImage() {
    return image;
  }

  public String getDate() {
    return date;
  }

  /**
   * True for posts by the editorial desk, which show no author line.
   */
  public boolean getEditor() {
    return editor;
  }

  public String getAuthorName() {
    return authorName;
  }

  public String getAvatar() {
    return avatar;
  }
}
