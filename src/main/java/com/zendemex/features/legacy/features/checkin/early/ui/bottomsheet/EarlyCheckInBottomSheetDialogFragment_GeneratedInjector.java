/*
 * Declares the single method through which an EarlyCheckInBottomSheetDialogFragment receives its
 * injected dependencies.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet;

public interface EarlyCheckInBottomSheetDialogFragment_GeneratedInjector {
    void injectEarlyCheckInBottomSheetDialogFragment(EarlyCheckInBottomSheetDialogFragment earlyCheckInBottomSheetDialogFragment);
}
