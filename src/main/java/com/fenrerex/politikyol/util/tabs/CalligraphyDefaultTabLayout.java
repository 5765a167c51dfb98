/*
 * TabLayout that gives every TextView directly inside each added tab's view a fixed font through
 * Calligraphy. It does this right after the base class has built and inserted that tab view.
 */
package com.fenrerex.politikyol.util.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

public class CalligraphyDefaultTabLayout extends TabLayout {

  public CalligraphyDefaultTabLayout(Context context) {
    super(context);
  }

  public CalligraphyDefaultTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CalligraphyDefaultTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void addTab(Tab tab, int position, boolean setSelected ){
    super.addTab(tab, position, setSelected);
    // The first child holds the tab views in order, so the tab's position indexes its view.
    ViewGroup mainView = (ViewGroup) getChildAt(0);
    ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
    int tabChildCount = tabView.getChildCount();
    // Only direct children are checked; a TextView nested deeper keeps its font.
    for (int i = 0; i < tabChildCount; i++) {
      View tabViewChild = tabView.getChildAt(i);
      if (tabViewChild instanceof TextView) {
        CalligraphyUtils.applyFontToTextView(getContext(), (TextView) tabViewChild, "fonts/AvenirNext-Medium.ttf");
      }
    }
  }
}
