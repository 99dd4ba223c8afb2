/*
 * Fills the presenter and string provider fields of a SortRecipesBottomSheetDialogFragment from
 * Dagger providers. injectMembers takes one value from each provider, presenter first, and hands
 * each to a static setter. The static setters can also be called directly with ready instances.
 * The fields are assigned directly, so they must stay visible from this package.
 */
package com.zendemex.cookbookrecipes.sort.ui.screen;

import com.zendemex.cookbookrecipes.sort.ui.SortRecipesPresenter;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortRecipesBottomSheetDialogFragment_MembersInjector implements MembersInjector<SortRecipesBottomSheetDialogFragment> {
  private final Provider<SortRecipesPresenter> sortRecipesPresenterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public SortRecipesBottomSheetDialogFragment_MembersInjector(
      Provider<SortRecipesPresenter> sortRecipesPresenterProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.sortRecipesPresenterProvider = sortRecipesPresenterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(SortRecipesBottomSheetDialogFragment instance) {
    // Whether each get returns a new or a shared instance depends on how the provider was bound,
    // not on this class.
    injectSortRecipesPresenter(instance, sortRecipesPresenterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SortRecipesBottomSheetDialogFragment> create(
      Provider<SortRecipesPresenter> sortRecipesPresenterProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new SortRecipesBottomSheetDialogFragment_MembersInjector(sortRecipesPresenterProvider, stringProviderProvider);
  }

  public static void injectSortRecipesPresenter(SortRecipesBottomSheetDialogFragment instance,
      SortRecipesPresenter sortRecipesPresenter) {
    instance.sortRecipesPresenter = sortRecipesPresenter;
  }

  public static void injectStringProvider(SortRecipesBottomSheetDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
