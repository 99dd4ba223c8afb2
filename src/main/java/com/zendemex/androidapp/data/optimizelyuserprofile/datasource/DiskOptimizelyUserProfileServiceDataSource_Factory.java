/*
 * Dagger Factory that creates DiskOptimizelyUserProfileServiceDataSource from a SharedPrefsHelper.
 * The Provider is stored at construction and read lazily: no helper is requested until get runs,
 * and each get then routes through newInstance to the constructor.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskOptimizelyUserProfileServiceDataSource_Factory implements Factory<DiskOptimizelyUserProfileServiceDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskOptimizelyUserProfileServiceDataSource_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskOptimizelyUserProfileServiceDataSource get() {
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskOptimizelyUserProfileServiceDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DiskOptimizelyUserProfileServiceDataSource_Factory(sharedPrefsHelperProvider);
  }

  /**
   * Static entry point for callers that already hold a SharedPrefsHelper; it passes the helper
   * straight to the constructor.
   */
  public static DiskOptimizelyUserProfileServiceDataSource newInstance(
      SharedPrefsHelper sharedPrefsHelper) {
    return new DiskOptimizelyUserProfileServiceDataSource(sharedPrefsHelper);
  }
}
