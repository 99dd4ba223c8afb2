/*
 * Builds a SeasonalProductsRepository by passing three dependencies to
 * SeasonalBoxDataModule.provideLoyaltyChallengeRepository: an in-memory data source, a remote data
 * source and a product-families mapper. get() pulls all three from their providers and invokes the
 * module method anew on each call. The module instance is fixed at construction.
 */
package com.zendemex.features.seasonalbox.di;

import com.zendemex.features.seasonalbox.data.datasource.memory.MemorySeasonalProductsDataSource;
import com.zendemex.features.seasonalbox.data.datasource.remote.RemoteSeasonalProductsDataSource;
import com.zendemex.features.seasonalbox.data.mapper.SeasonalBoxProductFamiliesRawMapper;
import com.zendemex.features.seasonalbox.domain.SeasonalProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonalBoxDataModule_ProvideLoyaltyChallengeRepositoryFactory implements Factory<SeasonalProductsRepository> {
  private final SeasonalBoxDataModule instance;

  private final Provider<MemorySeasonalProductsDataSource> memoryDataSourceProvider;

  private final Provider<RemoteSeasonalProductsDataSource> remoteDataSourceProvider;

  private final Provider<SeasonalBoxProductFamiliesRawMapper> mapperProvider;

  public SeasonalBoxDataModule_ProvideLoyaltyChallengeRepositoryFactory(SeasonalBoxDataModule instance,
      Provider<MemorySeasonalProductsDataSource> memoryDataSourceProvider,
      Provider<RemoteSeasonalProductsDataSource> remoteDataSourceProvider,
      Provider<SeasonalBoxProductFamiliesRawMapper> mapperProvider) {
    this.instance = instance;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Providers are read in argument order: memory source, then remote source, then mapper. The
   * repository returned is whatever the module method produces, and it is never null.
   */
  @Override
  public SeasonalProductsRepository get() {
    return provideLoyaltyChallengeRepository(instance, memoryDataSourceProvider.get(), remoteDataSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Throws a NullPointerException if the module method yields null instead of a repository.
   */
  public static SeasonalProductsRepository provideLoyaltyChallengeRepository(
      SeasonalBoxDataModule instance, MemorySeasonalProductsDataSource memoryDataSource,
      RemoteSeasonalProductsDataSource remoteDataSource, SeasonalBoxProductFamiliesRawMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyChallengeRepository(memoryDataSource, remoteDataSource, mapper));
  }
}
