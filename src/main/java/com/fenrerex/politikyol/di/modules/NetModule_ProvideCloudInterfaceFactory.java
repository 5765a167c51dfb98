/*
 * Dagger factory for CloudInterface: get() first pulls a DatabaseReference from its provider and
 * then passes it to the module; a null result raises a NullPointerException with a fixed message.
 */
package com.fenrerex.politikyol.di.modules;

import com.fenrerex.politikyol.util.services.CloudInterface;
import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCloudInterfaceFactory implements Factory<CloudInterface> {
  private final NetModule module;

  private final Provider<DatabaseReference> referenceProvider;

  public NetModule_ProvideCloudInterfaceFactory(NetModule module,
      Provider<DatabaseReference> referenceProvider) {
    this.module = module;
    this.referenceProvider = referenceProvider;
  }

  @Override
  public CloudInterface get() {
    // The reference is fetched on every call, so whether it is shared depends on how the given
    // provider scopes it.
    return provideCloudInterface(module, referenceProvider.get());
  }

  public static NetModule_ProvideCloudInterfaceFactory create(NetModule module,
      Provider<DatabaseReference> referenceProvider) {
    return new NetModule_ProvideCloudInterfaceFactory(module, referenceProvider);
  }

  public static CloudInterface provideCloudInterface(NetModule instance,
      DatabaseReference reference) {
    return Preconditions.checkNotNull(instance.provideCloudInterface(reference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
