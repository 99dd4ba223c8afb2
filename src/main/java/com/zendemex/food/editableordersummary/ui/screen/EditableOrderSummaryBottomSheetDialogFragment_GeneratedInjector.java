/*
 * Declares the hook a component calls to inject an EditableOrderSummaryBottomSheetDialogFragment
 * with its dependencies.
 */
package com.zendemex.food.editableordersummary.ui.screen;

public interface EditableOrderSummaryBottomSheetDialogFragment_GeneratedInjector {
  void injectEditableOrderSummaryBottomSheetDialogFragment(
      EditableOrderSummaryBottomSheetDialogFragment editableOrderSummaryBottomSheetDialogFragment);
}
