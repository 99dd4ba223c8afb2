/*
 * Declares the single hook a component uses to inject a CrossSellingFullPageFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage;

public interface CrossSellingFullPageFragment_GeneratedInjector {
  void injectCrossSellingFullPageFragment(CrossSellingFullPageFragment crossSellingFullPageFragment);
}
