/*
 * Creates EditAccountTrackingHelper objects from three collaborators: shared screen storage, an
 * advertising-ID source and an app-version source. The constructor keeps the providers, and get()
 * resolves all three in declaration order and hands them to newInstance. create() offers the same
 * construction as a static call. Each get() builds a new helper.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountTrackingHelper_Factory implements Factory<EditAccountTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * The field named advertisingIdProvider is the Provider wrapper around AdvertisingIdProvider, so
   * reading the advertising-ID source takes one get() on this field.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public EditAccountTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public EditAccountTrackingHelper get() {
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static EditAccountTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new EditAccountTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Used by get() and also callable directly; the three parameters go to the helper constructor in
   * the same order.
   */
  public static EditAccountTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new EditAccountTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
