/*
 * Builds DiscountTrackingHelper instances for Dagger: the constructor stores two providers, get
 * resolves both and passes them to newInstance, and create is a static shortcut for the
 * constructor. newInstance also lets callers build a helper from ready objects without any
 * provider.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication;

import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers.DiscountTrackingLabelMapper;
import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountTrackingHelper_Factory implements Factory<DiscountTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  private final Provider<DiscountTrackingLabelMapper> mapperProvider;

  public DiscountTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider,
      Provider<DiscountTrackingLabelMapper> mapperProvider) {
    this.screenNameProvider = screenNameProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiscountTrackingHelper get() {
    // Each call asks both providers afresh, so whether helpers share a screen name provider or
    // mapper depends only on how those providers are scoped.
    return newInstance(screenNameProvider.get(), mapperProvider.get());
  }

  public static DiscountTrackingHelper_Factory create(Provider<ScreenNameProvider> screenNameProvider,
      Provider<DiscountTrackingLabelMapper> mapperProvider) {
    return new DiscountTrackingHelper_Factory(screenNameProvider, mapperProvider);
  }

  public static DiscountTrackingHelper newInstance(ScreenNameProvider screenNameProvider,
      DiscountTrackingLabelMapper mapper) {
    return new DiscountTrackingHelper(screenNameProvider, mapper);
  }
}
