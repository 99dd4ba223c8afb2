/*
 * Assembles a ScreenNameTracker from five resolved dependencies: screen storage, an advertising id
 * source, an app version source, a menu preference source and HFAnalytics. get() pulls each one
 * from its provider and hands them to the static method, which calls
 * TrackersModule.provideScreenNameTracker and refuses a null result. Because nothing is cached
 * here, every get() yields whatever a fresh module call returns.
 */
package com.zendemex.tracking.di;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.ScreenNameTracker;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.provider.MenuPreferenceProvider;
import com.zendemex.tracking.provider.TrackingAppVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackersModule_ProvideScreenNameTrackerFactory implements Factory<ScreenNameTracker> {
  private final TrackersModule module;

  /**
   * Supplies the SharedScreenStorage that the module receives under the name screenStorage.
   */
  private final Provider<SharedScreenStorage> screenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProviderProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProviderProvider;

  private final Provider<MenuPreferenceProvider> menuPreferenceProviderProvider;

  /**
   * Supplies the HFAnalytics instance, resolved last, when get() runs.
   */
  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public TrackersModule_ProvideScreenNameTrackerFactory(TrackersModule module, Provider<SharedScreenStorage> screenStorageProvider, Provider<AdvertisingIdProvider> advertisingIdProviderProvider, Provider<TrackingAppVersionProvider> appVersionProviderProvider, Provider<MenuPreferenceProvider> menuPreferenceProviderProvider, Provider<HFAnalytics> hfAnalyticsProvider) {
    this.module = module;
    this.screenStorageProvider = screenStorageProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.appVersionProviderProvider = appVersionProviderProvider;
    this.menuPreferenceProviderProvider = menuPreferenceProviderProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public ScreenNameTracker get() {
    // The five providers are called in argument order: storage, advertising id, app version, menu
    // preference, analytics. A provider that throws stops the call before the module method runs.
    return provideScreenNameTracker(module, screenStorageProvider.get(), advertisingIdProviderProvider.get(), appVersionProviderProvider.get(), menuPreferenceProviderProvider.get(), hfAnalyticsProvider.get());
  }

  public static TrackersModule_ProvideScreenNameTrackerFactory create(TrackersModule module, Provider<SharedScreenStorage> screenStorageProvider, Provider<AdvertisingIdProvider> advertisingIdProviderProvider, Provider<TrackingAppVersionProvider> appVersionProviderProvider, Provider<MenuPreferenceProvider> menuPreferenceProviderProvider, Provider<HFAnalytics> hfAnalyticsProvider) {
    // Only stores the references; no provider is called until get().
    return new TrackersModule_ProvideScreenNameTrackerFactory(module, screenStorageProvider, advertisingIdProviderProvider, appVersionProviderProvider, menuPreferenceProviderProvider, hfAnalyticsProvider);
  }

  public static ScreenNameTracker provideScreenNameTracker(TrackersModule instance,
      SharedScreenStorage screenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider,
      MenuPreferenceProvider menuPreferenceProvider, HFAnalytics hfAnalytics) {
    // Passes the five values to the module in the same order they were resolved, and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNameTracker(screenStorage, advertisingIdProvider, appVersionProvider, menuPreferenceProvider, hfAnalytics));
  }
}
