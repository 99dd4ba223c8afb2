/*
 * Declares one method that accepts a MyMenuFragment instance for dependency injection.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu;

public interface MyMenuFragment_GeneratedInjector {
  void injectMyMenuFragment(MyMenuFragment myMenuFragment);
}
