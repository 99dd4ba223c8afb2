/*
 * Builds GetDeliveryDateDiscountCategoryUseCase objects for Dagger from five providers. One of
 * them supplies CalculateDeliveryDateDiscountCategoryUseCase, the type built by the factory for
 * that class in this package, so every get() here also runs whatever that provider does to produce
 * the nested use case. The providers are only stored at construction time; get() fetches all five
 * and passes them to newInstance.
 */
package com.zendemex.androidapp.domain.deliveryheader.state;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateDiscountCategoryUseCase_Factory implements Factory<GetDeliveryDateDiscountCategoryUseCase> {
  /**
   * The fields follow the constructor parameters of the use case: configuration, the
   * discount-category calculator, delivery dates, subscriptions, then the toggle.
   * GetHolidayBannerUseCase_Factory uses a different order and takes the toggle before the
   * configuration repository, so argument lists cannot be copied between the factories. The
   * compiler catches a swap here only because all five types differ.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CalculateDeliveryDateDiscountCategoryUseCase> calculateDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetDeliveryDateDiscountCategoryUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CalculateDeliveryDateDiscountCategoryUseCase> calculateDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.calculateDeliveryDateDiscountCategoryUseCaseProvider = calculateDeliveryDateDiscountCategoryUseCaseProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  /**
   * Each call asks all five providers in field order and returns a new instance; an exception from
   * any provider ends the call before the use case is built.
   */
  @Override
  public GetDeliveryDateDiscountCategoryUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), calculateDeliveryDateDiscountCategoryUseCaseProvider.get(), getDeliveryDatesUseCaseProvider.get(), subscriptionRepositoryProvider.get(), universalToggleProvider.get());
  }

  /**
   * Same effect as the public constructor.
   */
  public static GetDeliveryDateDiscountCategoryUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CalculateDeliveryDateDiscountCategoryUseCase> calculateDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetDeliveryDateDiscountCategoryUseCase_Factory(configurationRepositoryProvider, calculateDeliveryDateDiscountCategoryUseCaseProvider, getDeliveryDatesUseCaseProvider, subscriptionRepositoryProvider, universalToggleProvider);
  }

  /**
   * Constructs the use case directly from existing objects and bypasses the providers entirely.
   */
  public static GetDeliveryDateDiscountCategoryUseCase newInstance(
      ConfigurationRepository configurationRepository,
      CalculateDeliveryDateDiscountCategoryUseCase calculateDeliveryDateDiscountCategoryUseCase,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      SubscriptionRepository subscriptionRepository, UniversalToggle universalToggle) {
    return new GetDeliveryDateDiscountCategoryUseCase(configurationRepository, calculateDeliveryDateDiscountCategoryUseCase, getDeliveryDatesUseCase, subscriptionRepository, universalToggle);
  }
}
