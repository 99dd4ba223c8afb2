/*
 * Declares the hook a component calls to inject a CookingDoneFragment.
 */
package com.zendemex.food.cookingsteps.cooking.done;

public interface CookingDoneFragment_GeneratedInjector {
  void injectCookingDoneFragment(CookingDoneFragment cookingDoneFragment);
}
