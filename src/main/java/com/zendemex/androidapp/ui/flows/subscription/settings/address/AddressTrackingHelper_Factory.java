/*
 * Supplies AddressTrackingHelper instances through Dagger's Factory contract from three stored
 * providers: shared screen storage, advertising id and tracking app version. Nothing is resolved
 * in the constructor or in create; resolution happens only inside get, which forwards the three
 * results to newInstance. newInstance is static and takes plain dependencies, so a caller that
 * already holds them can build a helper without any Provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressTrackingHelper_Factory implements Factory<AddressTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public AddressTrackingHelper_Factory(Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public AddressTrackingHelper get() {
    // Each call asks every provider again and builds a new helper. No instance is cached here, so
    // whether anything is shared depends on how the providers are bound.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static AddressTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new AddressTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static AddressTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new AddressTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
