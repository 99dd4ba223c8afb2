/*
 * Wraps IngredientsIssuesScreenStoreHolder_HiltModules$KeyModule.provide as a Provider<String>.
 * get and the static provide both forward to that method, and they throw rather than hand back
 * null.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IngredientsIssuesScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IngredientsIssuesScreenStoreHolder_HiltModules$KeyModule.provide());
  }
}
