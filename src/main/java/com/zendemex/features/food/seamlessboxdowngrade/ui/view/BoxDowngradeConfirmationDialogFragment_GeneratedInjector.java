/*
 * Declares the one method a component calls to inject a BoxDowngradeConfirmationDialogFragment's
 * reducer and middleware delegate.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.view;

public interface BoxDowngradeConfirmationDialogFragment_GeneratedInjector {
  void injectBoxDowngradeConfirmationDialogFragment(
      BoxDowngradeConfirmationDialogFragment boxDowngradeConfirmationDialogFragment);
}
