/*
 * Declares a single void method that receives a CategoryDrawerFragment to inject.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer;

public interface CategoryDrawerFragment_GeneratedInjector {
  void injectCategoryDrawerFragment(CategoryDrawerFragment categoryDrawerFragment);
}
