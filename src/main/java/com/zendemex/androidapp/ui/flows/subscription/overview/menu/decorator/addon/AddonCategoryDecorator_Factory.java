/*
 * Supplies AddonCategoryDecorator instances to Dagger; the mapper provider is stored untouched and
 * only resolved inside get(), which passes the result to the constructor via newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonCategoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonCategoryDecorator_Factory implements Factory<AddonCategoryDecorator> {
  private final Provider<AddonCategoryMapper> addonCategoryMapperProvider;

  public AddonCategoryDecorator_Factory(
      Provider<AddonCategoryMapper> addonCategoryMapperProvider) {
    this.addonCategoryMapperProvider = addonCategoryMapperProvider;
  }

  @Override
  public AddonCategoryDecorator get() {
    // A fresh decorator comes back on every call; whether its mapper is shared with other objects
    // depends on what the injected provider returns, not on this factory.
    return newInstance(addonCategoryMapperProvider.get());
  }

  public static AddonCategoryDecorator_Factory create(
      Provider<AddonCategoryMapper> addonCategoryMapperProvider) {
    return new AddonCategoryDecorator_Factory(addonCategoryMapperProvider);
  }

  public static AddonCategoryDecorator newInstance(AddonCategoryMapper addonCategoryMapper) {
    return new AddonCategoryDecorator(addonCategoryMapper);
  }
}
