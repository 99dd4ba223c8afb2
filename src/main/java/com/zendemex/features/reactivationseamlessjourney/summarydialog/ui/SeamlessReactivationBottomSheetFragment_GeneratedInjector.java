/*
 * Declares one method through which a SeamlessReactivationBottomSheetFragment receives its
 * dependencies.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui;

public interface SeamlessReactivationBottomSheetFragment_GeneratedInjector {
  void injectSeamlessReactivationBottomSheetFragment(
      SeamlessReactivationBottomSheetFragment seamlessReactivationBottomSheetFragment);
}
