/*
 * Declares the one hook a component uses to inject a CrossSellingFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated;

public interface CrossSellingFragment_GeneratedInjector {
  void injectCrossSellingFragment(CrossSellingFragment crossSellingFragment);
}
