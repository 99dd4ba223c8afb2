package com.zendemex.tracking;

import com.zendemex.data.customer.AdvertisingIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values so that each dependency is resolved lazily when get() runs.
 */
public final class DataTrackingTrackingHelper_Factory implements Factory<DataTrackingTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public DataTrackingTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public DataTrackingTrackingHelper get() {
    // All three dependencies are resolved at every call, in constructor order; none is cached by
    // this factory.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static DataTrackingTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new DataTrackingTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * The order storage, advertising id, app version must stay in step with the helper's
   * constructor.
   */
  public static DataTrackingTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new DataTrackingTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
