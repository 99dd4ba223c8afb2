package com.zendemex.auth.repository.api.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DiskAccessTokenDatasource from the shared preferences helper on each get().
 */
public final class DiskAccessTokenDatasource_Factory implements Factory<DiskAccessTokenDatasource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskAccessTokenDatasource_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskAccessTokenDatasource get() {
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskAccessTokenDatasource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DiskAccessTokenDatasource_Factory(sharedPrefsHelperProvider);
  }

  /**
   * Static entry for building the datasource without a provider.
   */
  public static DiskAccessTokenDatasource newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new DiskAccessTokenDatasource(sharedPrefsHelper);
  }
}
