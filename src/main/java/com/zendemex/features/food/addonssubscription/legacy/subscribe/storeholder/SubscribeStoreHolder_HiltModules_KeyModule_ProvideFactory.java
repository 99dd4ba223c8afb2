/*
 * Hands SubscribeStoreHolder's key string to Dagger. get() defers to the static provide(), which
 * reads it from the key module and rejects null.
 */
package com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscribeStoreHolder_HiltModules$KeyModule.provide());
  }
}
