/*
 * Exposes the string from InitialOptionsScreenStoreHolder_HiltModules$KeyModule.provide as a
 * Provider<String>. get and the static provide both delegate to it, and they throw rather than
 * return null.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.storeholder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitialOptionsScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InitialOptionsScreenStoreHolder_HiltModules$KeyModule.provide());
  }
}
