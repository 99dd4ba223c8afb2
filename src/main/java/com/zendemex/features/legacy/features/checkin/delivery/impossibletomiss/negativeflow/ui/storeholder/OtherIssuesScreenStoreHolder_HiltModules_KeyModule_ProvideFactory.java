/*
 * Wraps OtherIssuesScreenStoreHolder_HiltModules$KeyModule.provide as a Provider<String>. get and
 * the static provide both forward to it and throw if it ever yields null.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtherIssuesScreenStoreHolder_HiltModules$KeyModule.provide());
  }
}
