/*
 * Declares the hook a component calls to inject a CookingStepFragment.
 */
package com.zendemex.food.cookingsteps.cooking.step;

public interface CookingStepFragment_GeneratedInjector {
  void injectCookingStepFragment(CookingStepFragment cookingStepFragment);
}
