/*
 * Declares one void method that takes a CookingDoneFragment for field injection.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.done.old;

public interface CookingDoneFragment_GeneratedInjector {
  void injectCookingDoneFragment(CookingDoneFragment cookingDoneFragment);
}
