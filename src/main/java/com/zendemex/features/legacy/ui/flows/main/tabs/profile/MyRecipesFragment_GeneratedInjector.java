/*
 * Declares one void method accepting a MyRecipesFragment so that an implementing component can
 * inject it.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile;

public interface MyRecipesFragment_GeneratedInjector {
  void injectMyRecipesFragment(MyRecipesFragment myRecipesFragment);
}
