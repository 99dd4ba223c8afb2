/*
 * Dagger factory for AddonCategoryMapper, which needs a ConfigurationRepository, a StringProvider
 * and an AddonCategoryDataHelper. The constructor only stores the three providers. Nothing is
 * resolved until get(), which fetches one value from each and builds a new mapper through
 * newInstance(). create() is a static alias for the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonCategoryMapper_Factory implements Factory<AddonCategoryMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * A provider of StringProvider; the field name leaves out the Provider suffix its neighbours
   * use.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider;

  public AddonCategoryMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.stringProvider = stringProvider;
    this.addonCategoryDataHelperProvider = addonCategoryDataHelperProvider;
  }

  @Override
  public AddonCategoryMapper get() {
    // Providers are queried left to right on every call, and this factory never caches the mapper
    // it returns.
    return newInstance(configurationRepositoryProvider.get(), stringProvider.get(), addonCategoryDataHelperProvider.get());
  }

  public static AddonCategoryMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<AddonCategoryDataHelper> addonCategoryDataHelperProvider) {
    return new AddonCategoryMapper_Factory(configurationRepositoryProvider, stringProvider, addonCategoryDataHelperProvider);
  }

  public static AddonCategoryMapper newInstance(
      ConfigurationRepository configurationRepository, StringProvider stringProvider,
      AddonCategoryDataHelper addonCategoryDataHelper) {
    return new AddonCategoryMapper(configurationRepository, stringProvider, addonCategoryDataHelper);
  }
}
