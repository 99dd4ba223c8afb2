/*
 * Exposes the string from SeasonalViewModel_HiltModules$KeyModule.provide() as a Factory. Each
 * get() delegates to it, and a null result would throw a NullPointerException.
 */
package com.zendemex.features.seasonal.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeasonalViewModel_HiltModules$KeyModule.provide());
  }
}
