package com.zendemex.domain.discount.awareness.tracking;

import com.zendemex.tracking.HFAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnderstandingMultiWeekDiscountTrackingHelper_Factory implements Factory<UnderstandingMultiWeekDiscountTrackingHelper> {
  private final Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider;

  private final Provider<MultiWeekDiscountMapper> mapperProvider;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public UnderstandingMultiWeekDiscountTrackingHelper_Factory(Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider,
      Provider<MultiWeekDiscountMapper> mapperProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    this.trackingMapperProvider = trackingMapperProvider;
    this.mapperProvider = mapperProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public UnderstandingMultiWeekDiscountTrackingHelper get() {
    return newInstance(trackingMapperProvider.get(), mapperProvider.get(), hfAnalyticsProvider.get());
  }

  public static UnderstandingMultiWeekDiscountTrackingHelper_Factory create(Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider,
      Provider<MultiWeekDiscountMapper> mapperProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    return new UnderstandingMultiWeekDiscountTrackingHelper_Factory(trackingMapperProvider, mapperProvider, hfAnalyticsProvider);
  }

  public static UnderstandingMultiWeekDiscountTrackingHelper newInstance(UnderstandingMultiWeekDiscountTrackingMapper trackingMapper, MultiWeekDiscountMapper mapper, HFAnalytics hfAnalytics) {
    return new UnderstandingMultiWeekDiscountTrackingHelper(trackingMapper, mapper, hfAnalytics);
  }
}
