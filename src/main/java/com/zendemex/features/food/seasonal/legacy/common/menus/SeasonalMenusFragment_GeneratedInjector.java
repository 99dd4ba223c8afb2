/*
 * Declares the one method a component calls to inject a SeasonalMenusFragment's fields.
 */
package com.zendemex.features.food.seasonal.legacy.common.menus;

public interface SeasonalMenusFragment_GeneratedInjector {
  void injectSeasonalMenusFragment(SeasonalMenusFragment seasonalMenusFragment);
}
