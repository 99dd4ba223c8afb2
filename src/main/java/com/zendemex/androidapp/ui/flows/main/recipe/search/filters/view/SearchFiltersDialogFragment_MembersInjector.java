/*
 * Static helpers that write the presenter and string provider straight into fields of an existing
 * SearchFiltersDialogFragment; this works because those fields are visible within this package.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter.SearchFiltersPresenter;
import com.zendemex.i18n.StringProvider;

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
