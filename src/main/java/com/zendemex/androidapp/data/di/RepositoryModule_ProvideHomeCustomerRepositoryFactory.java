/*
 * Produces a HomeCustomerRepository for Dagger from three customer data sources: remote, memory
 * and disk. Each comes from its own provider and is passed in that order to RepositoryModule's
 * provideHomeCustomerRepository. The factory holds only the module and the three providers. get
 * gathers the arguments and delegates to the static helper, which also serves callers that already
 * hold the data sources.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customer.HomeCustomerRepository;
import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource;
import com.zendemex.androidapp.data.customer.datasource.MemoryCustomerDataSource;
import com.zendemex.androidapp.data.customer.datasource.RemoteCustomerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeCustomerRepositoryFactory implements Factory<HomeCustomerRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteCustomerDataSource> remoteDataSourceProvider;

  private final Provider<MemoryCustomerDataSource> memoryDataSourceProvider;

  private final Provider<DiskCustomerDataSource> diskDataSourceProvider;

  public RepositoryModule_ProvideHomeCustomerRepositoryFactory(RepositoryModule module,
      Provider<RemoteCustomerDataSource> remoteDataSourceProvider,
      Provider<MemoryCustomerDataSource> memoryDataSourceProvider,
      Provider<DiskCustomerDataSource> diskDataSourceProvider) {
    // The constructor only stores the providers, without calling them, so construction stays cheap
    // and no data source is resolved before get.
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public HomeCustomerRepository get() {
    // Every get call asks all three providers afresh, in remote, memory, disk order. Whether the
    // resulting repositories share data sources depends on how those providers are scoped.
    return provideHomeCustomerRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), diskDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideHomeCustomerRepositoryFactory create(RepositoryModule module,
      Provider<RemoteCustomerDataSource> remoteDataSourceProvider,
      Provider<MemoryCustomerDataSource> memoryDataSourceProvider,
      Provider<DiskCustomerDataSource> diskDataSourceProvider) {
    return new RepositoryModule_ProvideHomeCustomerRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider, diskDataSourceProvider);
  }

  public static HomeCustomerRepository provideHomeCustomerRepository(RepositoryModule instance,
      RemoteCustomerDataSource remoteDataSource, MemoryCustomerDataSource memoryDataSource,
      DiskCustomerDataSource diskDataSource) {
    // A null repository from the module becomes a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideHomeCustomerRepository(remoteDataSource, memoryDataSource, diskDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
