/*
 * Declares a single method that takes a MyRecipesActivity and injects its dependencies.
 */
package com.zendemex.food.myrecipes.ui;

public interface MyRecipesActivity_GeneratedInjector {
  void injectMyRecipesActivity(MyRecipesActivity myRecipesActivity);
}
