/*
 * Sets the configurationRepository field of a SydalioInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SydalioInitializer_MembersInjector implements MembersInjector<SydalioInitializer> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SydalioInitializer_MembersInjector(Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public void injectMembers(SydalioInitializer instance) {
    // The repository is looked up when injection happens, so the field is unset before
    // injectMembers runs.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectConfigurationRepository(SydalioInitializer instance,
      ConfigurationRepository configurationRepository) {
    // Direct write without a null check; calling again replaces the stored repository.
    instance.configurationRepository = configurationRepository;
  }
}
