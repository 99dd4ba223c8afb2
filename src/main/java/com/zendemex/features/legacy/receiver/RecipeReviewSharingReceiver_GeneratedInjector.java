/*
 * Declares the one method a component implements to inject a RecipeReviewSharingReceiver.
 */
package com.zendemex.features.legacy.receiver;

public interface RecipeReviewSharingReceiver_GeneratedInjector {
  void injectRecipeReviewSharingReceiver(RecipeReviewSharingReceiver recipeReviewSharingReceiver);
}
