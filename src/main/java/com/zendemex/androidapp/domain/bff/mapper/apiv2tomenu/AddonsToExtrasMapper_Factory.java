/*
 * Builds AddonsToExtrasMapper objects around an AddonRawOldToAddonMapper. Together they form the
 * addon branch of the menu mapping chain: ApiV2ToMenuDomainMapper takes this mapper, this mapper
 * takes the addon mapper, and the addon mapper takes the recipe mapper.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AddonsToExtrasMapper}
 */
public final class AddonsToExtrasMapper_Factory implements Factory<AddonsToExtrasMapper> {
  private final Provider<AddonRawOldToAddonMapper> addonRawOldToAddonMapperProvider;

  public AddonsToExtrasMapper_Factory(
      Provider<AddonRawOldToAddonMapper> addonRawOldToAddonMapperProvider) {
    // Stored without being resolved, so creating this factory does not build the addon mapper or
    // the recipe mapper beneath it.
    this.addonRawOldToAddonMapperProvider = addonRawOldToAddonMapperProvider;
  }

  @Override
  public AddonsToExtrasMapper get() {
    // Each call constructs a new AddonsToExtrasMapper, taking one value from the provider.
    return newInstance(addonRawOldToAddonMapperProvider.get());
  }

  public static AddonsToExtrasMapper_Factory create(
      Provider<AddonRawOldToAddonMapper> addonRawOldToAddonMapperProvider) {
    return new AddonsToExtrasMapper_Factory(addonRawOldToAddonMapperProvider);
  }

  public static AddonsToExtrasMapper newInstance(
      AddonRawOldToAddonMapper addonRawOldToAddonMapper) {
    return new AddonsToExtrasMapper(addonRawOldToAddonMapper);
  }
}
