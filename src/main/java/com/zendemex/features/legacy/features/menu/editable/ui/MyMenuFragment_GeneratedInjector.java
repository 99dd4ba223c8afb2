/*
 * Declares one entry point that performs member injection on a MyMenuFragment.
 */
package com.zendemex.features.legacy.features.menu.editable.ui;

public interface MyMenuFragment_GeneratedInjector {
  void injectMyMenuFragment(MyMenuFragment myMenuFragment);
}
