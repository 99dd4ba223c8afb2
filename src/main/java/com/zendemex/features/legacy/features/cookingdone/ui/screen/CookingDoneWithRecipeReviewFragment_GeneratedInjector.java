/*
 * Declares the one method a component implements to fill the injected fields of a
 * CookingDoneWithRecipeReviewFragment.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.screen;

public interface CookingDoneWithRecipeReviewFragment_GeneratedInjector {
  void injectCookingDoneWithRecipeReviewFragment(CookingDoneWithRecipeReviewFragment fragment);
}
