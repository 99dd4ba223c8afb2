/*
 * Declares the entry point a component uses to inject a ModularityBottomSheetFragment's
 * dependencies.
 */
package com.zendemex.features.food.recipemodularity.ui.screen;

public interface ModularityBottomSheetFragment_GeneratedInjector {
  void injectModularityBottomSheetFragment(
      ModularityBottomSheetFragment modularityBottomSheetFragment);
}
