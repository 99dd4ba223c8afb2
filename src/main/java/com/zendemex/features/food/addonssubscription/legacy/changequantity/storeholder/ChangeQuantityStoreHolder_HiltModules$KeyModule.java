/*
 * Returns the fully qualified name of ChangeQuantityStoreHolder as a fixed string for the graph.
 */
package com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder;

public final class ChangeQuantityStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.food.addonssubscription.legacy.changequantity.storeholder.ChangeQuantityStoreHolder";
  }
}
