/*
 * Creates a ScreenNameTracker from a SharedScreenStorage, an AdvertisingIdProvider and a
 * TrackingAppVersionProvider through TrackingModule.provideScreenNameTracker. create stores the
 * module and three providers. get asks each provider on every call and forwards the results to the
 * static method, which checks the module's return value for null.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.ScreenNameTracker;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideScreenNameTrackerFactory implements Factory<ScreenNameTracker> {
  private final TrackingModule module;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * Despite its name, this field is a Provider whose get returns an AdvertisingIdProvider object,
   * not an advertising id.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  /**
   * Yields the TrackingAppVersionProvider, which can be supplied by
   * TrackingModule.provideTrackingAppVersionProvider since that method returns the same type.
   */
  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public TrackingModule_ProvideScreenNameTrackerFactory(TrackingModule module,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.module = module;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public ScreenNameTracker get() {
    // The arguments are resolved in order: storage, then advertising-id provider, then app-version
    // provider. An exception from any of them ends the call before the module runs.
    return provideScreenNameTracker(module, sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static TrackingModule_ProvideScreenNameTrackerFactory create(TrackingModule module,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new TrackingModule_ProvideScreenNameTrackerFactory(module, sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static ScreenNameTracker provideScreenNameTracker(TrackingModule instance,
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNameTracker(sharedScreenStorage, advertisingIdProvider, appVersionProvider));
  }
}
