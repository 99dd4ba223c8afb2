/*
 * Sets the configurationRepository field on a ShopActivity by direct assignment, so that field
 * must be reachable from this package.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans;

import com.zendemex.data.configuration.ConfigurationRepository;

public final class ShopActivity_MembersInjector {
  public static void injectConfigurationRepository(ShopActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
