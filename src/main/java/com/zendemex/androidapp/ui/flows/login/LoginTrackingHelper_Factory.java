package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTrackingHelper_Factory implements Factory<LoginTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * This field is a Provider wrapping an AdvertisingIdProvider. Calling get() on it yields the
   * AdvertisingIdProvider object that the helper receives.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  /**
   * Likewise wraps a TrackingAppVersionProvider; the helper gets the resolved object, not this
   * wrapper.
   */
  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public LoginTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public LoginTrackingHelper get() {
    return newInstance(
        sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static LoginTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new LoginTrackingHelper_Factory(
        sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Bypasses the providers entirely so that callers holding ready objects can build the helper
   * directly.
   */
  public static LoginTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new LoginTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
