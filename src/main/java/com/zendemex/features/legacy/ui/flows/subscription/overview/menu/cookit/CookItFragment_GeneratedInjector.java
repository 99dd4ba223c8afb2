/*
 * Declares one method that receives a CookItFragment so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit;

public interface CookItFragment_GeneratedInjector {
  void injectCookItFragment(CookItFragment cookItFragment);
}
