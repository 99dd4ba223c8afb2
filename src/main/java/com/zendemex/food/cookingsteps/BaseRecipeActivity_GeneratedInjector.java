/*
 * Declares the one hook a component calls to inject a BaseRecipeActivity.
 */
package com.zendemex.food.cookingsteps;

public interface BaseRecipeActivity_GeneratedInjector {
  void injectBaseRecipeActivity(BaseRecipeActivity baseRecipeActivity);
}
