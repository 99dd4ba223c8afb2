/*
 * Builds IsUnderstandingOneOffAndCreditEnabledUseCase instances for Dagger from providers of
 * GetAllSubscriptionsUseCase, the configuration repository and UniversalToggle. get resolves the
 * three providers and forwards them to newInstance, which invokes the constructor. Both
 * GetDiscountCategoryUseCase_Factory and GetVoucherModelUseCase_Factory take this use case as a
 * dependency. Whether they receive one shared instance depends on the binding behind their
 * providers, since this factory returns a new object per get call.
 */
package com.zendemex.domain.discount.awareness;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUnderstandingOneOffAndCreditEnabledUseCase_Factory implements Factory<IsUnderstandingOneOffAndCreditEnabledUseCase> {
  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsUnderstandingOneOffAndCreditEnabledUseCase_Factory(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsUnderstandingOneOffAndCreditEnabledUseCase get() {
    // Each call resolves all three providers again, subscriptions first, then configuration, then
    // the toggle.
    return newInstance(getAllSubscriptionsUseCaseProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsUnderstandingOneOffAndCreditEnabledUseCase_Factory create(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsUnderstandingOneOffAndCreditEnabledUseCase_Factory(getAllSubscriptionsUseCaseProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsUnderstandingOneOffAndCreditEnabledUseCase newInstance(
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Straight delegation to the constructor in its declared parameter order.
    return new IsUnderstandingOneOffAndCreditEnabledUseCase(getAllSubscriptionsUseCase, configurationRepository, universalToggle);
  }
}
