/*
 * Same shape as the production client ID factory, but it calls
 * GoogleAuthModule.providesStagingGoogleServerClientId. get() delegates to the static method using
 * the stored module.
 */
package com.zendemex.androidapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAuthModule_ProvidesStagingGoogleServerClientIdFactory implements Factory<String> {
  private final GoogleAuthModule module;

  public GoogleAuthModule_ProvidesStagingGoogleServerClientIdFactory(GoogleAuthModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStagingGoogleServerClientId(module);
  }

  public static GoogleAuthModule_ProvidesStagingGoogleServerClientIdFactory create(GoogleAuthModule module) {
    return new GoogleAuthModule_ProvidesStagingGoogleServerClientIdFactory(module);
  }

  public static String providesStagingGoogleServerClientId(GoogleAuthModule instance) {
    // A null from the module is rejected here with NullPointerException rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesStagingGoogleServerClientId());
  }
}
