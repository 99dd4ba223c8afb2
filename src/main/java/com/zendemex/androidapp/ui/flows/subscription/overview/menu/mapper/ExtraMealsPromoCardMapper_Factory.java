/*
 * Dagger factory for ExtraMealsPromoCardMapper, which needs a ConfigurationRepository, the
 * per-meal and seamless extra-meal price calculators, and a StringProvider. It keeps one provider
 * for each and resolves them only inside get(). It passes the results to newInstance(), the single
 * place that calls the mapper constructor, so each get() returns a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ProductPricePerMealCalculator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceCalculator;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraMealsPromoCardMapper_Factory implements Factory<ExtraMealsPromoCardMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Same calculator type that SeamlessExtraMealPriceBannerMapper and
   * BoxDowngradeConfirmationMapper receive; this factory does not decide whether they all get one
   * shared instance.
   */
  private final Provider<ProductPricePerMealCalculator> productPricePerMealCalculatorProvider;

  private final Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider;

  /**
   * A provider of StringProvider, despite the name; it is passed last here, while
   * SeamlessExtraMealPriceBannerMapper_Factory passes strings first.
   */
  private final Provider<StringProvider> stringProvider;

  public ExtraMealsPromoCardMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProductPricePerMealCalculator> productPricePerMealCalculatorProvider,
      Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider,
      Provider<StringProvider> stringProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.productPricePerMealCalculatorProvider = productPricePerMealCalculatorProvider;
    this.seamlessExtraMealPriceCalculatorProvider = seamlessExtraMealPriceCalculatorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ExtraMealsPromoCardMapper get() {
    // Providers are queried in declaration order, strings last, and this order must match the
    // newInstance() parameters; the four types differ, so a swap is caught at compile time.
    return newInstance(configurationRepositoryProvider.get(), productPricePerMealCalculatorProvider.get(), seamlessExtraMealPriceCalculatorProvider.get(), stringProvider.get());
  }

  public static ExtraMealsPromoCardMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ProductPricePerMealCalculator> productPricePerMealCalculatorProvider,
      Provider<SeamlessExtraMealPriceCalculator> seamlessExtraMealPriceCalculatorProvider,
      Provider<StringProvider> stringProvider) {
    return new ExtraMealsPromoCardMapper_Factory(configurationRepositoryProvider, productPricePerMealCalculatorProvider, seamlessExtraMealPriceCalculatorProvider, stringProvider);
  }

  public static ExtraMealsPromoCardMapper newInstance(
      ConfigurationRepository configurationRepository,
      ProductPricePerMealCalculator productPricePerMealCalculator,
      SeamlessExtraMealPriceCalculator seamlessExtraMealPriceCalculator,
      StringProvider stringProvider) {
    return new ExtraMealsPromoCardMapper(configurationRepository, productPricePerMealCalculator, seamlessExtraMealPriceCalculator, stringProvider);
  }
}
