/*
 * Supplies a DiskCustomerDataSource by passing the SharedPrefsHelper from its provider to
 * RepositoryModule.provideDiskCustomerDataSource. The helper is looked up on each get(). The
 * static provideDiskCustomerDataSource throws if the module yields null instead of a data source.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDiskCustomerDataSourceFactory implements Factory<DiskCustomerDataSource> {
  private final RepositoryModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public RepositoryModule_ProvideDiskCustomerDataSourceFactory(RepositoryModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.module = module;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public DiskCustomerDataSource get() {
    // No instance is remembered, so each call goes back through the module with whatever the
    // SharedPrefsHelper provider returns at that moment.
    return provideDiskCustomerDataSource(module, sharedPrefsHelperProvider.get());
  }

  public static RepositoryModule_ProvideDiskCustomerDataSourceFactory create(
      RepositoryModule module, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new RepositoryModule_ProvideDiskCustomerDataSourceFactory(module, sharedPrefsHelperProvider);
  }

  public static DiskCustomerDataSource provideDiskCustomerDataSource(RepositoryModule instance,
      SharedPrefsHelper sharedPrefsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiskCustomerDataSource(sharedPrefsHelper));
  }
}
