package com.zendemex.tracking.di;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.ScreenNameTracker;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.provider.MenuPreferenceProvider;
import com.zendemex.tracking.provider.TrackingAppVersionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ScreenNameTracker, combining screen storage, advertising id, app version,
 * menu preference and the HFAnalytics binding.
 */
public final class TrackersModule_ProvideScreenNameTrackerFactory implements Factory<ScreenNameTracker> {
  public static ScreenNameTracker provideScreenNameTracker(TrackersModule instance,
      SharedScreenStorage screenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider,
      MenuPreferenceProvider menuPreferenceProvider, HFAnalytics hfAnalytics) {
    // Argument order must match the module method's parameters; a null result throws at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNameTracker(screenStorage, advertisingIdProvider, appVersionProvider, menuPreferenceProvider, hfAnalytics));
  }
}
