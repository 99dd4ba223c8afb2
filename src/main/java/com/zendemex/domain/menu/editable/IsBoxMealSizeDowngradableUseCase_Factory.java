/*
 * Builds IsBoxMealSizeDowngradableUseCase objects from four providers:
 * IsSeamlessOneOffEnabledUseCase, IsSeamlessBoxDowngradeEnabledUseCase, GetSubscriptionUseCase and
 * GetDeliveryDateUseCase. The providers are kept as given and resolved on each get call. Their
 * results go through newInstance to the use case constructor in the same order. In this package,
 * IsSeamlessBoxDowngradeEnabledUseCase has its own factory taking a ConfigurationRepository and a
 * UniversalToggle. GetMinMealSizeUseCase_Factory takes a provider of the type built here.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBoxMealSizeDowngradableUseCase_Factory implements Factory<IsBoxMealSizeDowngradableUseCase> {
  /**
   * Read on every get call rather than at construction, so a failing provider fails only when an
   * instance is requested.
   */
  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<IsSeamlessBoxDowngradeEnabledUseCase> isSeamlessBoxDowngradeEnabledUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public IsBoxMealSizeDowngradableUseCase_Factory(
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsSeamlessBoxDowngradeEnabledUseCase> isSeamlessBoxDowngradeEnabledUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.isSeamlessBoxDowngradeEnabledUseCaseProvider = isSeamlessBoxDowngradeEnabledUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public IsBoxMealSizeDowngradableUseCase get() {
    // Providers are called left to right, once each, and a new use case results on every call.
    return newInstance(isSeamlessOneOffEnabledUseCaseProvider.get(), isSeamlessBoxDowngradeEnabledUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static IsBoxMealSizeDowngradableUseCase_Factory create(
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsSeamlessBoxDowngradeEnabledUseCase> isSeamlessBoxDowngradeEnabledUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    // Static equivalent of the constructor, taking the same four providers.
    return new IsBoxMealSizeDowngradableUseCase_Factory(isSeamlessOneOffEnabledUseCaseProvider, isSeamlessBoxDowngradeEnabledUseCaseProvider, getSubscriptionUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static IsBoxMealSizeDowngradableUseCase newInstance(
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      IsSeamlessBoxDowngradeEnabledUseCase isSeamlessBoxDowngradeEnabledUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase, GetDeliveryDateUseCase getDeliveryDateUseCase) {
    // The parameter types are all distinct, so a mismatch with the constructor's parameter order
    // does not compile.
    return new IsBoxMealSizeDowngradableUseCase(isSeamlessOneOffEnabledUseCase, isSeamlessBoxDowngradeEnabledUseCase, getSubscriptionUseCase, getDeliveryDateUseCase);
  }
}
