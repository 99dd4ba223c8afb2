/*
 * Assembles UnderstandingMultiWeekDiscountTrackingHelper instances from four providers: a tracking
 * mapper, a MultiWeekDiscountMapper, an HFAnalytics instance and a ConfigurationRepository.
 * create() wraps the providers in a factory. get() pulls one value from each provider in the order
 * of the constructor's parameters and hands them to newInstance. The factory stores only
 * providers, so whether two helpers share a mapper or repository depends on how those providers
 * are bound, not on this class.
 */
package com.zendemex.domain.discount.awareness.tracking;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.tracking.HFAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnderstandingMultiWeekDiscountTrackingHelper_Factory implements Factory<UnderstandingMultiWeekDiscountTrackingHelper> {
  private final Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider;

  private final Provider<MultiWeekDiscountMapper> mapperProvider;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UnderstandingMultiWeekDiscountTrackingHelper_Factory(Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider,
      Provider<MultiWeekDiscountMapper> mapperProvider,
      Provider<HFAnalytics> hfAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.trackingMapperProvider = trackingMapperProvider;
    this.mapperProvider = mapperProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UnderstandingMultiWeekDiscountTrackingHelper get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If one throws, the later ones are not called and no helper is created.
    return newInstance(trackingMapperProvider.get(), mapperProvider.get(), hfAnalyticsProvider.get(), configurationRepositoryProvider.get());
  }

  public static UnderstandingMultiWeekDiscountTrackingHelper_Factory create(Provider<UnderstandingMultiWeekDiscountTrackingMapper> trackingMapperProvider,
      Provider<MultiWeekDiscountMapper> mapperProvider,
      Provider<HFAnalytics> hfAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UnderstandingMultiWeekDiscountTrackingHelper_Factory(trackingMapperProvider, mapperProvider, hfAnalyticsProvider, configurationRepositoryProvider);
  }

  public static UnderstandingMultiWeekDiscountTrackingHelper newInstance(UnderstandingMultiWeekDiscountTrackingMapper trackingMapper, MultiWeekDiscountMapper mapper, HFAnalytics hfAnalytics, ConfigurationRepository configurationRepository) {
    return new UnderstandingMultiWeekDiscountTrackingHelper(trackingMapper, mapper, hfAnalytics, configurationRepository);
  }
}
