/*
 * Declares one method that accepts a SeasonalMenusFragment for dependency injection.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.common.menus;

public interface SeasonalMenusFragment_GeneratedInjector {
  void injectSeasonalMenusFragment(SeasonalMenusFragment seasonalMenusFragment);
}
