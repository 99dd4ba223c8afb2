/*
 * Declares the one method a component calls to inject a RateRecipeDialogFragment's fields.
 */
package com.zendemex.features.food.recipefeedback.ui.view;

public interface RateRecipeDialogFragment_GeneratedInjector {
  void injectRateRecipeDialogFragment(RateRecipeDialogFragment rateRecipeDialogFragment);
}
