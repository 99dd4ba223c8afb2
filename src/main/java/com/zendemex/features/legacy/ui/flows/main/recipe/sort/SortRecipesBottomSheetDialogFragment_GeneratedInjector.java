/*
 * Declares one void method that takes a SortRecipesBottomSheetDialogFragment, so an implementing
 * component can be handed that fragment to inject.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort;

public interface SortRecipesBottomSheetDialogFragment_GeneratedInjector {
  void injectSortRecipesBottomSheetDialogFragment(
      SortRecipesBottomSheetDialogFragment sortRecipesBottomSheetDialogFragment);
}
