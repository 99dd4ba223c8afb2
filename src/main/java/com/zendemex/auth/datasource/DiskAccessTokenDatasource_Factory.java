/*
 * Dagger factory that builds a DiskAccessTokenDatasource from a SharedPrefsHelper provider. Each
 * get asks the provider for a helper and constructs a new data source with it.
 */
package com.zendemex.auth.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskAccessTokenDatasource_Factory implements Factory<DiskAccessTokenDatasource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskAccessTokenDatasource_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskAccessTokenDatasource get() {
    // The provider is queried on every call, so scoping of the helper is decided by the provider.
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskAccessTokenDatasource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DiskAccessTokenDatasource_Factory(sharedPrefsHelperProvider);
  }

  /**
   * Static path for callers that already hold a helper and need no provider.
   */
  public static DiskAccessTokenDatasource newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new DiskAccessTokenDatasource(sharedPrefsHelper);
  }
}
