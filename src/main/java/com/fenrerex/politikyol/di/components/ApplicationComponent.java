/*
 * Dagger component over ApplicationModule alone; it injects PolitikApp and exposes the Application
 * instance.
 */
package com.fenrerex.politikyol.di.components;

import android.app.Application;

import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.di.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ApplicationModule.class)
@Singleton
public interface ApplicationComponent {
  void inject(PolitikApp politikApp);

  Application getApplication();
}
