/*
 * Supplies SeasonalMenusPresenter objects to Dagger from two providers, a menus repository and a
 * string provider. get() resolves both in that order on each call and passes them to newInstance,
 * which runs the presenter constructor. create only stores the providers and resolves nothing.
 */
package com.zendemex.androidapp.ui.flows.seasonal.common.menus;

import com.zendemex.domain.seasonal.SeasonalMenusRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalMenusPresenter_Factory implements Factory<SeasonalMenusPresenter> {
  private final Provider<SeasonalMenusRepository> menusRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public SeasonalMenusPresenter_Factory(
      Provider<SeasonalMenusRepository> menusRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.menusRepositoryProvider = menusRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SeasonalMenusPresenter get() {
    // Nothing is cached here, so every call yields a separate presenter even if the providers
    // return the same repository and string provider.
    return newInstance(menusRepositoryProvider.get(), stringProvider.get());
  }

  public static SeasonalMenusPresenter_Factory create(
      Provider<SeasonalMenusRepository> menusRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new SeasonalMenusPresenter_Factory(menusRepositoryProvider, stringProvider);
  }

  public static SeasonalMenusPresenter newInstance(SeasonalMenusRepository menusRepository,
      StringProvider stringProvider) {
    return new SeasonalMenusPresenter(menusRepository, stringProvider);
  }
}
