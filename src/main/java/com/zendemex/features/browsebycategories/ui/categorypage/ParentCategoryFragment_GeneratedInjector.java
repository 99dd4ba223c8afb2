/*
 * Declares a single void method that receives a ParentCategoryFragment to inject.
 */
package com.zendemex.features.browsebycategories.ui.categorypage;

public interface ParentCategoryFragment_GeneratedInjector {
  void injectParentCategoryFragment(ParentCategoryFragment parentCategoryFragment);
}
