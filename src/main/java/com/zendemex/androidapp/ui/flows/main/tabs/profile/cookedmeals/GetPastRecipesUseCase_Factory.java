/*
 * Builds GetPastRecipesUseCase objects from four Providers, among them the menu repository and use
 * cases for favorites and ratings by recipe. The constructor and create only keep the providers.
 * get() resolves each one once per call and hands the results to newInstance, which invokes the
 * use case constructor. The ratings dependency is the GetRatingsByRecipesUseCase whose
 * construction GetRatingsByRecipesUseCase_Factory describes, and the finished use case is in turn
 * one of CookedMealsPresenter's arguments.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.recipe.GetFavoritesByRecipesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastRecipesUseCase_Factory implements Factory<GetPastRecipesUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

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
    // Resolves the four providers left to right on every call. Whether two results share
    // dependencies therefore depends on the providers, and an exception from any provider stops
    // construction.
    return newInstance(dateTimeUtilsProvider.get(), getFavoritesByRecipesUseCaseProvider.get(), menuRepositoryProvider.get(), getRatingsByRecipesUseCaseProvider.get());
  }

  public static GetPastRecipesUseCase_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetRatingsByRecipesUseCase> getRatingsByRecipesUseCaseProvider) {
    return new GetPastRecipesUseCase_Factory(dateTimeUtilsProvider, getFavoritesByRecipesUseCaseProvider, menuRepositoryProvider, getRatingsByRecipesUseCaseProvider);
  }

  /**
   * Builds the use case from objects the caller already holds, touching no provider.
   */
  public static GetPastRecipesUseCase newInstance(DateTimeUtils dateTimeUtils,
      GetFavoritesByRecipesUseCase getFavoritesByRecipesUseCase, MenuRepository menuRepository,
      GetRatingsByRecipesUseCase getRatingsByRecipesUseCase) {
    return new GetPastRecipesUseCase(dateTimeUtils, getFavoritesByRecipesUseCase, menuRepository, getRatingsByRecipesUseCase);
  }
}
