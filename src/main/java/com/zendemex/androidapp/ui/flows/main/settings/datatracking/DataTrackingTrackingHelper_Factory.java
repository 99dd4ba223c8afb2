/*
 * Builds DataTrackingTrackingHelper objects for Dagger. The two Providers are stored at
 * construction. Each get() call takes a SharedScreenStorage and an AdvertisingIdProvider from them
 * and passes both to newInstance, which calls the helper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking;

import com.zendemex.androidapp.platform.tracking.SharedScreenStorage;
import com.zendemex.androidapp.platform.util.AdvertisingIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataTrackingTrackingHelper_Factory implements Factory<DataTrackingTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public DataTrackingTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public DataTrackingTrackingHelper get() {
    // Java evaluates arguments left to right, so the storage Provider is queried before the
    // advertising-id Provider. Each call yields a new helper.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get());
  }

  public static DataTrackingTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new DataTrackingTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider);
  }

  /**
   * Lets callers build the helper from objects they already have, skipping the Providers.
   */
  public static DataTrackingTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider) {
    return new DataTrackingTrackingHelper(sharedScreenStorage, advertisingIdProvider);
  }
}
