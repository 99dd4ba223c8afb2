/*
 * Builds GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase for Dagger from three
 * providers: a UniversalToggle, a ConfigurationRepository and an
 * IsOrderSummaryAllowedForStatusUseCase. The static create method or the constructor stores the
 * providers. get then resolves each one and hands the results to newInstance, which runs the use
 * case constructor. The factory keeps no state beyond the three provider references, so any
 * sharing of instances depends on the providers passed in.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory implements Factory<GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase> {
  /**
   * The three provider fields are final and set once in the constructor. None is checked for null,
   * so a null provider only fails when get runs.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<IsOrderSummaryAllowedForStatusUseCase> isOrderSummaryAllowedForStatusUseCaseProvider;

  public GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsOrderSummaryAllowedForStatusUseCase> isOrderSummaryAllowedForStatusUseCaseProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isOrderSummaryAllowedForStatusUseCaseProvider = isOrderSummaryAllowedForStatusUseCaseProvider;
  }

  @Override
  public GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase get() {
    // Resolves the providers in constructor-parameter order on every call and builds a new use
    // case each time. Two calls give two distinct use case objects, which may still share
    // dependencies if the providers return the same objects.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get(), isOrderSummaryAllowedForStatusUseCaseProvider.get());
  }

  public static GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsOrderSummaryAllowedForStatusUseCase> isOrderSummaryAllowedForStatusUseCaseProvider) {
    return new GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory(universalToggleProvider, configurationRepositoryProvider, isOrderSummaryAllowedForStatusUseCaseProvider);
  }

  public static GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase newInstance(
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      IsOrderSummaryAllowedForStatusUseCase isOrderSummaryAllowedForStatusUseCase) {
    // The three parameter types all differ, so passing them in the wrong order would not compile.
    return new GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase(universalToggle, configurationRepository, isOrderSummaryAllowedForStatusUseCase);
  }
}
