/*
 * Dagger Factory for LibsDataTrackingSettings, taking a Context, a PerformanceProvider and a
 * FirebaseCrashlyticsUtils through providers. get() resolves the three in that order on each call
 * and hands them to newInstance, which always constructs a fresh settings object; create wraps the
 * providers for wiring.
 */
package com.zendemex.androidapp.tracking;

import android.content.Context;

import com.zendemex.performance.provider.PerformanceProvider;
import com.zendemex.system.services.FirebaseCrashlyticsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibsDataTrackingSettings_Factory implements Factory<LibsDataTrackingSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<PerformanceProvider> performanceProvider;

  private final Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider;

  public LibsDataTrackingSettings_Factory(Provider<Context> contextProvider,
      Provider<PerformanceProvider> performanceProvider,
      Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider) {
    this.contextProvider = contextProvider;
    this.performanceProvider = performanceProvider;
    this.firebaseCrashlyticsUtilsProvider = firebaseCrashlyticsUtilsProvider;
  }

  @Override
  public LibsDataTrackingSettings get() {
    // Argument order must match the LibsDataTrackingSettings constructor: context, then
    // performance provider, then crash utils; if any provider throws, no settings object is built.
    return newInstance(contextProvider.get(), performanceProvider.get(), firebaseCrashlyticsUtilsProvider.get());
  }

  public static LibsDataTrackingSettings_Factory create(Provider<Context> contextProvider,
      Provider<PerformanceProvider> performanceProvider,
      Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider) {
    return new LibsDataTrackingSettings_Factory(contextProvider, performanceProvider, firebaseCrashlyticsUtilsProvider);
  }

  public static LibsDataTrackingSettings newInstance(Context context,
      PerformanceProvider performanceProvider,
      FirebaseCrashlyticsUtils firebaseCrashlyticsUtils) {
    return new LibsDataTrackingSettings(context, performanceProvider, firebaseCrashlyticsUtils);
  }
}
