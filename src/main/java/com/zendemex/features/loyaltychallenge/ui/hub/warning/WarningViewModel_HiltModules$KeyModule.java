/*
 * Returns the fully qualified WarningViewModel class name as a constant key string.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning;

public final class WarningViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.loyaltychallenge.ui.hub.warning.WarningViewModel";
  }
}
