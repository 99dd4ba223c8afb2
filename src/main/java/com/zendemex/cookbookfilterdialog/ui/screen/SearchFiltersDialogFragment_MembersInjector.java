/*
 * Fills two fields of an already created SearchFiltersDialogFragment, its SearchFiltersPresenter
 * and its StringProvider. When injectMembers runs, each is fetched from a provider and assigned
 * through a static setter.
 */
package com.zendemex.cookbookfilterdialog.ui.screen;

import com.zendemex.cookbookrecipes.filter.ui.SearchFiltersPresenter;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFiltersDialogFragment_MembersInjector implements MembersInjector<SearchFiltersDialogFragment> {
  private final Provider<SearchFiltersPresenter> searchFiltersPresenterProvider;

  private final Provider<StringProvider> stringProvider;

  public SearchFiltersDialogFragment_MembersInjector(
      Provider<SearchFiltersPresenter> searchFiltersPresenterProvider,
      Provider<StringProvider> stringProvider) {
    this.searchFiltersPresenterProvider = searchFiltersPresenterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(SearchFiltersDialogFragment instance) {
    // The presenter is set before the string provider. Both are plain field writes, so the fields
    // must stay non-private and keep these names.
    injectSearchFiltersPresenter(instance, searchFiltersPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectSearchFiltersPresenter(SearchFiltersDialogFragment instance,
      SearchFiltersPresenter searchFiltersPresenter) {
    // A later injection simply replaces the presenter already held by the fragment.
    instance.searchFiltersPresenter = searchFiltersPresenter;
  }

  public static void injectStringProvider(SearchFiltersDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
