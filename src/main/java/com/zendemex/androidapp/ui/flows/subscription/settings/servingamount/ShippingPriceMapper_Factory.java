/*
 * Produces ShippingPriceMapper objects from a configuration repository and a string provider.
 * get() resolves both stored providers, the repository first, and newInstance passes them to the
 * mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingPriceMapper_Factory implements Factory<ShippingPriceMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public ShippingPriceMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ShippingPriceMapper get() {
    // Nothing is cached, so each call builds a new mapper. ServingAmountMapper_Factory takes this
    // type through its own provider, so each ServingAmountMapper it builds gets whatever mapper
    // that provider supplies.
    return newInstance(configurationRepositoryProvider.get(), stringProvider.get());
  }

  public static ShippingPriceMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new ShippingPriceMapper_Factory(configurationRepositoryProvider, stringProvider);
  }

  public static ShippingPriceMapper newInstance(ConfigurationRepository configurationRepository,
      StringProvider stringProvider) {
    return new ShippingPriceMapper(configurationRepository, stringProvider);
  }
}
