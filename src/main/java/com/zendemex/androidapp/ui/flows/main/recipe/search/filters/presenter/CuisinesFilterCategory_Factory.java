/*
 * Supplies CuisinesFilterCategory objects to Dagger. The factory keeps only a Provider of
 * StringProvider and resolves it again on each get().
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuisinesFilterCategory_Factory implements Factory<CuisinesFilterCategory> {
  private final Provider<StringProvider> stringProvider;

  public CuisinesFilterCategory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CuisinesFilterCategory get() {
    // Every call constructs a new CuisinesFilterCategory through newInstance(), which holds the
    // only constructor call.
    return newInstance(stringProvider.get());
  }

  public static CuisinesFilterCategory_Factory create(Provider<StringProvider> stringProvider) {
    return new CuisinesFilterCategory_Factory(stringProvider);
  }

  public static CuisinesFilterCategory newInstance(StringProvider stringProvider) {
    return new CuisinesFilterCategory(stringProvider);
  }
}
