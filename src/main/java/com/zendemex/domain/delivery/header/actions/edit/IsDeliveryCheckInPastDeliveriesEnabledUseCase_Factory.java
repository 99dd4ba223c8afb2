/*
 * Creates IsDeliveryCheckInPastDeliveriesEnabledUseCase for Dagger from a ConfigurationRepository
 * provider and a UniversalToggle provider. Construction only keeps the providers, and get()
 * resolves them and calls newInstance, so each request yields a new use case.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInPastDeliveriesEnabledUseCase_Factory implements Factory<IsDeliveryCheckInPastDeliveriesEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsDeliveryCheckInPastDeliveriesEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsDeliveryCheckInPastDeliveriesEnabledUseCase get() {
    // A null provider field causes a NullPointerException here, at the first get(), not when the
    // factory is created. Values the providers return are passed on unchecked.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsDeliveryCheckInPastDeliveriesEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsDeliveryCheckInPastDeliveriesEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * IsDeliveryCheckInAllowedForPastWeeksUseCase_Factory requests this use case as its
   * past-deliveries toggle dependency.
   */
  public static IsDeliveryCheckInPastDeliveriesEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsDeliveryCheckInPastDeliveriesEnabledUseCase(configurationRepository, universalToggle);
  }
}
