/*
 * Exposes the DonateBoxStoreHolder key string as a Dagger Factory. Both get() and the static
 * provide() return it after a non-null check.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonateBoxStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(DonateBoxStoreHolder_HiltModules$KeyModule.provide());
  }
}
