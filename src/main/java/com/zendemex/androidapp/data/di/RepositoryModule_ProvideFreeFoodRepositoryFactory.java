/*
 * Builds a FreeFoodRepository from disk, in-memory and remote free-food data sources plus a
 * FreeFoodMapper. get() resolves each of the four providers and passes the values, with the
 * RepositoryModule, to the static helper. The helper calls the module and rejects a null result.
 * The factory keeps no result, so every get() resolves all four providers again.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.freefood.FreeFoodMapper;
import com.zendemex.androidapp.data.freefood.datasource.DiskFreeFoodDataSource;
import com.zendemex.androidapp.data.freefood.datasource.MemoryFreeFoodDataSource;
import com.zendemex.androidapp.data.freefood.datasource.RemoteFreeFoodDataSource;
import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFreeFoodRepositoryFactory implements Provider<FreeFoodRepository> {
  private final RepositoryModule module;

  private final Provider<DiskFreeFoodDataSource> diskFreeFoodDataSourceProvider;

  private final Provider<MemoryFreeFoodDataSource> memoryFreeFoodDataSourceProvider;

  private final Provider<RemoteFreeFoodDataSource> remoteFreeFoodDataSourceProvider;

  private final Provider<FreeFoodMapper> mapperProvider;

  /**
   * Only stores the providers; none is resolved before get().
   */
  public RepositoryModule_ProvideFreeFoodRepositoryFactory(RepositoryModule module, Provider<DiskFreeFoodDataSource> diskFreeFoodDataSourceProvider, Provider<MemoryFreeFoodDataSource> memoryFreeFoodDataSourceProvider, Provider<RemoteFreeFoodDataSource> remoteFreeFoodDataSourceProvider, Provider<FreeFoodMapper> mapperProvider) {
    this.module = module;
    this.diskFreeFoodDataSourceProvider = diskFreeFoodDataSourceProvider;
    this.memoryFreeFoodDataSourceProvider = memoryFreeFoodDataSourceProvider;
    this.remoteFreeFoodDataSourceProvider = remoteFreeFoodDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FreeFoodRepository get() {
    // Left-to-right evaluation resolves disk, then memory, then remote, then the mapper. If a
    // provider throws, the later ones are not asked.
    return provideFreeFoodRepository(module, diskFreeFoodDataSourceProvider.get(), memoryFreeFoodDataSourceProvider.get(), remoteFreeFoodDataSourceProvider.get(), mapperProvider.get());
  }

  /**
   * The three data sources are distinct types, so the compiler keeps their order consistent with
   * the module method.
   */
  public static FreeFoodRepository provideFreeFoodRepository(RepositoryModule instance,
      DiskFreeFoodDataSource diskFreeFoodDataSource,
      MemoryFreeFoodDataSource memoryFreeFoodDataSource,
      RemoteFreeFoodDataSource remoteFreeFoodDataSource, FreeFoodMapper mapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeFoodRepository(diskFreeFoodDataSource, memoryFreeFoodDataSource, remoteFreeFoodDataSource, mapper));
  }
}
