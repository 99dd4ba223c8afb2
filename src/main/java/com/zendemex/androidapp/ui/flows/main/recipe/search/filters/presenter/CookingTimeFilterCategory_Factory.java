/*
 * Supplies CookingTimeFilterCategory objects to Dagger, each built around its single
 * StringProvider dependency. get() resolves the provider at call time and delegates to
 * newInstance(), so every call yields a new category object.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookingTimeFilterCategory_Factory implements Factory<CookingTimeFilterCategory> {
  private final Provider<StringProvider> stringProvider;

  public CookingTimeFilterCategory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CookingTimeFilterCategory get() {
    return newInstance(stringProvider.get());
  }

  public static CookingTimeFilterCategory_Factory create(Provider<StringProvider> stringProvider) {
    return new CookingTimeFilterCategory_Factory(stringProvider);
  }

  /**
   * Static, so callers that already hold a StringProvider can build the category without going
   * through a Provider.
   */
  public static CookingTimeFilterCategory newInstance(StringProvider stringProvider) {
    return new CookingTimeFilterCategory(stringProvider);
  }
}
