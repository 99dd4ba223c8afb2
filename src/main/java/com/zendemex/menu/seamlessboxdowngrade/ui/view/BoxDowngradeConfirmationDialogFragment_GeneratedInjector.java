/*
 * Declares the single call through which a BoxDowngradeConfirmationDialogFragment is handed over
 * to have its dependencies filled in.
 */
package com.zendemex.menu.seamlessboxdowngrade.ui.view;

public interface BoxDowngradeConfirmationDialogFragment_GeneratedInjector {
  void injectBoxDowngradeConfirmationDialogFragment(
      BoxDowngradeConfirmationDialogFragment boxDowngradeConfirmationDialogFragment);
}
