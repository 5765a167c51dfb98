/*
 * Implements ApplicationComponent from one ApplicationModule. initialize wraps four module
 * bindings in DoubleCheck, so the Crashlytics core, the app lifecycle, the Calligraphy config and
 * the Application are each created at most once per component. inject(PolitikApp) pushes the first
 * three into the app, and getApplication() returns the memoized Application.
 */
package com.fenrerex.politikyol.di.components;

import android.app.Application;

import com.crashlytics.android.core.CrashlyticsCore;
import com.fenrerex.politikyol.app.PolitikApp;
import com.fenrerex.politikyol.app.PolitikAppLifecycle;
import com.fenrerex.politikyol.app.PolitikApp_MembersInjector;
import com.fenrerex.politikyol.di.modules.ApplicationModule;
import com.fenrerex.politikyol.di.modules.ApplicationModule_ProvideAppLifecycleFactory;
import com.fenrerex.politikyol.di.modules.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.fenrerex.politikyol.di.modules.ApplicationModule_ProvideCrashlyticsCoreFactory;
import com.fenrerex.politikyol.di.modules.ApplicationModule_ProvidesApplicationFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CrashlyticsCore> provideCrashlyticsCoreProvider;

  private Provider<PolitikAppLifecycle> provideAppLifecycleProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<Application> providesApplicationProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {

    // Creation is deferred: none of these four module methods runs until its provider's first
    // get(), which happens in injectPolitikApp or getApplication.
    this.provideCrashlyticsCoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCrashlyticsCoreFactory.create(applicationModuleParam));

    this.provideAppLifecycleProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppLifecycleFactory.create(applicationModuleParam));

    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(
                applicationModuleParam));

    // Nothing in this component injects this value into PolitikApp; it is read only by
    // getApplication().
    this.providesApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
  }

  @Override
  public void inject(PolitikApp politikApp) {
    injectPolitikApp(politikApp);
  }

  @Override
  public Application getApplication() {
    return providesApplicationProvider.get();
  }

  /**
   * Sets core, lifecycle and Calligraphy config in that order. Calling inject again hands the same
   * three objects to the instance, since every provider here is memoized.
   */
  private PolitikApp injectPolitikApp(PolitikApp instance) {
    PolitikApp_MembersInjector.injectCore(instance, provideCrashlyticsCoreProvider.get());
    PolitikApp_MembersInjector.injectLifecycle(instance, provideAppLifecycleProvider.get());
    PolitikApp_MembersInjector.injectCalligraphyConfig(
        instance, provideCalligraphyDefaultConfigProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationModule was never set, because this Builder has
     * no default for it.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
