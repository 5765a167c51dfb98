/*
 * Exposes AdapterModule.provideRequestManager as a Provider. get delegates to the static helper,
 * which calls the module method and throws NullPointerException with a fixed message if that
 * method returns null.
 */
package com.fenrerex.politikyol.di.modules;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideRequestManagerFactory implements Factory<RequestManager> {
  private final AdapterModule module;

  public AdapterModule_ProvideRequestManagerFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public RequestManager get() {
    return provideRequestManager(module);
  }

  public static AdapterModule_ProvideRequestManagerFactory create(AdapterModule module) {
    return new AdapterModule_ProvideRequestManagerFactory(module);
  }

  public static RequestManager provideRequestManager(AdapterModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
