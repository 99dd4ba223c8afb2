/*
 * Supplies GetPastRecipesUseCase instances wired to date-time utilities, the favorites and ratings
 * use cases and a menu repository. Each dependency has its own provider field. get asks every
 * provider for a value in declaration order and forwards the results to newInstance, which invokes
 * the use case constructor. Nothing is cached, so each get yields a new object.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.domain.repository.MenuRepository;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastRecipesUseCase_Factory implements Factory<GetPastRecipesUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Held as a provider rather than an instance, so the favorites use case is obtained only when
   * get runs, not when this factory is built.
   */
  private final Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetRatingsByRecipesUseCase> getRatingsByRecipesUseCaseProvider;

  public GetPastRecipesUseCase_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetRatingsByRecipesUseCase> getRatingsByRecipesUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getFavoritesByRecipesUseCaseProvider = getFavoritesByRecipesUseCaseProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getRatingsByRecipesUseCaseProvider = getRatingsByRecipesUseCaseProvider;
  }

  @Override
  public GetPastRecipesUseCase get() {
    // A null provider passed to the constructor or to create is not detected earlier. It fails
    // here with a NullPointerException when it is dereferenced.
    return newInstance(dateTimeUtilsProvider.get(), getFavoritesByRecipesUseCaseProvider.get(), menuRepositoryProvider.get(), getRatingsByRecipesUseCaseProvider.get());
  }

  public static GetPastRecipesUseCase_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetRatingsByRecipesUseCase> getRatingsByRecipesUseCaseProvider) {
    return new GetPastRecipesUseCase_Factory(dateTimeUtilsProvider, getFavoritesByRecipesUseCaseProvider, menuRepositoryProvider, getRatingsByRecipesUseCaseProvider);
  }

  public static GetPastRecipesUseCase newInstance(DateTimeUtils dateTimeUtils,
      GetFavoritesByRecipesUseCase getFavoritesByRecipesUseCase, MenuRepository menuRepository,
      GetRatingsByRecipesUseCase getRatingsByRecipesUseCase) {
    // Bypasses the providers for callers already holding all four dependencies.
    return new GetPastRecipesUseCase(dateTimeUtils, getFavoritesByRecipesUseCase, menuRepository, getRatingsByRecipesUseCase);
  }
}
