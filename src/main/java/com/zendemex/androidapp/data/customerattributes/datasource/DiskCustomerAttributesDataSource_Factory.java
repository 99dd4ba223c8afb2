/*
 * Supplies DiskCustomerAttributesDataSource objects to Dagger, each built around a
 * SharedPrefsHelper. get resolves the helper from the stored provider and passes it to
 * newInstance, while create only wraps a provider in a new factory.
 */
package com.zendemex.androidapp.data.customerattributes.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCustomerAttributesDataSource_Factory implements Factory<DiskCustomerAttributesDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskCustomerAttributesDataSource_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskCustomerAttributesDataSource get() {
    // The helper is resolved on every call, so each get yields a separate data source, and any
    // sharing of storage comes from the helper binding's scope.
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskCustomerAttributesDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DiskCustomerAttributesDataSource_Factory(sharedPrefsHelperProvider);
  }

  /**
   * Direct construction path for callers that already have a SharedPrefsHelper and do not need a
   * Provider.
   */
  public static DiskCustomerAttributesDataSource newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new DiskCustomerAttributesDataSource(sharedPrefsHelper);
  }
}
