/*
 * Supplies PayNowTrackingHelper objects from providers of shared screen storage, the tracking app
 * version and the advertising id. Each get() call fetches one value per provider and constructs a
 * fresh helper. This factory keeps no helper instance of its own, so any sharing of objects comes
 * only from what the providers return.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paynow;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayNowTrackingHelper_Factory implements Factory<PayNowTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public PayNowTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.appVersionProvider = appVersionProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public PayNowTrackingHelper get() {
    // The get() calls run in argument order: storage, then app version, then advertising id. An
    // exception from one stops the rest.
    return newInstance(
        sharedScreenStorageProvider.get(), appVersionProvider.get(), advertisingIdProvider.get());
  }

  /**
   * Static alternative to the constructor. It stores the same three providers without querying any
   * of them, so no dependency is resolved until get() runs.
   */
  public static PayNowTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new PayNowTrackingHelper_Factory(
        sharedScreenStorageProvider, appVersionProvider, advertisingIdProvider);
  }

  public static PayNowTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage,
      TrackingAppVersionProvider appVersionProvider,
      AdvertisingIdProvider advertisingIdProvider) {
    return new PayNowTrackingHelper(
        sharedScreenStorage, appVersionProvider, advertisingIdProvider);
  }
}
