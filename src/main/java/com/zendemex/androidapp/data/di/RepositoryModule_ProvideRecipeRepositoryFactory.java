/*
 * Builds the RecipeRepository for dependency injection by handing seven inputs to
 * RepositoryModule.provideRecipeRepository. The inputs are the remote, disk and in-memory recipe
 * data sources, the in-memory culinary feedback source and three recipe mappers. The factory holds
 * Providers rather than instances, so nothing is resolved until get() runs. The static
 * provideRecipeRepository lets callers that already hold resolved instances skip the Providers
 * while keeping the same null check.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.culinaryfeedback.datasource.MemoryCulinaryFeedbackDataSource;
import com.zendemex.androidapp.data.recipes.datasource.DiskRecipeDataSource;
import com.zendemex.androidapp.data.recipes.datasource.MemoryRecipeDataSource;
import com.zendemex.androidapp.data.recipes.datasource.RemoteRecipeDataSource;
import com.zendemex.androidapp.data.recipes.mapper.RecipeIngredientFamilyMapper;
import com.zendemex.androidapp.data.recipes.mapper.RecipeMapper;
import com.zendemex.androidapp.data.recipes.mapper.RecipeSuggestionMapper;
import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecipeRepositoryFactory implements Factory<RecipeRepository> {
  /**
   * Module instance whose provideRecipeRepository method does the actual construction; the factory
   * only gathers its arguments.
   */
  private final RepositoryModule module;

  /**
   * Each dependency is kept as a Provider and asked for a value only inside get(), so creating
   * this factory builds no data source or mapper.
   */
  private final Provider<RemoteRecipeDataSource> remoteDataSourceProvider;

  private final Provider<DiskRecipeDataSource> diskDataSourceProvider;

  private final Provider<MemoryRecipeDataSource> memoryDataSourceProvider;

  private final Provider<MemoryCulinaryFeedbackDataSource> memoryCulinaryFeedbackDataSourceProvider;

  private final Provider<RecipeSuggestionMapper> recipeSuggestionMapperProvider;

  private final Provider<RecipeIngredientFamilyMapper> recipeIngredientFamilyMapperProvider;

  private final Provider<RecipeMapper> recipeMapperProvider;

  public RepositoryModule_ProvideRecipeRepositoryFactory(RepositoryModule module,
      Provider<RemoteRecipeDataSource> remoteDataSourceProvider,
      Provider<DiskRecipeDataSource> diskDataSourceProvider,
      Provider<MemoryRecipeDataSource> memoryDataSourceProvider,
      Provider<MemoryCulinaryFeedbackDataSource> memoryCulinaryFeedbackDataSourceProvider,
      Provider<RecipeSuggestionMapper> recipeSuggestionMapperProvider,
      Provider<RecipeIngredientFamilyMapper> recipeIngredientFamilyMapperProvider,
      Provider<RecipeMapper> recipeMapperProvider) {
    // Only stores references; no Provider is invoked here, and no argument is checked for null at
    // this point.
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.memoryCulinaryFeedbackDataSourceProvider = memoryCulinaryFeedbackDataSourceProvider;
    this.recipeSuggestionMapperProvider = recipeSuggestionMapperProvider;
    this.recipeIngredientFamilyMapperProvider = recipeIngredientFamilyMapperProvider;
    this.recipeMapperProvider = recipeMapperProvider;
  }

  @Override
  public RecipeRepository get() {
    // Each call resolves all seven Providers, evaluated left to right in argument order, then
    // delegates. Nothing is cached here, so two get() calls run the module method twice.
    return provideRecipeRepository(module, remoteDataSourceProvider.get(), diskDataSourceProvider.get(), memoryDataSourceProvider.get(), memoryCulinaryFeedbackDataSourceProvider.get(), recipeSuggestionMapperProvider.get(), recipeIngredientFamilyMapperProvider.get(), recipeMapperProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor and takes the same arguments in the
   * same order.
   */
  public static RepositoryModule_ProvideRecipeRepositoryFactory create(RepositoryModule module,
      Provider<RemoteRecipeDataSource> remoteDataSourceProvider,
      Provider<DiskRecipeDataSource> diskDataSourceProvider,
      Provider<MemoryRecipeDataSource> memoryDataSourceProvider,
      Provider<MemoryCulinaryFeedbackDataSource> memoryCulinaryFeedbackDataSourceProvider,
      Provider<RecipeSuggestionMapper> recipeSuggestionMapperProvider,
      Provider<RecipeIngredientFamilyMapper> recipeIngredientFamilyMapperProvider,
      Provider<RecipeMapper> recipeMapperProvider) {
    return new RepositoryModule_ProvideRecipeRepositoryFactory(module, remoteDataSourceProvider, diskDataSourceProvider, memoryDataSourceProvider, memoryCulinaryFeedbackDataSourceProvider, recipeSuggestionMapperProvider, recipeIngredientFamilyMapperProvider, recipeMapperProvider);
  }

  /**
   * Arguments are positional and must follow the module method's order: remote, disk, memory,
   * culinary feedback, suggestion mapper, ingredient family mapper, recipe mapper. Swapping two
   * arguments of the same type would compile but wire the wrong object.
   */
  public static RecipeRepository provideRecipeRepository(RepositoryModule instance,
      RemoteRecipeDataSource remoteDataSource, DiskRecipeDataSource diskDataSource,
      MemoryRecipeDataSource memoryDataSource,
      MemoryCulinaryFeedbackDataSource memoryCulinaryFeedbackDataSource,
      RecipeSuggestionMapper recipeSuggestionMapper,
      RecipeIngredientFamilyMapper recipeIngredientFamilyMapper, RecipeMapper recipeMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeRepository(remoteDataSource, diskDataSource, memoryDataSource, memoryCulinaryFeedbackDataSource, recipeSuggestionMapper, recipeIngredientFamilyMapper, recipeMapper));
  }
}
