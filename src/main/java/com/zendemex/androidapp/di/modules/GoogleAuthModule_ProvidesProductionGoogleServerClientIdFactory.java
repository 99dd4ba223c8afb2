/*
 * Supplies a String from GoogleAuthModule.providesProductionGoogleServerClientId. get() forwards
 * to the static method with the stored module, and create() builds the factory around that module.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAuthModule_ProvidesProductionGoogleServerClientIdFactory implements Factory<String> {
  private final GoogleAuthModule module;

  public GoogleAuthModule_ProvidesProductionGoogleServerClientIdFactory(GoogleAuthModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesProductionGoogleServerClientId(module);
  }

  public static GoogleAuthModule_ProvidesProductionGoogleServerClientIdFactory create(GoogleAuthModule module) {
    return new GoogleAuthModule_ProvidesProductionGoogleServerClientIdFactory(module);
  }

  public static String providesProductionGoogleServerClientId(GoogleAuthModule instance) {
    // A null return is turned into a NullPointerException here, so dependants never see a missing
    // value.
    return Preconditions.checkNotNullFromProvides(instance.providesProductionGoogleServerClientId());
  }
}
