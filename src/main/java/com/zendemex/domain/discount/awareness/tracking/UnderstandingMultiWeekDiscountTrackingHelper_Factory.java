package com.zendemex.domain.discount.awareness.tracking;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that holds providers, not instances, so each dependency is resolved only when
 * get() is called.
 */
public final class UnderstandingMultiWeekDiscountTrackingHelper_Factory implements Factory<UnderstandingMultiWeekDiscountTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  private final Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider;

  private final Provider<MultiWeekDiscountMapper> mapperProvider;

  public UnderstandingMultiWeekDiscountTrackingHelper_Factory(
      Provider<ScreenNameProvider> screenNameProvider,
      Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider,
      Provider<MultiWeekDiscountMapper> mapperProvider) {
    this.screenNameProvider = screenNameProvider;
    this.trackingMapperProvider = trackingMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call asks all three providers anew, so scoping of the helper and its parts is decided by
   * the component, not here.
   */
  @Override
  public UnderstandingMultiWeekDiscountTrackingHelper get() {
    return newInstance(screenNameProvider.get(), trackingMapperProvider.get(), mapperProvider.get());
  }

  public static UnderstandingMultiWeekDiscountTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider,
      Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider,
      Provider<MultiWeekDiscountMapper> mapperProvider) {
    return new UnderstandingMultiWeekDiscountTrackingHelper_Factory(screenNameProvider, trackingMapperProvider, mapperProvider);
  }

  /**
   * Argument order must match the helper constructor; swapping the two mapper arguments would not
   * compile since their types differ.
   */
  public static UnderstandingMultiWeekDiscountTrackingHelper newInstance(
      ScreenNameProvider screenNameProvider, UnderstandingMultiWeekDiscountTrackingMapper trackingMapper,
      MultiWeekDiscountMapper mapper) {
    return new UnderstandingMultiWeekDiscountTrackingHelper(screenNameProvider, trackingMapper, mapper);
  }
}
