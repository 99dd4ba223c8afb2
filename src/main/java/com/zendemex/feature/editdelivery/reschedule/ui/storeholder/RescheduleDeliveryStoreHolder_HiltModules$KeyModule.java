/*
 * Supplies, as a constant string, the fully qualified name of RescheduleDeliveryStoreHolder in
 * this package.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.storeholder;

public final class RescheduleDeliveryStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.feature.editdelivery.reschedule.ui.storeholder.RescheduleDeliveryStoreHolder";
  }
}
