/*
 * Assembles DeliveryCheckInUiModelMapper for Dagger from three dependencies: a StringProvider plus
 * the title and icon option mappers. The factory only stores one Provider per dependency. get
 * resolves all three and hands them to newInstance, which calls the mapper's constructor directly.
 * create does nothing beyond calling the public constructor, so the two are interchangeable.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCheckInUiModelMapper_Factory implements Factory<DeliveryCheckInUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  /**
   * Each Provider field is read only inside get, so nothing is resolved until a mapper is
   * requested.
   */
  private final Provider<DeliveryCheckInOptionTitleMapper> deliveryCheckInOptionTitleMapperProvider;

  private final Provider<DeliveryCheckInOptionIconMapper> deliveryCheckInOptionIconMapperProvider;

  public DeliveryCheckInUiModelMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<DeliveryCheckInOptionTitleMapper> deliveryCheckInOptionTitleMapperProvider,
      Provider<DeliveryCheckInOptionIconMapper> deliveryCheckInOptionIconMapperProvider) {
    this.stringProvider = stringProvider;
    this.deliveryCheckInOptionTitleMapperProvider = deliveryCheckInOptionTitleMapperProvider;
    this.deliveryCheckInOptionIconMapperProvider = deliveryCheckInOptionIconMapperProvider;
  }

  @Override
  public DeliveryCheckInUiModelMapper get() {
    // Arguments follow the constructor's order of string provider, title mapper, icon mapper; each
    // Provider is asked once per get, so a new mapper results each time.
    return newInstance(stringProvider.get(), deliveryCheckInOptionTitleMapperProvider.get(), deliveryCheckInOptionIconMapperProvider.get());
  }

  public static DeliveryCheckInUiModelMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<DeliveryCheckInOptionTitleMapper> deliveryCheckInOptionTitleMapperProvider,
      Provider<DeliveryCheckInOptionIconMapper> deliveryCheckInOptionIconMapperProvider) {
    return new DeliveryCheckInUiModelMapper_Factory(stringProvider, deliveryCheckInOptionTitleMapperProvider, deliveryCheckInOptionIconMapperProvider);
  }

  /**
   * Static entry point that skips the Providers, usable when the caller already holds the three
   * dependencies.
   */
  public static DeliveryCheckInUiModelMapper newInstance(StringProvider stringProvider,
      DeliveryCheckInOptionTitleMapper deliveryCheckInOptionTitleMapper,
      DeliveryCheckInOptionIconMapper deliveryCheckInOptionIconMapper) {
    return new DeliveryCheckInUiModelMapper(stringProvider, deliveryCheckInOptionTitleMapper, deliveryCheckInOptionIconMapper);
  }
}
