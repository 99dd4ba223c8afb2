/*
 * Supplies NotificationsTrackingHelper instances to Dagger from providers of SharedScreenStorage,
 * AdvertisingIdProvider and TrackingAppVersionProvider. Construction, directly or via create,
 * stores the three providers. get() resolves them, and newInstance passes the results to the
 * helper constructor. The helper it builds is one of the six inputs
 * NotificationsBadgeManager_Factory expects.
 */
package com.zendemex.androidapp.ui.flows.main.notifications;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsTrackingHelper_Factory implements Factory<NotificationsTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * This field is named advertisingIdProvider but holds a Provider of an AdvertisingIdProvider, so
   * calling get() on it yields the AdvertisingIdProvider object rather than an id.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public NotificationsTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public NotificationsTrackingHelper get() {
    // Screen storage is resolved first, then the advertising-id provider, then the app-version
    // provider. Each call builds a new helper.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static NotificationsTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new NotificationsTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static NotificationsTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new NotificationsTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
