/*
 * Supplies the WarningViewModel key string from KeyModule.provide, checked for null, both through
 * get() and through the static provide method.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WarningViewModel_HiltModules$KeyModule.provide());
  }
}
