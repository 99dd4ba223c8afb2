/*
 * Exposes the key module's class-name string as a Dagger Factory; both get() and the static
 * provide() return it only after a non-null check.
 */
package com.zendemex.feature.editdelivery.resize.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResizeDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResizeDeliveryStoreHolder_HiltModules$KeyModule.provide());
  }
}
