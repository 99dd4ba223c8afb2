/*
 * Supplies TrackDeliveryTrackingHelper objects from providers of shared screen storage, an
 * advertising id source and an app version source. The values are fetched only in get and passed
 * to newInstance, which turns them into a new helper on each call. create is a static alias for
 * the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackDeliveryTrackingHelper_Factory implements Factory<TrackDeliveryTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * Holds a Provider of AdvertisingIdProvider, so get resolves the provider object itself, not an
   * id value.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public TrackDeliveryTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public TrackDeliveryTrackingHelper get() {
    // The order matters for the constructor call: screen storage, then the advertising id source,
    // then the app version source.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static TrackDeliveryTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new TrackDeliveryTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Bypasses the providers entirely; get calls it after resolving them.
   */
  public static TrackDeliveryTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new TrackDeliveryTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
