/*
 * Builds a FilterContentRepository from a single in-memory filter-content data source. get()
 * resolves that source and hands it to the RepositoryModule. The static helper performs the module
 * call and rejects a null result. No repository is cached in this factory.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.MemoryFilterContentDataSource;
import com.zendemex.domain.menu.repository.FilterContentRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFilterContentRepositoryFactory implements Provider<FilterContentRepository> {
  private final RepositoryModule module;

  private final Provider<MemoryFilterContentDataSource> memoryFilterContentDataSourceProvider;

  public RepositoryModule_ProvideFilterContentRepositoryFactory(RepositoryModule module,
      Provider<MemoryFilterContentDataSource> memoryFilterContentDataSourceProvider) {
    this.module = module;
    this.memoryFilterContentDataSourceProvider = memoryFilterContentDataSourceProvider;
  }

  @Override
  public FilterContentRepository get() {
    // Resolving the data source here, rather than in the constructor, defers its creation until a
    // repository is needed.
    return provideFilterContentRepository(module, memoryFilterContentDataSourceProvider.get());
  }

  public static FilterContentRepository provideFilterContentRepository(RepositoryModule instance,
      MemoryFilterContentDataSource memoryFilterContentDataSource) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterContentRepository(memoryFilterContentDataSource));
  }
}
