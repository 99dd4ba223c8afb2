/*
 * Builds DeliveryWindowInfoMapper instances from a ConfigurationRepository provider and a
 * UniversalToggle provider. The factory stores the providers unchanged. Each get() resolves both
 * and routes them through newInstance, the one place where the mapper constructor is called.
 */
package com.zendemex.domain.delivery.window;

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
    // A new mapper is built on every call; whether its two dependencies are shared with other
    // mappers depends on what the providers return.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static DeliveryWindowInfoMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new DeliveryWindowInfoMapper_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * It is static so the mapper can be built from dependencies already in hand, without going
   * through providers.
   */
  public static DeliveryWindowInfoMapper newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new DeliveryWindowInfoMapper(configurationRepository, universalToggle);
  }
}
