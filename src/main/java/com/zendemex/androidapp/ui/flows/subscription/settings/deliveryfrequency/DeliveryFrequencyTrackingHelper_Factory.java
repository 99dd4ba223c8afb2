/*
 * Supplies DeliveryFrequencyTrackingHelper objects through Dagger's Factory interface, holding
 * providers for shared screen storage, an advertising-id source and an app-version source. get()
 * resolves all three providers on each call and passes the values to newInstance, which runs the
 * helper constructor. create is a static wrapper around the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFrequencyTrackingHelper_Factory implements Factory<DeliveryFrequencyTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public DeliveryFrequencyTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public DeliveryFrequencyTrackingHelper get() {
    // Providers are read in field order on every call, and the factory stores no result, so each
    // get() yields a new helper.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static DeliveryFrequencyTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new DeliveryFrequencyTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Usable without any providers; the arguments go to the helper constructor unchanged and in the
   * same order.
   */
  public static DeliveryFrequencyTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new DeliveryFrequencyTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
