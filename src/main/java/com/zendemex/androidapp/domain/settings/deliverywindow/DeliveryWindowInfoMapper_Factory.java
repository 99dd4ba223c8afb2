/*
 * Provides DeliveryWindowInfoMapper objects built from a ConfigurationRepository and a
 * UniversalToggle. The two providers are kept from construction and resolved only inside get(),
 * which forwards them to newInstance in that order.
 */
package com.zendemex.androidapp.domain.settings.deliverywindow;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryWindowInfoMapper_Factory implements Factory<DeliveryWindowInfoMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public DeliveryWindowInfoMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public DeliveryWindowInfoMapper get() {
    // The configuration is resolved before the toggle. Each call yields a new mapper built from
    // whatever the providers return at that moment.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static DeliveryWindowInfoMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new DeliveryWindowInfoMapper_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Lets callers build a mapper from values they already hold, skipping the providers entirely.
   */
  public static DeliveryWindowInfoMapper newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new DeliveryWindowInfoMapper(configurationRepository, universalToggle);
  }
}
