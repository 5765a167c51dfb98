/*
 * Dagger factory for the Crashlytics core: get() forwards to the static helper, which calls the
 * module and throws a NullPointerException if the module returns null.
 */
package com.fenrerex.politikyol.di.modules;

import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCrashlyticsCoreFactory implements Factory<CrashlyticsCore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCrashlyticsCoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsCore get() {
    // Nothing is cached in this class, so repeated calls yield a newly built core each time.
    return provideCrashlyticsCore(module);
  }

  public static ApplicationModule_ProvideCrashlyticsCoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCrashlyticsCoreFactory(module);
  }

  public static CrashlyticsCore provideCrashlyticsCore(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashlyticsCore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
