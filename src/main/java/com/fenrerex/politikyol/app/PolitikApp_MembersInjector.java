/*
 * Dagger members injector for PolitikApp. It holds one provider per injected field, and when
 * injectMembers runs it pulls a value from each provider and writes it straight into the app's
 * package-private fields. The static inject methods each do a single field write and can be called
 * on their own.
 */
package com.fenrerex.politikyol.app;

import com.crashlytics.android.core.CrashlyticsCore;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

public final class PolitikApp_MembersInjector implements MembersInjector<PolitikApp> {
  private final Provider<CrashlyticsCore> coreProvider;

  private final Provider<PolitikAppLifecycle> lifecycleProvider;

  private final Provider<CalligraphyConfig> calligraphyConfigProvider;

  public PolitikApp_MembersInjector(
      Provider<CrashlyticsCore> coreProvider,
      Provider<PolitikAppLifecycle> lifecycleProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    this.coreProvider = coreProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
  }

  /**
   * Used in place of the constructor; it only stores the three providers and fetches nothing yet.
   */
  public static MembersInjector<PolitikApp> create(
      Provider<CrashlyticsCore> coreProvider,
      Provider<PolitikAppLifecycle> lifecycleProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    return new PolitikApp_MembersInjector(
        coreProvider, lifecycleProvider, calligraphyConfigProvider);
  }

  @Override
  public void injectMembers(PolitikApp instance) {
    // Each provider is asked once per call, in the order core, lifecycle, Calligraphy config;
    // whether it returns a shared or a new instance depends on its binding.
    injectCore(instance, coreProvider.get());
    injectLifecycle(instance, lifecycleProvider.get());
    injectCalligraphyConfig(instance, calligraphyConfigProvider.get());
  }

  public static void injectCore(PolitikApp instance, CrashlyticsCore core) {
    instance.core = core;
  }

  public static void injectLifecycle(PolitikApp instance, PolitikAppLifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }

  public static void injectCalligraphyConfig(
      PolitikApp instance, CalligraphyConfig calligraphyConfig) {
    instance.calligraphyConfig = calligraphyConfig;
  }
}
