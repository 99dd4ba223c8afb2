/*
 * Dagger factory that builds a CookingTrackingHelper from three injected providers. The
 * constructor, or the static create, stores the providers. Each get call then pulls one value from
 * each provider and hands them to newInstance, which calls the helper's constructor in a fixed
 * argument order.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookingTrackingHelper_Factory implements Factory<CookingTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public CookingTrackingHelper_Factory(Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public CookingTrackingHelper get() {
    // Nothing is cached here, so every get call resolves all three providers again and returns a
    // new helper. Any sharing of the storage or version objects comes from how the supplied
    // providers behave.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static CookingTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new CookingTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the helper without any
   * providers. The argument order must match the CookingTrackingHelper constructor.
   */
  public static CookingTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new CookingTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
