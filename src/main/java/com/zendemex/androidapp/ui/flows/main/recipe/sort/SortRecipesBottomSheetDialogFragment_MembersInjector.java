/*
 * Assigns the sort presenter and string provider directly into package-visible fields of an
 * existing SortRecipesBottomSheetDialogFragment; nothing is constructed here.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort;

import com.zendemex.i18n.StringProvider;

public final class SortRecipesBottomSheetDialogFragment_MembersInjector {

  public static void injectSortRecipesPresenter(SortRecipesBottomSheetDialogFragment instance,
      SortRecipesPresenter sortRecipesPresenter) {
    instance.sortRecipesPresenter = sortRecipesPresenter;
  }

  public static void injectStringProvider(SortRecipesBottomSheetDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
