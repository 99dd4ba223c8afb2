/*
 * Creates HasDeliveryTrackingUseCase from a UniversalToggle and a ConfigurationRepository, each
 * obtained from its own provider. get() resolves both on each call and delegates to newInstance(),
 * so every call builds a separate use case.
 */
package com.zendemex.domain.delivery.status;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasDeliveryTrackingUseCase_Factory implements Factory<HasDeliveryTrackingUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public HasDeliveryTrackingUseCase_Factory(Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public HasDeliveryTrackingUseCase get() {
    // The toggle is resolved before the configuration repository. This is the reverse of the order
    // used by IsEtaMyDeliveriesEnabledUseCase_Factory, because each factory must follow its own
    // use case's constructor.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  public static HasDeliveryTrackingUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new HasDeliveryTrackingUseCase_Factory(universalToggleProvider, configurationRepositoryProvider);
  }

  public static HasDeliveryTrackingUseCase newInstance(UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository) {
    return new HasDeliveryTrackingUseCase(universalToggle, configurationRepository);
  }
}
