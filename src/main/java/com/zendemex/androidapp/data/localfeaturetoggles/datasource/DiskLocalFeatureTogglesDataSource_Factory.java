/*
 * Dagger Factory for DiskLocalFeatureTogglesDataSource, whose only dependency is a
 * SharedPrefsHelper. create wraps a Provider once; each later get asks that Provider for a helper
 * and passes it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.data.localfeaturetoggles.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskLocalFeatureTogglesDataSource_Factory implements Factory<DiskLocalFeatureTogglesDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskLocalFeatureTogglesDataSource_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskLocalFeatureTogglesDataSource get() {
    // Nothing is cached here, so two get calls give two distinct data source objects.
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskLocalFeatureTogglesDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DiskLocalFeatureTogglesDataSource_Factory(sharedPrefsHelperProvider);
  }

  public static DiskLocalFeatureTogglesDataSource newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new DiskLocalFeatureTogglesDataSource(sharedPrefsHelper);
  }
}
