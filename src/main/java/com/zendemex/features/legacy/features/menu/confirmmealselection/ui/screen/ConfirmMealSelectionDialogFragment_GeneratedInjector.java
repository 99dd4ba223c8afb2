/*
 * Declares a single method taking a ConfirmMealSelectionDialogFragment, through which that
 * fragment's members get injected.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.ui.screen;

public interface ConfirmMealSelectionDialogFragment_GeneratedInjector {
  void injectConfirmMealSelectionDialogFragment(
      ConfirmMealSelectionDialogFragment confirmMealSelectionDialogFragment);
}
