/*
 * Declares one method through which a SuccessfulReactivationBottomSheetFragment receives its
 * dependencies.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui;

public interface SuccessfulReactivationBottomSheetFragment_GeneratedInjector {
  void injectSuccessfulReactivationBottomSheetFragment(
      SuccessfulReactivationBottomSheetFragment successfulReactivationBottomSheetFragment);
}
