/*
 * Supplies IsDeliveryCheckInChatOnlyEnabledUseCase to Dagger from a ConfigurationRepository
 * provider and a UniversalToggle provider. get() pulls one of each and passes them to newInstance,
 * which simply calls the use case constructor.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInChatOnlyEnabledUseCase_Factory implements Factory<IsDeliveryCheckInChatOnlyEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsDeliveryCheckInChatOnlyEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsDeliveryCheckInChatOnlyEnabledUseCase get() {
    // The dependency list and order here match the enabled and past-deliveries factories of this
    // package; only the use case type built differs. A change to one of those constructor
    // signatures does not carry over to the others, so each factory must be updated on its own.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsDeliveryCheckInChatOnlyEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsDeliveryCheckInChatOnlyEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsDeliveryCheckInChatOnlyEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsDeliveryCheckInChatOnlyEnabledUseCase(configurationRepository, universalToggle);
  }
}
