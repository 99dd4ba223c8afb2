/*
 * Supplies TrackingDataCollector instances built around a SharedPrefsHelper. The constructor and
 * create() store the helper's provider; get() fetches the helper and passes it to newInstance,
 * which invokes the collector's constructor.
 */
package com.zendemex.tracking;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingDataCollector_Factory implements Factory<TrackingDataCollector> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public TrackingDataCollector_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public TrackingDataCollector get() {
    // A new collector results from every call, and the helper is fetched again each time.
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static TrackingDataCollector_Factory create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new TrackingDataCollector_Factory(sharedPrefsHelperProvider);
  }

  public static TrackingDataCollector newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new TrackingDataCollector(sharedPrefsHelper);
  }
}
