/*
 * Supplies TrackingHelperManager instances to Dagger by pulling a Context, a shared-preferences
 * helper, a data-tracking helper and a Crashlytics utility from stored providers. Every get()
 * resolves all four providers eagerly and passes the results to newInstance(), which only calls
 * the constructor. Each get() therefore builds a new manager. This factory caches nothing, so
 * whether dependencies are shared across managers depends on what the providers return.
 */
package com.zendemex.androidapp.tracking;

import android.content.Context;

import com.zendemex.androidapp.platform.util.FirebaseCrashlyticsUtils;
import com.zendemex.storage.SharedPrefsHelper;
import com.zendemex.androidapp.ui.flows.main.settings.datatracking.DataTrackingTrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingHelperManager_Factory implements Factory<TrackingHelperManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<DataTrackingTrackingHelper> trackingHelperProvider;

  private final Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider;

  public TrackingHelperManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<DataTrackingTrackingHelper> trackingHelperProvider,
      Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.firebaseCrashlyticsUtilsProvider = firebaseCrashlyticsUtilsProvider;
  }

  @Override
  public TrackingHelperManager get() {
    // Providers are queried in argument order, so if one throws, the later ones are not called and
    // no manager is built.
    return newInstance(contextProvider.get(), sharedPrefsHelperProvider.get(), trackingHelperProvider.get(), firebaseCrashlyticsUtilsProvider.get());
  }

  public static TrackingHelperManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<DataTrackingTrackingHelper> trackingHelperProvider,
      Provider<FirebaseCrashlyticsUtils> firebaseCrashlyticsUtilsProvider) {
    return new TrackingHelperManager_Factory(contextProvider, sharedPrefsHelperProvider, trackingHelperProvider, firebaseCrashlyticsUtilsProvider);
  }

  public static TrackingHelperManager newInstance(Context context,
      SharedPrefsHelper sharedPrefsHelper, DataTrackingTrackingHelper trackingHelper,
      FirebaseCrashlyticsUtils firebaseCrashlyticsUtils) {
    // Arguments go straight to the constructor in the same order: context, prefs helper, tracking
    // helper, Crashlytics utility.
    return new TrackingHelperManager(context, sharedPrefsHelper, trackingHelper, firebaseCrashlyticsUtils);
  }
}
