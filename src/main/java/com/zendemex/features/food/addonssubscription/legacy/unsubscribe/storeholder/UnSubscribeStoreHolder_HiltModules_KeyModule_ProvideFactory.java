/*
 * Hands UnSubscribeStoreHolder's key string to Dagger. get() defers to the static provide(), which
 * reads the string from the key module and rejects null.
 */
package com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnSubscribeStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnSubscribeStoreHolder_HiltModules$KeyModule.provide());
  }
}
