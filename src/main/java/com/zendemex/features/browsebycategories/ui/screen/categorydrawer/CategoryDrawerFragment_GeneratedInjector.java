/*
 * Declares the one hook a component uses to inject a CategoryDrawerFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer;

public interface CategoryDrawerFragment_GeneratedInjector {
  void injectCategoryDrawerFragment(CategoryDrawerFragment categoryDrawerFragment);
}
