/*
 * Returns the fully qualified EditDeliveryStoreHolder class name as a string key.
 */
package com.zendemex.feature.editdelivery.edit.ui.storeholder;

public final class EditDeliveryStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.feature.editdelivery.edit.ui.storeholder.EditDeliveryStoreHolder";
  }
}
