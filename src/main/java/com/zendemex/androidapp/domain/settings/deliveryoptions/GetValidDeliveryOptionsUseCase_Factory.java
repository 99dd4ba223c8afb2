/*
 * Assembles GetValidDeliveryOptionsUseCase from three providers: the delivery date options use
 * case, the configuration repository and the toggle. create() and the constructor only record the
 * providers. get() resolves all three and passes them, in that order, to newInstance. newInstance
 * can also be called directly with objects the caller already holds.
 */
package com.zendemex.androidapp.domain.settings.deliveryoptions;

import com.zendemex.androidapp.domain.deliveryoptions.GetDeliveryDateOptionsUseCase;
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
    // Java evaluates arguments left to right, so the three providers are resolved in declaration
    // order. If one of them throws, the later ones are never asked and no use case is built.
    return newInstance(getDeliveryDateOptionsUseCaseProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static GetValidDeliveryOptionsUseCase_Factory create(
      Provider<GetDeliveryDateOptionsUseCase> getDeliveryDateOptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetValidDeliveryOptionsUseCase_Factory(getDeliveryDateOptionsUseCaseProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * The parameter order here must match the use case constructor, because get() passes the
   * resolved values by position.
   */
  public static GetValidDeliveryOptionsUseCase newInstance(
      GetDeliveryDateOptionsUseCase getDeliveryDateOptionsUseCase,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new GetValidDeliveryOptionsUseCase(getDeliveryDateOptionsUseCase, configurationRepository, universalToggle);
  }
}
