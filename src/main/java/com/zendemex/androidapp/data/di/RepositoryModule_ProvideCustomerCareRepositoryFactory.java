/*
 * Hands RepositoryModule a RemoteCustomerCareDataSource, taken from its provider on each get(),
 * and returns the CustomerCareRepository the module builds from it. create() and the constructor
 * only store the module and the provider. The static provideCustomerCareRepository does the work
 * and refuses a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customercare.datasource.RemoteCustomerCareDataSource;
import com.zendemex.domain.customercare.CustomerCareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerCareRepositoryFactory implements Factory<CustomerCareRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteCustomerCareDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideCustomerCareRepositoryFactory(RepositoryModule module,
      Provider<RemoteCustomerCareDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CustomerCareRepository get() {
    // No result is kept, so every get() asks the provider again and has the module build the
    // repository anew.
    return provideCustomerCareRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideCustomerCareRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteCustomerCareDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideCustomerCareRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static CustomerCareRepository provideCustomerCareRepository(RepositoryModule instance,
      RemoteCustomerCareDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCareRepository(remoteDataSource));
  }
}
