/*
 * Supplies a CulinaryFeedbackRepository by taking a remote data source, a memory data source and a
 * RecipeRatingMapper from their providers and handing them to RepositoryModule, which builds the
 * repository. get() resolves the three providers on every call, in the order remote, memory,
 * mapper. It then delegates to the static provideCulinaryFeedbackRepository, so nothing is cached
 * here. The static method can also be used on its own by a caller that already holds the three
 * dependencies, and it rejects a null result from the module.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.culinaryfeedback.datasource.MemoryCulinaryFeedbackDataSource;
import com.zendemex.androidapp.data.culinaryfeedback.datasource.RemoteCulinaryFeedbackDataSource;
import com.zendemex.androidapp.data.culinaryfeedback.datasource.mapper.RecipeRatingMapper;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCulinaryFeedbackRepositoryFactory implements Factory<CulinaryFeedbackRepository> {
  /**
   * Its provideCulinaryFeedbackRepository does the actual construction, and it is kept so that
   * get() can call it each time.
   */
  private final RepositoryModule module;

  private final Provider<RemoteCulinaryFeedbackDataSource> remoteDataSourceProvider;

  private final Provider<MemoryCulinaryFeedbackDataSource> memoryDataSourceProvider;

  private final Provider<RecipeRatingMapper> recipeRatingMapperProvider;

  public RepositoryModule_ProvideCulinaryFeedbackRepositoryFactory(RepositoryModule module,
      Provider<RemoteCulinaryFeedbackDataSource> remoteDataSourceProvider,
      Provider<MemoryCulinaryFeedbackDataSource> memoryDataSourceProvider,
      Provider<RecipeRatingMapper> recipeRatingMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.recipeRatingMapperProvider = recipeRatingMapperProvider;
  }

  @Override
  public CulinaryFeedbackRepository get() {
    // Each call fetches fresh values from all three providers, so whether data sources are shared
    // across repositories depends on how those providers are scoped.
    return provideCulinaryFeedbackRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), recipeRatingMapperProvider.get());
  }

  public static RepositoryModule_ProvideCulinaryFeedbackRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteCulinaryFeedbackDataSource> remoteDataSourceProvider,
      Provider<MemoryCulinaryFeedbackDataSource> memoryDataSourceProvider,
      Provider<RecipeRatingMapper> recipeRatingMapperProvider) {
    return new RepositoryModule_ProvideCulinaryFeedbackRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider, recipeRatingMapperProvider);
  }

  public static CulinaryFeedbackRepository provideCulinaryFeedbackRepository(
      RepositoryModule instance, RemoteCulinaryFeedbackDataSource remoteDataSource,
      MemoryCulinaryFeedbackDataSource memoryDataSource, RecipeRatingMapper recipeRatingMapper) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null; otherwise it passes the repository through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCulinaryFeedbackRepository(remoteDataSource, memoryDataSource, recipeRatingMapper));
  }
}
