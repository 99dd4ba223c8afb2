/*
 * Dagger factory for SeamlessExtraMealPriceBannerMapper. It keeps three providers, and on each
 * get() it pulls a StringProvider, a ConfigurationRepository and a ProductPricePerMealCalculator
 * from them and passes them to the mapper's constructor through newInstance(). create() and the
 * constructor are two equal ways to build the factory. newInstance() lets callers skip the
 * providers when they already hold the dependencies.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeamlessExtraMealPriceBannerMapper_Factory implements Factory<SeamlessExtraMealPriceBannerMapper> {
  /**
   * Holds a provider of StringProvider, not the StringProvider itself; the name leaves out the
   * Provider suffix the other fields carry.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ProductPricePerMealCalculator> productPriceCalculatorProvider;

  public SeamlessExtraMealPriceBannerMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProductPricePerMealCalculator> productPriceCalculatorProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.productPriceCalculatorProvider = productPriceCalculatorProvider;
  }

  @Override
  public SeamlessExtraMealPriceBannerMapper get() {
    // Java evaluates the arguments left to right, so the three providers are queried in field
    // order and a new mapper is built on every call.
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get(), productPriceCalculatorProvider.get());
  }

  public static SeamlessExtraMealPriceBannerMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProductPricePerMealCalculator> productPriceCalculatorProvider) {
    return new SeamlessExtraMealPriceBannerMapper_Factory(stringProvider, configurationRepositoryProvider, productPriceCalculatorProvider);
  }

  public static SeamlessExtraMealPriceBannerMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository,
      ProductPricePerMealCalculator productPriceCalculator) {
    return new SeamlessExtraMealPriceBannerMapper(stringProvider, configurationRepository, productPriceCalculator);
  }
}
