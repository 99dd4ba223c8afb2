/*
 * Returns the fully qualified DonateBoxStoreHolder class name as a string key.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.storeholder;

public final class DonateBoxStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.feature.editdelivery.donatebox.ui.storeholder.DonateBoxStoreHolder";
  }
}
