/*
 * Dagger factory for the WordPress service: get() takes a Retrofit from its provider and lets the
 * module create the WebInterface proxy from it; a null result is rejected with a
 * NullPointerException carrying a fixed message.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.util.services.WebInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideWebInterfaceFactory implements Factory<WebInterface> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideWebInterfaceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebInterface get() {
    // The Retrofit provider is asked on each call, and a fresh proxy is made each time.
    return provideWebInterface(module, retrofitProvider.get());
  }

  public static NetModule_ProvideWebInterfaceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideWebInterfaceFactory(module, retrofitProvider);
  }

  public static WebInterface provideWebInterface(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideWebInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
