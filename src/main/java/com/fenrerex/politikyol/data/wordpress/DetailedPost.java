package com.fenrerex.politikyol.data.wordpress;

import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenrerex.politikyol.app.PolitikApp;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link DetailedPost} class is the representation of a single post
 */
public class DetailedPost extends CompactPost implements Serializable {
  @SerializedName("content")
  @Expose
  private String content;
  @SerializedName("categories")
  @Expose
  private List<Integer> categories = null;
  @SerializedName("author")
  @Expose
  private Integer author;

  public DetailedPost() {
    super();
  }

  /**
   * Copies only id, title, link and image; the excerpt is not passed on, and content, categories
   * and author stay null.
   */
  public DetailedPost(CompactPost post) {
    super(post.getId(), post.getTitle(), post.getLink(), post.getImage());
  }

  public DetailedPost(Integer id, String title, String link, String image, String content, String excerpt, List<Integer> categories, Integer author) {
    super(id, title, link, image, excerpt);
    this.content = content;
    this.categories = categories;
    this.author = author;
  }

  /**
   * Return a formatted content for the post
   *
   * @return A HTML free content for the post
   */
  public String getContent() {
    // Returns the content with HTML tags stripped, or null when no content was received.
    if (content != null) {
      // The one-argument fromHtml is the only form below API 24; flag 0 is the legacy mode, so
      // both branches parse the same way.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return Html.fromHtml(content).toString();
      } else {
        return Html.fromHtml(content, 0).toString();
      }
    }
    return null;
  }

  /**
   * Only the first category id is looked up in the app-wide PolitikApp.categories list; an empty
   * string is returned when the post has no categories or no id matches.
   */
  public String getCategoryName() {
    List<Category> categories = PolitikApp.categories;
    if (this.categories != null && !this.categories.isEmpty()) {
      for (Category c : categories) {
        if (c.getId().equals(this.categories.get(0))) {
          return c.getName();
        }
      }
    }
    return "";
  }

  public void setContent(String content) {
    this.content = content;
  }

  public List<Integer> getCategories() {
    return categories;
  }

  public void setCategories(List<Integer> categories) {
    this.categories = categories;
  }

  public Integer getAuthor() {
    return author;
  }

  /**
   * The {@link #getAuthor()} is represented as an id, the {@link #getAuthorAsString()} convert
   * that id to a {@link String}
   *
   * @return A string that represent an author, or null when the post has no author
   */
  public String getAuthorAsString() {
    return author != null ? author.toString() : null;
  }

  public void setAuthor(Integer author) {
    this.author = author;
  }

}
