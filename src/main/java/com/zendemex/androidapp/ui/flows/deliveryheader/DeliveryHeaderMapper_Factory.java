/*
 * Builds DeliveryHeaderMapper objects for Dagger from three mapper providers: get resolves the
 * state, banner and actions mappers in that order and passes them to newInstance, and create is a
 * static wrapper around the constructor. newInstance lets callers build the mapper from ready
 * objects without providers.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.DeliveryBannerMapper;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryHeaderMapper_Factory implements Factory<DeliveryHeaderMapper> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<DeliveryStateMapper> deliveryStateMapperProvider;

  private final Provider<DeliveryBannerMapper> deliveryBannerMapperProvider;

  private final Provider<DeliveryActionsMapper> deliveryActionsMapperProvider;

  public DeliveryHeaderMapper_Factory(Provider<DeliveryStateMapper> deliveryStateMapperProvider,
      Provider<DeliveryBannerMapper> deliveryBannerMapperProvider,
      Provider<DeliveryActionsMapper> deliveryActionsMapperProvider) {
    this.deliveryStateMapperProvider = deliveryStateMapperProvider;
    this.deliveryBannerMapperProvider = deliveryBannerMapperProvider;
    this.deliveryActionsMapperProvider = deliveryActionsMapperProvider;
  }

  @Override
  public DeliveryHeaderMapper get() {
    // Each call asks all three providers again; whether the mappers are shared between headers
    // depends on how those providers are scoped.
    return newInstance(deliveryStateMapperProvider.get(), deliveryBannerMapperProvider.get(), deliveryActionsMapperProvider.get());
  }

  public static DeliveryHeaderMapper_Factory create(
      Provider<DeliveryStateMapper> deliveryStateMapperProvider,
      Provider<DeliveryBannerMapper> deliveryBannerMapperProvider,
      Provider<DeliveryActionsMapper> deliveryActionsMapperProvider) {
    return new DeliveryHeaderMapper_Factory(deliveryStateMapperProvider, deliveryBannerMapperProvider, deliveryActionsMapperProvider);
  }

  /**
   * Argument order matches the DeliveryHeaderMapper constructor: state, banner, actions.
   */
  public static DeliveryHeaderMapper newInstance(DeliveryStateMapper deliveryStateMapper,
      DeliveryBannerMapper deliveryBannerMapper, DeliveryActionsMapper deliveryActionsMapper) {
    return new DeliveryHeaderMapper(deliveryStateMapper, deliveryBannerMapper, deliveryActionsMapper);
  }
}
