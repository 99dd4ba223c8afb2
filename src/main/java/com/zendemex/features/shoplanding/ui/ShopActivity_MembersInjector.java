package com.zendemex.features.shoplanding.ui;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

/**
 * Writes the configuration and string dependencies into ShopActivity's fields.
 */
public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  public static void injectConfigurationRepository(ShopActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectStringProvider(ShopActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
