/*
 * Declares a one-method contract that accepts an UltimateUnpauseSuccessFragment to inject.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui;

public interface UltimateUnpauseSuccessFragment_GeneratedInjector {
  void injectUltimateUnpauseSuccessFragment(UltimateUnpauseSuccessFragment ultimateUnpauseSuccessFragment);
}
