/*
 * Declares the one method through which a DiscountsFragment receives its dependencies.
 */
package com.zendemex.features.giftsanddiscounts.ui;

public interface DiscountsFragment_GeneratedInjector {
  void injectDiscountsFragment(DiscountsFragment discountsFragment);
}
