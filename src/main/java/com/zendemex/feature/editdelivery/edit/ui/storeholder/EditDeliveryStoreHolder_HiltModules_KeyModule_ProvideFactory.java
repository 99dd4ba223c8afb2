/*
 * Exposes the EditDeliveryStoreHolder key string as a Dagger Factory. get() delegates to the
 * static provide(), which checks it is not null.
 */
package com.zendemex.feature.editdelivery.edit.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditDeliveryStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(EditDeliveryStoreHolder_HiltModules$KeyModule.provide());
  }
}
