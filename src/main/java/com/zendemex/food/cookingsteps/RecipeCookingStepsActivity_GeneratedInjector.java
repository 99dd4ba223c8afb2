/*
 * Declares the hook a component uses to inject a RecipeCookingStepsActivity;
 * Hilt_RecipeCookingStepsActivity.inject calls it.
 */
package com.zendemex.food.cookingsteps;

public interface RecipeCookingStepsActivity_GeneratedInjector {
  void injectRecipeCookingStepsActivity(RecipeCookingStepsActivity recipeCookingStepsActivity);
}
