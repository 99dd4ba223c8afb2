/*
 * Supplies GetRecentRecipesUseCase objects through Dagger's Factory interface, built from two
 * other use cases rather than from repositories: a GetTrendingRecipesUseCase and a
 * GetFavoritesByRecipesUseCase. On each get call both providers are resolved, trending first, and
 * newInstance passes the pair to the use case constructor.
 */
package com.zendemex.domain.recipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentRecipesUseCase_Factory implements Factory<GetRecentRecipesUseCase> {
  private final Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider;

  private final Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider;

  public GetRecentRecipesUseCase_Factory(
      Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider) {
    this.getTrendingRecipesUseCaseProvider = getTrendingRecipesUseCaseProvider;
    this.getFavoritesByRecipesUseCaseProvider = getFavoritesByRecipesUseCaseProvider;
  }

  @Override
  public GetRecentRecipesUseCase get() {
    // If the trending provider throws, the favorites provider is never asked and no use case is
    // built.
    return newInstance(getTrendingRecipesUseCaseProvider.get(), getFavoritesByRecipesUseCaseProvider.get());
  }

  public static GetRecentRecipesUseCase_Factory create(
      Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider) {
    return new GetRecentRecipesUseCase_Factory(getTrendingRecipesUseCaseProvider, getFavoritesByRecipesUseCaseProvider);
  }

  /**
   * The two parameter types differ, so the compiler catches any swap in argument order.
   */
  public static GetRecentRecipesUseCase newInstance(
      GetTrendingRecipesUseCase getTrendingRecipesUseCase,
      GetFavoritesByRecipesUseCase getFavoritesByRecipesUseCase) {
    return new GetRecentRecipesUseCase(getTrendingRecipesUseCase, getFavoritesByRecipesUseCase);
  }
}
