/*
 * Returns the fully qualified name of SubscribeStoreHolder as a fixed string for the graph.
 */
package com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder;

public final class SubscribeStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.food.addonssubscription.legacy.subscribe.storeholder.SubscribeStoreHolder";
  }
}
