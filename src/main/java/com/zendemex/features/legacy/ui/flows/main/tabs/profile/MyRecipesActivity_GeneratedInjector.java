/*
 * Declares one void method that takes a MyRecipesActivity for field injection.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile;

public interface MyRecipesActivity_GeneratedInjector {
  void injectMyRecipesActivity(MyRecipesActivity myRecipesActivity);
}
