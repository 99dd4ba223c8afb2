/*
 * Static setters that place a SortRecipesPresenter and a StringProvider into a
 * SortRecipesBottomSheetDialogFragment's fields; the two calls are independent and may run in
 * either order.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.sort;

import com.zendemex.localisation.StringProvider;

public final class SortRecipesBottomSheetDialogFragment_MembersInjector {
  public static void injectSortRecipesPresenter(
      SortRecipesBottomSheetDialogFragment instance, SortRecipesPresenter sortRecipesPresenter) {
    // Stores the reference as given with no null check, and a repeated call replaces the earlier
    // value.
    instance.sortRecipesPresenter = sortRecipesPresenter;
  }

  public static void injectStringProvider(SortRecipesBottomSheetDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
