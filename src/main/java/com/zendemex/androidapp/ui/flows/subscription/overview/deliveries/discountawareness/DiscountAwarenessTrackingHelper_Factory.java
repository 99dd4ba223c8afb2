/*
 * Supplies DiscountAwarenessTrackingHelper instances to Dagger from providers for shared screen
 * storage, the tracking app version and the advertising id. get() reads each provider once per
 * call and passes the results to newInstance, which constructs a fresh helper. create() only wraps
 * the providers without resolving them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAwarenessTrackingHelper_Factory
    implements Factory<DiscountAwarenessTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public DiscountAwarenessTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.appVersionProvider = appVersionProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  /**
   * Providers are resolved here, in the order storage, app version, advertising id. A provider
   * that throws stops construction before the later providers are asked.
   */
  @Override
  public DiscountAwarenessTrackingHelper get() {
    return newInstance(sharedScreenStorageProvider.get(), appVersionProvider.get(), advertisingIdProvider.get());
  }

  public static DiscountAwarenessTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new DiscountAwarenessTrackingHelper_Factory(sharedScreenStorageProvider, appVersionProvider, advertisingIdProvider);
  }

  /**
   * Direct construction path for callers holding the three objects; the parameter order mirrors
   * the helper constructor.
   */
  public static DiscountAwarenessTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, TrackingAppVersionProvider appVersionProvider,
      AdvertisingIdProvider advertisingIdProvider) {
    return new DiscountAwarenessTrackingHelper(sharedScreenStorage, appVersionProvider, advertisingIdProvider);
  }
}
