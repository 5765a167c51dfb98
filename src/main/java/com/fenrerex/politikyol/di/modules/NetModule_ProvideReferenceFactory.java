/*
 * Dagger factory for the Firebase root reference: get() calls the module through the static
 * helper, which rejects null with a NullPointerException carrying a fixed message.
 */
package com.fenrerex.politikyol.di.modules;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideReferenceFactory implements Factory<DatabaseReference> {
  private final NetModule module;

  public NetModule_ProvideReferenceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public DatabaseReference get() {
    // The module asks FirebaseDatabase for its reference on every call, since this class stores
    // nothing.
    return provideReference(module);
  }

  public static NetModule_ProvideReferenceFactory create(NetModule module) {
    return new NetModule_ProvideReferenceFactory(module);
  }

  public static DatabaseReference provideReference(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideReference(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
