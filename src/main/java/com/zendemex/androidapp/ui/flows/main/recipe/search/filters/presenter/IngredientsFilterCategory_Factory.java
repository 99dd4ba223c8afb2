/*
 * Supplies IngredientsFilterCategory objects to Dagger. The StringProvider is looked up through
 * its Provider only inside get(), not when the factory is created, and the value is passed on to
 * newInstance().
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientsFilterCategory_Factory implements Factory<IngredientsFilterCategory> {
  private final Provider<StringProvider> stringProvider;

  public IngredientsFilterCategory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public IngredientsFilterCategory get() {
    return newInstance(stringProvider.get());
  }

  public static IngredientsFilterCategory_Factory create(Provider<StringProvider> stringProvider) {
    return new IngredientsFilterCategory_Factory(stringProvider);
  }

  /**
   * Static, so it can be called without a factory instance; it performs the only constructor call.
   */
  public static IngredientsFilterCategory newInstance(StringProvider stringProvider) {
    return new IngredientsFilterCategory(stringProvider);
  }
}
