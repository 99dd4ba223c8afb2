/*
 * Builds DiskMessageDataSource objects backed by a SharedPrefsHelper. get obtains the helper from
 * the stored Dagger provider on every call and passes it through newInstance to the constructor.
 * create builds the factory from that provider.
 */
package com.zendemex.androidapp.data.message.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskMessageDataSource_Factory implements Factory<DiskMessageDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskMessageDataSource_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskMessageDataSource get() {
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskMessageDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DiskMessageDataSource_Factory(sharedPrefsHelperProvider);
  }

  /**
   * Direct construction path used by get, and also usable by code that already holds a
   * SharedPrefsHelper.
   */
  public static DiskMessageDataSource newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new DiskMessageDataSource(sharedPrefsHelper);
  }
}
