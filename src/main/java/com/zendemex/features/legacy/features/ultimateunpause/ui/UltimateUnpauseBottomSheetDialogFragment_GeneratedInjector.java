/*
 * Declares a one-method contract that accepts an UltimateUnpauseBottomSheetDialogFragment to
 * inject.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui;

public interface UltimateUnpauseBottomSheetDialogFragment_GeneratedInjector {
  void injectUltimateUnpauseBottomSheetDialogFragment(UltimateUnpauseBottomSheetDialogFragment ultimateUnpauseBottomSheetDialogFragment);
}
