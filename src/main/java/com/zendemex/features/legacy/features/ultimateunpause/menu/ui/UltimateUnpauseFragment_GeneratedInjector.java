/*
 * Declares a one-method contract that accepts an UltimateUnpauseFragment to inject.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui;

public interface UltimateUnpauseFragment_GeneratedInjector {
  void injectUltimateUnpauseFragment(UltimateUnpauseFragment ultimateUnpauseFragment);
}
