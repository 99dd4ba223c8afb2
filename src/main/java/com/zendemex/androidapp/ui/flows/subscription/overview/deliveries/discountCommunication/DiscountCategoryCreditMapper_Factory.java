/*
 * Builds DiscountCategoryCreditMapper objects for Dagger from a StringProvider and a
 * ConfigurationRepository, each taken from its own Provider. The factory only stores the two
 * Providers; get resolves both on every call and passes them to newInstance, so a new mapper
 * results each time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCategoryCreditMapper_Factory implements Factory<DiscountCategoryCreditMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DiscountCategoryCreditMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DiscountCategoryCreditMapper get() {
    // Argument order matches the mapper constructor: strings first, then configuration.
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get());
  }

  public static DiscountCategoryCreditMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DiscountCategoryCreditMapper_Factory(stringProvider, configurationRepositoryProvider);
  }

  /**
   * Direct construction without Providers, for callers that already hold both dependencies.
   */
  public static DiscountCategoryCreditMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository) {
    return new DiscountCategoryCreditMapper(stringProvider, configurationRepository);
  }
}
