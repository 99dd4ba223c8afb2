/*
 * Builds a FutureMenuRepository from a RemoteMenuDataSource and a FutureMenuDomainMapper. get()
 * resolves both providers and passes them, with the RepositoryModule, to the static helper. The
 * helper calls the module and rejects a null result. The repository type comes from a different
 * package than the data source and mapper, so this factory joins the two.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource;
import com.zendemex.androidapp.data.menu.mapper.FutureMenuDomainMapper;
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFutureMenuRepositoryFactory implements Provider<FutureMenuRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteMenuDataSource> remoteMenuDataSourceProvider;

  private final Provider<FutureMenuDomainMapper> futureMenuDomainMapperProvider;

  public RepositoryModule_ProvideFutureMenuRepositoryFactory(RepositoryModule module, Provider<RemoteMenuDataSource> remoteMenuDataSourceProvider, Provider<FutureMenuDomainMapper> futureMenuDomainMapperProvider) {
    this.module = module;
    this.remoteMenuDataSourceProvider = remoteMenuDataSourceProvider;
    this.futureMenuDomainMapperProvider = futureMenuDomainMapperProvider;
  }

  @Override
  public FutureMenuRepository get() {
    // The remote source is resolved before the mapper. Both are fetched anew on each call, since
    // the factory caches nothing.
    return provideFutureMenuRepository(module, remoteMenuDataSourceProvider.get(), futureMenuDomainMapperProvider.get());
  }

  public static FutureMenuRepository provideFutureMenuRepository(RepositoryModule instance,
      RemoteMenuDataSource remoteMenuDataSource, FutureMenuDomainMapper futureMenuDomainMapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFutureMenuRepository(remoteMenuDataSource, futureMenuDomainMapper));
  }
}
