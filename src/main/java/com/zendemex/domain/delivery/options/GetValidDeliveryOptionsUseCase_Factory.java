/*
 * Builds GetValidDeliveryOptionsUseCase objects for Dagger's Factory interface from three stored
 * providers: the date-options use case, ConfigurationRepository and UniversalToggle. The
 * constructor and create only keep the providers. get() resolves them, and newInstance forwards
 * the three values by position to the use case constructor.
 */
package com.zendemex.domain.delivery.options;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetValidDeliveryOptionsUseCase_Factory implements Factory<GetValidDeliveryOptionsUseCase> {
  private final Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public GetValidDeliveryOptionsUseCase_Factory(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.getDeliveryDateOptionsUseCaseProvider = getDeliveryDateOptionsUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetValidDeliveryOptionsUseCase get() {
    // Providers are resolved left to right (date options, then configuration, then toggle), and a
    // new use case is built on each call.
    return newInstance(getDeliveryDateOptionsUseCaseProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static GetValidDeliveryOptionsUseCase_Factory create(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetValidDeliveryOptionsUseCase_Factory(getDeliveryDateOptionsUseCaseProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Parameter order here is date options, configuration, toggle, which differs from
   * ShouldShowDemandSteeringUseCase_Factory, where the toggle comes before configuration; any
   * reordering must match the use case constructor.
   */
  public static GetValidDeliveryOptionsUseCase newInstance(
      GetDeliveryDateOptionsUseCase getDeliveryDateOptionsUseCase,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new GetValidDeliveryOptionsUseCase(getDeliveryDateOptionsUseCase, configurationRepository, universalToggle);
  }
}
