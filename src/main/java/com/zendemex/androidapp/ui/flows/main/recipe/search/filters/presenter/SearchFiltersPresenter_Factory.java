/*
 * Builds SearchFiltersPresenter objects for Dagger from ten dependencies, each kept behind its own
 * Provider field. create() and the constructor only store the providers. get() resolves all ten in
 * the presenter's parameter order and passes them to newInstance(), the only place that calls the
 * presenter constructor. Adding or removing a presenter dependency therefore means changing the
 * fields, the constructor, create(), get() and newInstance() alike.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.recipe.repository.RecipeRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiltersPresenter_Factory implements Factory<SearchFiltersPresenter> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  /**
   * MultiFilterSelectionMapper has no dependencies of its own, yet its provider is still resolved
   * on every get() like the others.
   */
  private final Provider<MultiFilterSelectionMapper> multiFilterSelectionMapperProvider;

  private final Provider<SearchFiltersTrackingHelper> trackingHelperProvider;

  /**
   * This provider and the next three each supply one filter-category type, so every presenter
   * receives one object of each of the four categories.
   */
  private final Provider<CookingTimeFilterCategory> cookingTimeFilterCategoryProvider;

  private final Provider<EnergyFilterCategory> energyFilterCategoryProvider;

  private final Provider<IngredientsFilterCategory> ingredientsFilterCategoryProvider;

  private final Provider<CuisinesFilterCategory> cuisinesFilterCategoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * Stores the providers only; nothing is resolved here, so creating the factory does not yet
   * create any dependency.
   */
  public SearchFiltersPresenter_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<MultiFilterSelectionMapper> multiFilterSelectionMapperProvider,
      Provider<SearchFiltersTrackingHelper> trackingHelperProvider,
      Provider<CookingTimeFilterCategory> cookingTimeFilterCategoryProvider,
      Provider<EnergyFilterCategory> energyFilterCategoryProvider,
      Provider<IngredientsFilterCategory> ingredientsFilterCategoryProvider,
      Provider<CuisinesFilterCategory> cuisinesFilterCategoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.multiFilterSelectionMapperProvider = multiFilterSelectionMapperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.cookingTimeFilterCategoryProvider = cookingTimeFilterCategoryProvider;
    this.energyFilterCategoryProvider = energyFilterCategoryProvider;
    this.ingredientsFilterCategoryProvider = ingredientsFilterCategoryProvider;
    this.cuisinesFilterCategoryProvider = cuisinesFilterCategoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public SearchFiltersPresenter get() {
    // Providers are called left to right. If one throws, the exception reaches the caller of get()
    // before newInstance() runs, and no partly built presenter is returned.
    return newInstance(recipeRepositoryProvider.get(), multiFilterSelectionMapperProvider.get(), trackingHelperProvider.get(), cookingTimeFilterCategoryProvider.get(), energyFilterCategoryProvider.get(), ingredientsFilterCategoryProvider.get(), cuisinesFilterCategoryProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get(), errorHandleUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order. It does no
   * checks, so a null provider only shows up as an exception when get() calls it.
   */
  public static SearchFiltersPresenter_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<MultiFilterSelectionMapper> multiFilterSelectionMapperProvider,
      Provider<SearchFiltersTrackingHelper> trackingHelperProvider,
      Provider<CookingTimeFilterCategory> cookingTimeFilterCategoryProvider,
      Provider<EnergyFilterCategory> energyFilterCategoryProvider,
      Provider<IngredientsFilterCategory> ingredientsFilterCategoryProvider,
      Provider<CuisinesFilterCategory> cuisinesFilterCategoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new SearchFiltersPresenter_Factory(recipeRepositoryProvider, multiFilterSelectionMapperProvider, trackingHelperProvider, cookingTimeFilterCategoryProvider, energyFilterCategoryProvider, ingredientsFilterCategoryProvider, cuisinesFilterCategoryProvider, configurationRepositoryProvider, universalToggleProvider, errorHandleUtilsProvider);
  }

  /**
   * Takes already-resolved dependencies, so a presenter can be built without any Provider, for
   * example from hand-made objects. It passes them to the constructor unchanged and in the same
   * order.
   */
  public static SearchFiltersPresenter newInstance(RecipeRepository recipeRepository,
      MultiFilterSelectionMapper multiFilterSelectionMapper,
      SearchFiltersTrackingHelper trackingHelper,
      CookingTimeFilterCategory cookingTimeFilterCategory,
      EnergyFilterCategory energyFilterCategory,
      IngredientsFilterCategory ingredientsFilterCategory,
      CuisinesFilterCategory cuisinesFilterCategory,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      ErrorHandleUtils errorHandleUtils) {
    return new SearchFiltersPresenter(recipeRepository, multiFilterSelectionMapper, trackingHelper, cookingTimeFilterCategory, energyFilterCategory, ingredientsFilterCategory, cuisinesFilterCategory, configurationRepository, universalToggle, errorHandleUtils);
  }
}
