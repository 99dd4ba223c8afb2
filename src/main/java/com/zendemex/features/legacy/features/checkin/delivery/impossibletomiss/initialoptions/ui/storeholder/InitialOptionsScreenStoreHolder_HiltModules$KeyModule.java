/*
 * Returns the fully qualified name of InitialOptionsScreenStoreHolder as a plain string literal,
 * so the value must be edited by hand if that class is renamed or moved.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.storeholder;

public final class InitialOptionsScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.storeholder.InitialOptionsScreenStoreHolder";
  }
}
