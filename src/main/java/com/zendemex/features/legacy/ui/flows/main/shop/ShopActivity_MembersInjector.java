/*
 * Static setters that give a ShopActivity its ConfigurationRepository and StringProvider by direct
 * field assignment. The two calls share no state, and each overwrites whatever its field held
 * before.
 */
package com.zendemex.features.legacy.ui.flows.main.shop;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.localisation.StringProvider;

public final class ShopActivity_MembersInjector {
  public static void injectConfigurationRepository(ShopActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectStringProvider(ShopActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
