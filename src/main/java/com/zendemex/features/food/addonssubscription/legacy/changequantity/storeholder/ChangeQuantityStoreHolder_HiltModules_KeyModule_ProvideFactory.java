/*
 * Hands ChangeQuantityStoreHolder's key string to Dagger. get() defers to the static provide(),
 * which reads the string from the key module and rejects null.
 */
package com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeQuantityStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeQuantityStoreHolder_HiltModules$KeyModule.provide());
  }
}
