/*
 * Declares the one method through which a SortRecipesBottomSheetDialogFragment receives its
 * injected dependencies.
 */
package com.zendemex.cookbookrecipes.sort.ui.screen;

public interface SortRecipesBottomSheetDialogFragment_GeneratedInjector {
  void injectSortRecipesBottomSheetDialogFragment(
      SortRecipesBottomSheetDialogFragment sortRecipesBottomSheetDialogFragment);
}
