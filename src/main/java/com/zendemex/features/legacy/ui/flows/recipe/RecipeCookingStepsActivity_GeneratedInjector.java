/*
 * Declares one void method that takes a RecipeCookingStepsActivity for field injection.
 */
package com.zendemex.features.legacy.ui.flows.recipe;

public interface RecipeCookingStepsActivity_GeneratedInjector {
  void injectRecipeCookingStepsActivity(RecipeCookingStepsActivity recipeCookingStepsActivity);
}
