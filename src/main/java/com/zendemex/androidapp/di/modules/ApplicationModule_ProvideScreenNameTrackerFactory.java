/*
 * Dagger Factory for ScreenNameTracker that gathers a SharedScreenStorage and an
 * AdvertisingIdProvider from their Providers and asks ApplicationModule.provideScreenNameTracker
 * to build the tracker, refusing a null result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.platform.tracking.SharedScreenStorage;
import com.zendemex.androidapp.platform.util.AdvertisingIdProvider;
import com.zendemex.androidapp.tracking.ScreenNameTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideScreenNameTrackerFactory implements Factory<ScreenNameTracker> {
  private final ApplicationModule module;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * A javax Provider wrapping an AdvertisingIdProvider; get on it yields the AdvertisingIdProvider
   * passed to the module.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public ApplicationModule_ProvideScreenNameTrackerFactory(ApplicationModule module,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.module = module;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public ScreenNameTracker get() {
    // Both dependencies are fetched in argument order, storage first, each time get runs; nothing
    // is cached, so repeated calls re-invoke the module method.
    return provideScreenNameTracker(module, sharedScreenStorageProvider.get(), advertisingIdProvider.get());
  }

  public static ApplicationModule_ProvideScreenNameTrackerFactory create(ApplicationModule module,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new ApplicationModule_ProvideScreenNameTrackerFactory(module, sharedScreenStorageProvider, advertisingIdProvider);
  }

  public static ScreenNameTracker provideScreenNameTracker(ApplicationModule instance,
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message
    // instead of letting null reach injection sites.
    return Preconditions.checkNotNull(instance.provideScreenNameTracker(sharedScreenStorage, advertisingIdProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
