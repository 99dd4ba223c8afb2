/*
 * Supplies GetOrderSummaryAllowedUseCase, the nested allowed check, with a UniversalToggle, the
 * ConfigurationRepository and IsOrderSummaryAllowedForStatusUseCase. Its output is what the
 * GetOrderSummaryAvailableUseCase factory expects as its second argument, and its third input can
 * come from IsOrderSummaryAllowedForStatusUseCase_Factory, because a Dagger Factory is itself a
 * Provider.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory implements Factory<GetOrderSummaryAllowedUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<IsOrderSummaryAllowedForStatusUseCase> isOrderSummaryAllowedForStatusUseCaseProvider;

  public GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsOrderSummaryAllowedForStatusUseCase> isOrderSummaryAllowedForStatusUseCaseProvider) {
    // The constructor does not check its arguments, so a null provider is accepted here and only
    // shows up later as a NullPointerException inside get().
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isOrderSummaryAllowedForStatusUseCaseProvider = isOrderSummaryAllowedForStatusUseCaseProvider;
  }

  @Override
  public GetOrderSummaryAllowedUseCase get() {
    // Resolves the toggle, the repository and the status check left to right, matching the
    // constructor's parameter order, and builds a new instance on each call.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get(), isOrderSummaryAllowedForStatusUseCaseProvider.get());
  }

  public static GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<IsOrderSummaryAllowedForStatusUseCase> isOrderSummaryAllowedForStatusUseCaseProvider) {
    return new GetOrderSummaryAvailableUseCase_GetOrderSummaryAllowedUseCase_Factory(universalToggleProvider, configurationRepositoryProvider, isOrderSummaryAllowedForStatusUseCaseProvider);
  }

  public static GetOrderSummaryAllowedUseCase newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      IsOrderSummaryAllowedForStatusUseCase isOrderSummaryAllowedForStatusUseCase) {
    // All three parameter types differ, so passing them in the wrong order fails to compile
    // instead of wiring the use case wrongly.
    return new GetOrderSummaryAllowedUseCase(universalToggle, configurationRepository, isOrderSummaryAllowedForStatusUseCase);
  }
}
