/*
 * Two static setters place a filters presenter and a string provider into fields of a
 * SearchFiltersDialogFragment. They are independent one-line assignments with no validation, so
 * the order of calls does not matter.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view;

import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.presenter.SearchFiltersPresenter;
import com.zendemex.localisation.StringProvider;

public final class SearchFiltersDialogFragment_MembersInjector {
  public static void injectSearchFiltersPresenter(SearchFiltersDialogFragment instance,
      SearchFiltersPresenter searchFiltersPresenter) {
    instance.searchFiltersPresenter = searchFiltersPresenter;
  }

  public static void injectStringProvider(SearchFiltersDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
