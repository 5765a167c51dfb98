/*
 * Dagger component with @Singleton scope that combines ApplicationModule, NetModule and
 * AdapterModule. It injects a BaseActivity and exposes the web and cloud services, the widget
 * adapter and the linear layout manager so callers can fetch them directly.
 */
package com.fenrerex.politikyol.di.components;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrerex.politikyol.adapters.WidgetAdapter;
import com.fenrerex.politikyol.di.modules.AdapterModule;
import com.fenrerex.politikyol.di.modules.ApplicationModule;
import com.fenrerex.politikyol.di.modules.NetModule;
import com.fenrerex.politikyol.ui.activities.BaseActivity;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.politikyol.util.services.WebInterface;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ApplicationModule.class, NetModule.class, AdapterModule.class})
@Singleton
public interface ActivityComponent {
  void inject(BaseActivity baseActivity);

  WebInterface webService();

  CloudInterface cloudInterface();

  WidgetAdapter adapter();

  LinearLayoutManager layoutManager();
}
