/*
 * Dagger factory for SortRecipesPresenter, whose single dependency is a StringProvider.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.sort;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortRecipesPresenter_Factory implements Factory<SortRecipesPresenter> {
  private final Provider<StringProvider> stringProvider;

  public SortRecipesPresenter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public SortRecipesPresenter get() {
    // Each call asks the provider afresh and returns a new presenter; whether the string provider
    // itself is shared depends on how that provider was bound.
    return newInstance(stringProvider.get());
  }

  public static SortRecipesPresenter_Factory create(
      Provider<StringProvider> stringProvider) {
    return new SortRecipesPresenter_Factory(stringProvider);
  }

  public static SortRecipesPresenter newInstance(StringProvider stringProvider) {
    return new SortRecipesPresenter(stringProvider);
  }
}
