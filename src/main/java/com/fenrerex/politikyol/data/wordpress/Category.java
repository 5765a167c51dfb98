/*
 * Holds one WordPress category as Gson reads it from the JSON keys id, name and slug; the id is a
 * boxed Integer, so a missing key leaves it null.
 */
package com.fenrerex.politikyol.data.wordpress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A WordPress category: its id, display name and slug.
 */
public class Category {
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("slug")
  @Expose
  private String slug;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSlug() {
    return slug;
  }
}
