/*
 * Follows the launch chain one activity at a time. It resolves the package's launcher intent,
 * builds that activity, and keeps taking the next intent it starts until a HomeActivity comes up.
 * For each tab it then takes the fragment at the same position, finds its widget_recycler and
 * prints it, descending into any row that holds a nested viewpager list.
 */
package com.fenrerex.politikyol;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrerex.politikyol.adapters.holders.PostViewHolder;
import com.fenrerex.politikyol.ui.activities.HomeActivity;
import com.fenrerex.py.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in its host, Robolectric, against the stand-ins, and prints the home
 * screen. Named so that the plain test run leaves it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    StandIns.use();
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity screen;
    do {
      // The activity is built from the class named in the intent, so whatever the manifest or the
      // previous screen points at is followed without being named here.
      Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      screen = Robolectric.buildActivity(next, intent).setup().get();
      System.out.println("Started " + next.getSimpleName());
      if (!(screen instanceof HomeActivity)) intent = StandIns.nextStarted(screen);
    } while (!(screen instanceof HomeActivity));
    HomeActivity home = (HomeActivity) screen;
    TabLayout tabs = home.findViewById(R.id.tabs);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      System.out.println("\nTab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
      // Assumes the fragment manager lists the fragments in tab order, one per tab.
      Fragment fragment = home.getSupportFragmentManager().getFragments().get(i);
      print(fragment.getView().findViewById(R.id.widget_recycler), "  ");
    }
  }

  /** Prints the title of each row, scrolling to it, and the rows of a featured pager inside one. */
  private static void print(RecyclerView list, String indent) {
    StandIns.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // A row that is off screen has no view holder until it is scrolled to, so each position is
      // scrolled into view and waited on before it is read.
      list.scrollToPosition(i);
      int position = i;
      StandIns.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
      PostViewHolder holder = (PostViewHolder) list.findViewHolderForAdapterPosition(i);
      RecyclerView featured = holder.itemView.findViewById(R.id.viewpager);
      if (featured != null) {
        System.out.println(indent + "Featured:");
        print(featured, indent + "  ");
      } else {
        System.out.println(indent + "- " + holder.getTitleView().getText());
      }
    }
  }
}
