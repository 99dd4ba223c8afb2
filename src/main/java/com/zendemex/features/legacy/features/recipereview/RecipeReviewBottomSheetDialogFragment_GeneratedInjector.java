/*
 * Declares the one method a component implements to fill the injected fields of a
 * RecipeReviewBottomSheetDialogFragment.
 */
package com.zendemex.features.legacy.features.recipereview;

public interface RecipeReviewBottomSheetDialogFragment_GeneratedInjector {
  void injectRecipeReviewBottomSheetDialogFragment(
      RecipeReviewBottomSheetDialogFragment recipeReviewBottomSheetDialogFragment);
}
