/*
 * Returns the fully qualified name of UnSubscribeStoreHolder as a fixed string for the graph.
 */
package com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder;

public final class UnSubscribeStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.food.addonssubscription.legacy.unsubscribe.storeholder.UnSubscribeStoreHolder";
  }
}
