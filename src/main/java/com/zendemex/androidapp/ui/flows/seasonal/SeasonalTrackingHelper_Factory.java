/*
 * Builds SeasonalTrackingHelper objects for Dagger from three stored providers: screen storage,
 * advertising id and app version. Each get() call takes one value from each provider in that order
 * and hands them to newInstance, which calls the helper's constructor with the same argument
 * order. create only wraps the providers, so no dependency is requested until get() runs.
 */
package com.zendemex.androidapp.ui.flows.seasonal;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalTrackingHelper_Factory implements Factory<SeasonalTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public SeasonalTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SeasonalTrackingHelper get() {
    // Providers are resolved left to right on every call, and a new helper is built each time;
    // whether the three dependencies are shared depends on what the providers return.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static SeasonalTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new SeasonalTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static SeasonalTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new SeasonalTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
