/*
 * Declares a singleton-scoped graph built from AdapterModule and NetModule that injects
 * WidgetFragment fields and hands out the web and cloud service interfaces.
 */
package com.fenrerex.politikyol.di.components;

import com.fenrerex.politikyol.di.modules.AdapterModule;
import com.fenrerex.politikyol.di.modules.NetModule;
import com.fenrerex.politikyol.ui.fragments.WidgetFragment;
import com.fenrerex.politikyol.util.services.CloudInterface;
import com.fenrerex.politikyol.util.services.WebInterface;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
   modules = {
     AdapterModule.class,
     NetModule.class
   }
)
public interface FragmentComponent {
   void inject(WidgetFragment fragment);

   WebInterface webService();
   CloudInterface cloudInterface();
}
