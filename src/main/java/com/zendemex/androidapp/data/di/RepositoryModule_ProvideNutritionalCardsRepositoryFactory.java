/*
 * Provides the NutritionalCardsRepository by having RepositoryModule combine a remote and a memory
 * nutritional-cards data source. The factory stores the module and both providers. Each get()
 * resolves remote, then memory, and forwards them to the static provideNutritionalCardsRepository.
 * That method calls the module and, through Preconditions.checkNotNullFromProvides, throws
 * NullPointerException rather than return null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.nutritionalcards.datasource.MemoryNutritionalCardsDataSource;
import com.zendemex.androidapp.data.nutritionalcards.datasource.RemoteNutritionalCardsDataSource;
import com.zendemex.domain.recipe.repository.nutritional.NutritionalCardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNutritionalCardsRepositoryFactory implements Factory<NutritionalCardsRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteNutritionalCardsDataSource> remoteDataSourceProvider;

  private final Provider<MemoryNutritionalCardsDataSource> memoryDataSourceProvider;

  public RepositoryModule_ProvideNutritionalCardsRepositoryFactory(RepositoryModule module,
      Provider<RemoteNutritionalCardsDataSource> remoteDataSourceProvider,
      Provider<MemoryNutritionalCardsDataSource> memoryDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public NutritionalCardsRepository get() {
    // Nothing is cached, so two get() calls mean two module invocations, each with freshly
    // resolved data sources.
    return provideNutritionalCardsRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideNutritionalCardsRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteNutritionalCardsDataSource> remoteDataSourceProvider,
      Provider<MemoryNutritionalCardsDataSource> memoryDataSourceProvider) {
    return new RepositoryModule_ProvideNutritionalCardsRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Being static, it lets a caller that already holds both data sources build the repository
   * without a factory instance.
   */
  public static NutritionalCardsRepository provideNutritionalCardsRepository(RepositoryModule instance,
      RemoteNutritionalCardsDataSource remoteDataSource,
      MemoryNutritionalCardsDataSource memoryDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideNutritionalCardsRepository(remoteDataSource, memoryDataSource));
  }
}
