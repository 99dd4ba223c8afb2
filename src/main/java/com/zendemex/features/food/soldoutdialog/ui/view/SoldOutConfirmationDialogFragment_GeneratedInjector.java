/*
 * Declares the one method an injector component uses to fill a SoldOutConfirmationDialogFragment's
 * fields.
 */
package com.zendemex.features.food.soldoutdialog.ui.view;

public interface SoldOutConfirmationDialogFragment_GeneratedInjector {
  void injectSoldOutConfirmationDialogFragment(
      SoldOutConfirmationDialogFragment soldOutConfirmationDialogFragment);
}
