/*
 * Creates CountrySelectorTrackingHelper instances through Dagger's Factory interface from three
 * stored providers. The providers are resolved only when get() is called, and newInstance passes
 * the results to the constructor, returning a new helper each time.
 */
package com.zendemex.androidapp.ui.flows.main.country;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectorTrackingHelper_Factory implements Factory<CountrySelectorTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * Both this field and appVersionProvider hold javax.inject Providers that wrap an
   * AdvertisingIdProvider and a TrackingAppVersionProvider. Calling get() on them yields those
   * provider objects, not an id or a version.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public CountrySelectorTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public CountrySelectorTrackingHelper get() {
    // The providers are queried in the order sharedScreenStorage, advertisingId, appVersion. If
    // one of them throws, the rest are skipped and no helper is built.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static CountrySelectorTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new CountrySelectorTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static CountrySelectorTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new CountrySelectorTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
