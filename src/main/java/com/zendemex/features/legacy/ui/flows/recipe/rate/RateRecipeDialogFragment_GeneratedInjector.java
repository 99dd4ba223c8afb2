/*
 * Declares one method that accepts a RateRecipeDialogFragment for dependency injection.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate;

public interface RateRecipeDialogFragment_GeneratedInjector {
  void injectRateRecipeDialogFragment(RateRecipeDialogFragment rateRecipeDialogFragment);
}
