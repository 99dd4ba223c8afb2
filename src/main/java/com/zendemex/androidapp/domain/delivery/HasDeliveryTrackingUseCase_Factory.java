/*
 * Creates HasDeliveryTrackingUseCase objects from a UniversalToggle provider and a
 * ConfigurationRepository provider. It resolves both only inside get() and hands them straight to
 * the use case constructor.
 */
package com.zendemex.androidapp.domain.delivery;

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
    // A new use case is constructed on every call, and the toggle and then the repository are
    // fetched from their providers each time.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, as a static way to obtain the
   * factory.
   */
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
