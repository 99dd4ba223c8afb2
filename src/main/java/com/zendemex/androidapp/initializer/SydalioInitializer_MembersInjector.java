package com.zendemex.androidapp.initializer;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.MembersInjector;

/**
 * Writes the configuration repository into the initializer's field.
 */
public final class SydalioInitializer_MembersInjector implements MembersInjector<SydalioInitializer> {
  public static void injectConfigurationRepository(SydalioInitializer instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
