/*
 * Supplies CountrySelectorTrackingHelper instances to Dagger from three stored providers: shared
 * screen storage, advertising ID and tracking app version. get() resolves all three on each call
 * and hands them to newInstance(), which calls the constructor, so every call returns a new
 * helper.
 */
package com.zendemex.androidapp.ui.flows.base.country;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectorTrackingHelper_Factory implements Factory<CountrySelectorTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * Holds a Provider of AdvertisingIdProvider; get() calls it once to obtain the
   * AdvertisingIdProvider that is passed on.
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
    // Dependencies are resolved in constructor order: screen storage, then advertising ID
    // provider, then app version provider.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static CountrySelectorTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new CountrySelectorTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static CountrySelectorTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new CountrySelectorTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
