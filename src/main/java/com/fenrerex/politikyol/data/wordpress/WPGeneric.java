package com.fenrerex.politikyol.data.wordpress;

import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * {@link WPGeneric} class is a simple bean class holding a rendered and a raw string
 */
public class WPGeneric implements Serializable {

  /**
   * Holds the HTML as received; getRendered strips it on every call rather than storing the plain
   * text.
   */
  @SerializedName("rendered")
  private String rendered;

  @SerializedName("raw")
  private String raw;

  /**
   * Prints the stored values, not the stripped text that getRendered returns.
   */
  @Override
  public String toString() {
    return "WPGeneric{" +
        "rendered='" + rendered + '\'' +
        ", raw='" + raw + '\'' +
        '}';
  }

  public WPGeneric withRendered(String rendered) {
    this.rendered = rendered;
    return this;
  }

  public WPGeneric withRaw(String raw) {
    setRaw(raw);
    return this;
  }

  public String getRaw() {
    return raw;
  }

  public void setRaw(String raw) {
    this.raw = raw;
  }

  /**
   * A {@link WPGeneric} will contains the string that have to be rendered, a cleaner solution
   * would have been to return directly a rendered {@link String}.
   *
   * @return a {@link String} that will represent the content of this class
   */
  public String getRendered() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return Html.fromHtml(rendered).toString();
    }
    // From API 24 on, this flag makes paragraphs end with a single line break instead of the
    // legacy blank line.
    return Html.fromHtml(rendered, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString();
  }

  public void setRendered(String rendered) {
    this.rendered = rendered;
  }
}
