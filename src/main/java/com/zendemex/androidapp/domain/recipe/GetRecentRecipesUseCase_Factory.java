/*
 * Supplies GetRecentRecipesUseCase instances built on top of two other use cases, the
 * trending-recipes one and the favorites-by-recipes one. Both are held as providers and resolved
 * only inside get, which forwards them to newInstance. Every get therefore constructs a new use
 * case, and any work the providers do to build their own values happens at that moment.
 */
package com.zendemex.androidapp.domain.recipe;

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
    // Trending is resolved before favorites because Java evaluates the arguments left to right.
    return newInstance(getTrendingRecipesUseCaseProvider.get(), getFavoritesByRecipesUseCaseProvider.get());
  }

  public static GetRecentRecipesUseCase_Factory create(
      Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider) {
    return new GetRecentRecipesUseCase_Factory(getTrendingRecipesUseCaseProvider, getFavoritesByRecipesUseCaseProvider);
  }

  public static GetRecentRecipesUseCase newInstance(
      GetTrendingRecipesUseCase getTrendingRecipesUseCase,
      GetFavoritesByRecipesUseCase getFavoritesByRecipesUseCase) {
    return new GetRecentRecipesUseCase(getTrendingRecipesUseCase, getFavoritesByRecipesUseCase);
  }
}
