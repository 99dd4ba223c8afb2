/*
 * Supplies UserOnboardingTrackingHelper instances for Dagger from three providers: shared screen
 * storage, an advertising ID provider and an app version provider. create stores the providers in
 * a new factory, and get reads each provider once and forwards the values to newInstance, which
 * invokes the helper constructor. Providers are kept rather than their values, so scoping is
 * decided where the providers come from.
 */
package com.zendemex.androidapp.ui.flows.useronboarding;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOnboardingTrackingHelper_Factory implements Factory<UserOnboardingTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public UserOnboardingTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public UserOnboardingTrackingHelper get() {
    // A new helper results from each call; the three values are read in the order the constructor
    // takes them, with no null checks.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static UserOnboardingTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new UserOnboardingTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static UserOnboardingTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new UserOnboardingTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
