/*
 * Declares one method through which an EditableOrderSummaryBottomSheetDialogFragment receives its
 * dependencies.
 */
package com.zendemex.menu.editableordersummary.ui.screen;

public interface EditableOrderSummaryBottomSheetDialogFragment_GeneratedInjector {
  void injectEditableOrderSummaryBottomSheetDialogFragment(
      EditableOrderSummaryBottomSheetDialogFragment editableOrderSummaryBottomSheetDialogFragment);
}
