/*
 * Supplies DiscountCommunicationTrackingHelper to Dagger, combining a ScreenNameProvider with a
 * DiscountCommunicationTrackingLabelMapper. The label mapper arrives through a Provider like any
 * other dependency, so whatever binding the graph holds for it decides how it is built. get
 * resolves both Providers on each call and creates a fresh helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCommunicationTrackingHelper_Factory implements Factory<DiscountCommunicationTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  /**
   * Typed Provider for the label mapper; since a Dagger Factory is a Provider, the
   * DiscountCommunicationTrackingLabelMapper_Factory singleton is one object that can fill it.
   */
  private final Provider<DiscountCommunicationTrackingLabelMapper> discountCommunicationTrackingLabelMapperProvider;

  public DiscountCommunicationTrackingHelper_Factory(
      Provider<ScreenNameProvider> screenNameProvider,
      Provider<DiscountCommunicationTrackingLabelMapper> discountCommunicationTrackingLabelMapperProvider) {
    this.screenNameProvider = screenNameProvider;
    this.discountCommunicationTrackingLabelMapperProvider = discountCommunicationTrackingLabelMapperProvider;
  }

  @Override
  public DiscountCommunicationTrackingHelper get() {
    // Screen name first, label mapper second, as the helper constructor expects.
    return newInstance(screenNameProvider.get(), discountCommunicationTrackingLabelMapperProvider.get());
  }

  public static DiscountCommunicationTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider,
      Provider<DiscountCommunicationTrackingLabelMapper> discountCommunicationTrackingLabelMapperProvider) {
    return new DiscountCommunicationTrackingHelper_Factory(screenNameProvider, discountCommunicationTrackingLabelMapperProvider);
  }

  public static DiscountCommunicationTrackingHelper newInstance(
      ScreenNameProvider screenNameProvider,
      DiscountCommunicationTrackingLabelMapper discountCommunicationTrackingLabelMapper) {
    return new DiscountCommunicationTrackingHelper(screenNameProvider, discountCommunicationTrackingLabelMapper);
  }
}
