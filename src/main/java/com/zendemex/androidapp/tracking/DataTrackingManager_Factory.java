/*
 * Dagger Factory for DataTrackingManager, built from three providers: a shared-preferences helper,
 * analytics tracking settings and LibsDataTrackingSettings. The constructor only stores the
 * providers; get() asks each one for its value in that order and passes them to newInstance, which
 * calls the DataTrackingManager constructor, so each get() returns a new manager. create is the
 * static entry point for wiring, and newInstance lets callers build a manager from ready values.
 */
package com.zendemex.androidapp.tracking;

import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.tracking.AnalyticsTrackingSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataTrackingManager_Factory implements Factory<DataTrackingManager> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AnalyticsTrackingSettings> analyticsTrackingSettingsProvider;

  private final Provider<LibsDataTrackingSettings> libsDataTrackingSettingsProvider;

  public DataTrackingManager_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AnalyticsTrackingSettings> analyticsTrackingSettingsProvider,
      Provider<LibsDataTrackingSettings> libsDataTrackingSettingsProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.analyticsTrackingSettingsProvider = analyticsTrackingSettingsProvider;
    this.libsDataTrackingSettingsProvider = libsDataTrackingSettingsProvider;
  }

  @Override
  public DataTrackingManager get() {
    // Providers are resolved on every call and never cached here, so whether the three
    // dependencies are shared between managers depends on how each provider is scoped.
    return newInstance(sharedPrefsHelperProvider.get(), analyticsTrackingSettingsProvider.get(), libsDataTrackingSettingsProvider.get());
  }

  public static DataTrackingManager_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AnalyticsTrackingSettings> analyticsTrackingSettingsProvider,
      Provider<LibsDataTrackingSettings> libsDataTrackingSettingsProvider) {
    return new DataTrackingManager_Factory(sharedPrefsHelperProvider, analyticsTrackingSettingsProvider, libsDataTrackingSettingsProvider);
  }

  public static DataTrackingManager newInstance(SharedPrefsHelper sharedPrefsHelper,
      AnalyticsTrackingSettings analyticsTrackingSettings,
      LibsDataTrackingSettings libsDataTrackingSettings) {
    return new DataTrackingManager(sharedPrefsHelper, analyticsTrackingSettings, libsDataTrackingSettings);
  }
}
