/*
 * Builds GetDeliveryDateDiscountCategoryUseCase for Dagger from five dependencies: a
 * ConfigurationRepository, the calculate-discount-category use case, GetDeliveryDatesUseCase, a
 * SubscriptionRepository and a UniversalToggle. Providers are left untouched until get(), which
 * resolves all five and passes them by position to the use case constructor. The
 * CalculateDeliveryDateDiscountCategoryUseCase input can come from
 * CalculateDeliveryDateDiscountCategoryUseCase_Factory, and GetDeliveryHeaderInfoUseCase_Factory
 * takes the result as its fourth input, giving a three-level chain.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDateDiscountCategoryUseCase_Factory implements Factory<GetDeliveryDateDiscountCategoryUseCase> {
  /**
   * Field order is alphabetical. The binding order is the constructor's, which starts with
   * ConfigurationRepository and ends with UniversalToggle.
   */
  private final Provider<CalculateDeliveryDateDiscountCategoryUseCase> calculateDeliveryDateDiscountCategoryUseCaseProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * There are no null checks, so a null provider is stored as is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public GetDeliveryDateDiscountCategoryUseCase_Factory(Provider<ConfigurationRepository> provider, Provider<CalculateDeliveryDateDiscountCategoryUseCase> provider2, Provider<GetDeliveryDatesUseCase> provider3, Provider<SubscriptionRepository> provider4, Provider<UniversalToggle> provider5) {
    this.configurationRepositoryProvider = provider;
    this.calculateDeliveryDateDiscountCategoryUseCaseProvider = provider2;
    this.getDeliveryDatesUseCaseProvider = provider3;
    this.subscriptionRepositoryProvider = provider4;
    this.universalToggleProvider = provider5;
  }

  /**
   * Every call resolves the five providers in constructor order and returns a new use case. Any
   * exception from a provider propagates before construction.
   */
  public GetDeliveryDateDiscountCategoryUseCase get() {
    return newInstance(this.configurationRepositoryProvider.get(), this.calculateDeliveryDateDiscountCategoryUseCaseProvider.get(), this.getDeliveryDatesUseCaseProvider.get(), this.subscriptionRepositoryProvider.get(), this.universalToggleProvider.get());
  }

  public static GetDeliveryDateDiscountCategoryUseCase_Factory create(Provider<ConfigurationRepository> provider, Provider<CalculateDeliveryDateDiscountCategoryUseCase> provider2, Provider<GetDeliveryDatesUseCase> provider3, Provider<SubscriptionRepository> provider4, Provider<UniversalToggle> provider5) {
    GetDeliveryDateDiscountCategoryUseCase_Factory getDeliveryDateDiscountCategoryUseCase_Factory = new GetDeliveryDateDiscountCategoryUseCase_Factory(provider, provider2, provider3, provider4, provider5);
    return getDeliveryDateDiscountCategoryUseCase_Factory;
  }

  /**
   * Parameter order mirrors the constructor and get(), so adding a dependency means updating the
   * constructor, create(), get() and newInstance() together.
   */
  public static GetDeliveryDateDiscountCategoryUseCase newInstance(ConfigurationRepository configurationRepository, CalculateDeliveryDateDiscountCategoryUseCase calculateDeliveryDateDiscountCategoryUseCase, GetDeliveryDatesUseCase getDeliveryDatesUseCase, SubscriptionRepository subscriptionRepository, UniversalToggle universalToggle) {
    GetDeliveryDateDiscountCategoryUseCase getDeliveryDateDiscountCategoryUseCase = new GetDeliveryDateDiscountCategoryUseCase(configurationRepository, calculateDeliveryDateDiscountCategoryUseCase, getDeliveryDatesUseCase, subscriptionRepository, universalToggle);
    return getDeliveryDateDiscountCategoryUseCase;
  }
}
