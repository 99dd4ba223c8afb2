/*
 * Builds IsUnderstandingMultiWeekDiscountEnabledUseCase instances for Dagger from providers of
 * GetAllSubscriptionsUseCase, the configuration repository and UniversalToggle. get resolves the
 * three providers and hands them to newInstance, which calls the constructor. The resulting use
 * case is one of the inputs of GetVoucherModelUseCase_Factory. The dependency list matches the
 * one-off-and-credit factory in this package exactly, differing only in the use case it builds.
 */
package com.zendemex.domain.discount.awareness;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUnderstandingMultiWeekDiscountEnabledUseCase_Factory implements Factory<IsUnderstandingMultiWeekDiscountEnabledUseCase> {
  /**
   * Final providers assigned once in the constructor. None is null-checked, so a missing binding
   * fails only when get runs.
   */
  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsUnderstandingMultiWeekDiscountEnabledUseCase_Factory(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsUnderstandingMultiWeekDiscountEnabledUseCase get() {
    // Resolves the subscriptions use case, configuration and toggle in that order on every call,
    // with no caching in the factory.
    return newInstance(getAllSubscriptionsUseCaseProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsUnderstandingMultiWeekDiscountEnabledUseCase_Factory create(
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsUnderstandingMultiWeekDiscountEnabledUseCase_Factory(getAllSubscriptionsUseCaseProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsUnderstandingMultiWeekDiscountEnabledUseCase newInstance(
      GetAllSubscriptionsUseCase getAllSubscriptionsUseCase,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Argument order mirrors the use case constructor, so a constructor change must be reflected
    // here.
    return new IsUnderstandingMultiWeekDiscountEnabledUseCase(getAllSubscriptionsUseCase, configurationRepository, universalToggle);
  }
}
