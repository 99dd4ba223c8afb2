/*
 * Produces SubscriptionReactivationTrackingHelper objects through Dagger's Factory interface from
 * three providers: shared screen storage, an advertising-id source and an app-version source.
 * Construction only stores the providers; get() resolves them and hands the values to newInstance,
 * which calls the helper constructor. Its type fits the trackingHelperProvider parameter of
 * SubscriptionReactivationPresenter_Factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionReactivationTrackingHelper_Factory implements Factory<SubscriptionReactivationTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  /**
   * Keeps references only; no provider is called until get() runs.
   */
  public SubscriptionReactivationTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SubscriptionReactivationTrackingHelper get() {
    // A new helper is built on every call, because newInstance always uses new and nothing is
    // cached here.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static SubscriptionReactivationTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new SubscriptionReactivationTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Direct construction path that takes already resolved values, in the helper constructor's
   * argument order.
   */
  public static SubscriptionReactivationTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new SubscriptionReactivationTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
