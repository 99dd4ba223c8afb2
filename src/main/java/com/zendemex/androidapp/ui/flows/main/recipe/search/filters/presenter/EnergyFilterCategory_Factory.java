/*
 * Supplies EnergyFilterCategory objects to Dagger from one StringProvider dependency. create()
 * stores the provider, and get() resolves it and passes the result to newInstance(), which calls
 * the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyFilterCategory_Factory implements Factory<EnergyFilterCategory> {
  private final Provider<StringProvider> stringProvider;

  public EnergyFilterCategory_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public EnergyFilterCategory get() {
    // Nothing is cached here, so each call returns a distinct EnergyFilterCategory.
    return newInstance(stringProvider.get());
  }

  public static EnergyFilterCategory_Factory create(Provider<StringProvider> stringProvider) {
    return new EnergyFilterCategory_Factory(stringProvider);
  }

  public static EnergyFilterCategory newInstance(StringProvider stringProvider) {
    return new EnergyFilterCategory(stringProvider);
  }
}
