/*
 * Dagger factory that hands out the holder's string key from the key module, throwing if that
 * module ever returns null.
 */
package com.zendemex.single.week.view.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleWeekStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleWeekStoreHolder_HiltModules$KeyModule.provide());
  }
}
