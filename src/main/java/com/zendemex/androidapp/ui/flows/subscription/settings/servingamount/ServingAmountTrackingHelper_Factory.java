/*
 * Creates ServingAmountTrackingHelper objects from a shared screen storage, an advertising id
 * provider and an app version provider. Each get() asks the three stored providers for one value
 * each, in constructor order, and passes them through newInstance to the helper's constructor, so
 * every call yields a new helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServingAmountTrackingHelper_Factory implements Factory<ServingAmountTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * This is a javax.inject.Provider wrapping AdvertisingIdProvider, so the AdvertisingIdProvider
   * itself is obtained only inside get().
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public ServingAmountTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public ServingAmountTrackingHelper get() {
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static ServingAmountTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    // Does no more than the constructor and keeps the same parameter order, which is also the
    // order in which get() resolves them.
    return new ServingAmountTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static ServingAmountTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new ServingAmountTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
