/*
 * Supplies AddonCarouselDecorator instances to Dagger by holding a provider for the category
 * mapper and resolving it only when get() runs, then handing the mapper to the constructor through
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonCategoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonCarouselDecorator_Factory implements Factory<AddonCarouselDecorator> {
  private final Provider<AddonCategoryMapper> addonCategoryMapperProvider;

  public AddonCarouselDecorator_Factory(Provider<AddonCategoryMapper> addonCategoryMapperProvider) {
    this.addonCategoryMapperProvider = addonCategoryMapperProvider;
  }

  @Override
  public AddonCarouselDecorator get() {
    // Each call asks the provider again and builds a new decorator, so nothing is cached here; a
    // null provider fails only at this point, not when the factory is built.
    return newInstance(addonCategoryMapperProvider.get());
  }

  public static AddonCarouselDecorator_Factory create(
      Provider<AddonCategoryMapper> addonCategoryMapperProvider) {
    return new AddonCarouselDecorator_Factory(addonCategoryMapperProvider);
  }

  public static AddonCarouselDecorator newInstance(AddonCategoryMapper addonCategoryMapper) {
    return new AddonCarouselDecorator(addonCategoryMapper);
  }
}
