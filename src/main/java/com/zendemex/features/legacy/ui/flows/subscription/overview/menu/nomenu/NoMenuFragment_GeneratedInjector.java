/*
 * Declares one method that receives a NoMenuFragment so that its fields can be injected.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu;

public interface NoMenuFragment_GeneratedInjector {
  void injectNoMenuFragment(NoMenuFragment noMenuFragment);
}
