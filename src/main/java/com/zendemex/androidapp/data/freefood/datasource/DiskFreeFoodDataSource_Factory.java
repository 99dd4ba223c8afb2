/*
 * Builds DiskFreeFoodDataSource objects for dependency injection. The factory keeps a
 * SharedPrefsHelper provider, and each get call asks that provider for a helper and passes it to
 * newInstance, which constructs a new data source.
 */
package com.zendemex.androidapp.data.freefood.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskFreeFoodDataSource_Factory implements Factory<DiskFreeFoodDataSource> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DiskFreeFoodDataSource_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskFreeFoodDataSource get() {
    return newInstance(sharedPrefsHelperProvider.get());
  }

  public static DiskFreeFoodDataSource_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    // Unlike the argument-free factories, create returns a new factory on every call, since each
    // factory holds its own provider.
    return new DiskFreeFoodDataSource_Factory(sharedPrefsHelperProvider);
  }

  public static DiskFreeFoodDataSource newInstance(SharedPrefsHelper sharedPrefsHelper) {
    return new DiskFreeFoodDataSource(sharedPrefsHelper);
  }
}
