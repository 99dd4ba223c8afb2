/*
 * Returns SeasonalViewModel's fully qualified class name as a fixed string.
 */
package com.zendemex.features.seasonal.viewmodel;

public final class SeasonalViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.features.seasonal.viewmodel.SeasonalViewModel";
  }
}
