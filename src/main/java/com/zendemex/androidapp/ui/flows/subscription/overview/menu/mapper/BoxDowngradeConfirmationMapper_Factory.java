/*
 * Dagger factory for BoxDowngradeConfirmationMapper. Its dependencies are configuration, strings,
 * two price calculators and four use cases from the delivery, menu and subscription domain
 * packages. It stores one provider per dependency and resolves none of them until get(), which
 * fetches all eight and passes them to newInstance() to build a new mapper. Both calculators
 * arrive through providers like everything else, so this factory never constructs them itself.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ProductPricePerMealCalculator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.SeamlessExtraMealPriceCalculator;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.menu.GetSelectedCoursesCountUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxDowngradeConfirmationMapper_Factory implements Factory<BoxDowngradeConfirmationMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Provider of the per-meal price calculator; ExtraMealsPromoCardMapper_Factory and
   * SeamlessExtraMealPriceBannerMapper_Factory request the same type.
   */
  private final Provider<ProductPricePerMealCalculator> pricePerMealCalculatorProvider;

  /**
   * Provider of SeamlessExtraMealPriceCalculator, a type whose own factory builds it with a
   * no-argument constructor.
   */
  private final Provider<SeamlessExtraMealPriceCalculator> extraMealPriceCalculatorProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  /**
   * This parameter order sets the argument order in every method below; all eight types differ, so
   * the compiler rejects any swap of two assignments or arguments.
   */
  public BoxDowngradeConfirmationMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ProductPricePerMealCalculator> pricePerMealCalculatorProvider,
      Provider<SeamlessExtraMealPriceCalculator> extraMealPriceCalculatorProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.stringProvider = stringProvider;
    this.pricePerMealCalculatorProvider = pricePerMealCalculatorProvider;
    this.extraMealPriceCalculatorProvider = extraMealPriceCalculatorProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.getSelectedCoursesCountUseCaseProvider = getSelectedCoursesCountUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
  }

  @Override
  public BoxDowngradeConfirmationMapper get() {
    // Resolves the eight providers left to right, from the configuration repository to the
    // subscription use case, and builds a new mapper each time; if any provider throws, the ones
    // after it are not queried.
    return newInstance(configurationRepositoryProvider.get(), stringProvider.get(), pricePerMealCalculatorProvider.get(), extraMealPriceCalculatorProvider.get(), getDeliveryDateUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), getSelectedCoursesCountUseCaseProvider.get(), getSubscriptionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order; it does no validation, so
   * a null provider surfaces only as a NullPointerException inside get().
   */
  public static BoxDowngradeConfirmationMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ProductPricePerMealCalculator> pricePerMealCalculatorProvider,
      Provider<SeamlessExtraMealPriceCalculator> extraMealPriceCalculatorProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    return new BoxDowngradeConfirmationMapper_Factory(configurationRepositoryProvider, stringProvider, pricePerMealCalculatorProvider, extraMealPriceCalculatorProvider, getDeliveryDateUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, getSelectedCoursesCountUseCaseProvider, getSubscriptionUseCaseProvider);
  }

  /**
   * Direct construction path that takes ready dependencies instead of providers; get() goes
   * through here, so this is the single place that calls the BoxDowngradeConfirmationMapper
   * constructor.
   */
  public static BoxDowngradeConfirmationMapper newInstance(
      ConfigurationRepository configurationRepository, StringProvider stringProvider,
      ProductPricePerMealCalculator pricePerMealCalculator,
      SeamlessExtraMealPriceCalculator extraMealPriceCalculator,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      GetSelectedCoursesCountUseCase getSelectedCoursesCountUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase) {
    return new BoxDowngradeConfirmationMapper(configurationRepository, stringProvider, pricePerMealCalculator, extraMealPriceCalculator, getDeliveryDateUseCase, getMealsAvailableToProductTypeUseCase, getSelectedCoursesCountUseCase, getSubscriptionUseCase);
  }
}
