/*
 * Dagger factory for the lifecycle tracker: get() and the static provideAppLifecycle both call the
 * module and turn a null result into a NullPointerException with a fixed message.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.app.PolitikAppLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppLifecycleFactory implements Factory<PolitikAppLifecycle> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppLifecycleFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PolitikAppLifecycle get() {
    // No instance is kept here, so every call builds a new tracker through the module.
    return provideAppLifecycle(module);
  }

  public static ApplicationModule_ProvideAppLifecycleFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppLifecycleFactory(module);
  }

  public static PolitikAppLifecycle provideAppLifecycle(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAppLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
