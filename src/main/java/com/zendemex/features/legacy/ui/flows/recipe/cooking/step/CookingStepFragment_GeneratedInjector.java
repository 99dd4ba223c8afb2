/*
 * Declares one void method that takes a CookingStepFragment for field injection.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.step;

public interface CookingStepFragment_GeneratedInjector {
  void injectCookingStepFragment(CookingStepFragment cookingStepFragment);
}
