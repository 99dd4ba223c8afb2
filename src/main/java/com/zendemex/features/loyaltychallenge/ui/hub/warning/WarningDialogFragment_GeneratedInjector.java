/*
 * Declares the one entry point that injects the dependencies of a given WarningDialogFragment.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning;

public interface WarningDialogFragment_GeneratedInjector {
  void injectWarningDialogFragment(WarningDialogFragment fragment);
}
