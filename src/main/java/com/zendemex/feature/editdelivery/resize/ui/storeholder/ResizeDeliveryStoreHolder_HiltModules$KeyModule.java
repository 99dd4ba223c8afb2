/*
 * Supplies, as a constant string, the fully qualified name of ResizeDeliveryStoreHolder in this
 * package.
 */
package com.zendemex.feature.editdelivery.resize.ui.storeholder;

public final class ResizeDeliveryStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.feature.editdelivery.resize.ui.storeholder.ResizeDeliveryStoreHolder";
  }
}
