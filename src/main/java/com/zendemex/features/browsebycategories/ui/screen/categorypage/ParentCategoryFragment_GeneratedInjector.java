/*
 * Declares the one hook a component uses to inject a ParentCategoryFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage;

public interface ParentCategoryFragment_GeneratedInjector {
  void injectParentCategoryFragment(ParentCategoryFragment parentCategoryFragment);
}
