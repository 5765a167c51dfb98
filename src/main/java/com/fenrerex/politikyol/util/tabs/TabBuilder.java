/*
 * Builds a Tab for every enabled Widget, once at construction, in the collection's iteration
 * order. Each Tab holds the widget's title and a WidgetFragment for a Page made from that widget.
 */
package com.fenrerex.politikyol.util.tabs;

import com.fenrerex.politikyol.data.application.Page;
import com.fenrerex.politikyol.data.application.Tab;
import com.fenrerex.politikyol.data.firebase.Widget;
import com.fenrerex.politikyol.ui.fragments.WidgetFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TabBuilder implements Iterable<Tab> {

  private Collection<Widget> widgets;
  /**
   * Filled only in the constructor. Positions count enabled widgets only, so they may differ from
   * positions in the widget collection.
   */
  private List<Tab> tabs;

  public TabBuilder(Collection<Widget> widgets) {
    this.widgets = widgets;
    tabs = new ArrayList<>();
    initTabs();
  }

  private void initTabs() {
    for( Widget widget : widgets ) {
      if( widget.getEnabled() ) {
        Page page = new Page(widget);
        tabs.add(new Tab(widget.getTitle(), widget, WidgetFragment.newInstance(page)));
      }
    }
  }

  public Tab getTab(int position) {
    return tabs.get(position);
  }

  public List<Tab> getTabs() {
    return tabs;
  }

  @Override
  public Iterator<Tab> iterator() {
    return tabs.iterator();
  }
}
