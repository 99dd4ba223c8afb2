/*
 * Builds SubscriptionSettingsTrackingHelper objects for Dagger's Factory interface, holding one
 * Provider for each constructor dependency. The constructor and create only store the three
 * providers and resolve none of them. get resolves all three at call time and passes them to
 * newInstance, which calls the helper constructor directly. Because newInstance always uses new,
 * each get call yields a distinct helper, while the dependencies it receives are whatever the
 * providers return.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSettingsTrackingHelper_Factory implements Factory<SubscriptionSettingsTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public SubscriptionSettingsTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SubscriptionSettingsTrackingHelper get() {
    // Providers are resolved in argument order (screen storage, advertising id, app version) on
    // every call. If one of them throws, construction stops before the helper exists and the later
    // providers are not asked.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static SubscriptionSettingsTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new SubscriptionSettingsTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static SubscriptionSettingsTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new SubscriptionSettingsTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
