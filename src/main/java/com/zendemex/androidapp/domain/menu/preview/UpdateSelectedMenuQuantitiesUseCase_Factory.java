/*
 * Supplies UpdateSelectedMenuQuantitiesUseCase objects to Dagger from a MealSelector, a
 * NewQuantityMapper and an IsNewMealSelectionEnabledUseCase. GetPreviewDataStep2 also depends on
 * the IsNewMealSelectionEnabledUseCase type, and RecipePreviewInfoUseCase depends on the object
 * this factory builds. Providers are stored as given and resolved only inside get(), one instance
 * each per call, then handed to newInstance().
 */
package com.zendemex.androidapp.domain.menu.preview;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.NewQuantityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSelectedMenuQuantitiesUseCase_Factory implements Factory<UpdateSelectedMenuQuantitiesUseCase> {
  private final Provider<MealSelector> mealSelectorProvider;

  private final Provider<NewQuantityMapper> newQuantityMapperProvider;

  private final Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider;

  /**
   * No provider is checked for null here; a null one shows up as a NullPointerException on the
   * first get().
   */
  public UpdateSelectedMenuQuantitiesUseCase_Factory(
      Provider<MealSelector> mealSelectorProvider,
      Provider<NewQuantityMapper> newQuantityMapperProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    this.mealSelectorProvider = mealSelectorProvider;
    this.newQuantityMapperProvider = newQuantityMapperProvider;
    this.isNewMealSelectionEnabledUseCaseProvider = isNewMealSelectionEnabledUseCaseProvider;
  }

  @Override
  public UpdateSelectedMenuQuantitiesUseCase get() {
    // Because arguments are evaluated left to right, the meal selector is fetched first and the
    // feature check last.
    return newInstance(mealSelectorProvider.get(), newQuantityMapperProvider.get(), isNewMealSelectionEnabledUseCaseProvider.get());
  }

  public static UpdateSelectedMenuQuantitiesUseCase_Factory create(
      Provider<MealSelector> mealSelectorProvider,
      Provider<NewQuantityMapper> newQuantityMapperProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    return new UpdateSelectedMenuQuantitiesUseCase_Factory(mealSelectorProvider, newQuantityMapperProvider, isNewMealSelectionEnabledUseCaseProvider);
  }

  public static UpdateSelectedMenuQuantitiesUseCase newInstance(MealSelector mealSelector,
      NewQuantityMapper newQuantityMapper,
      IsNewMealSelectionEnabledUseCase isNewMealSelectionEnabledUseCase) {
    return new UpdateSelectedMenuQuantitiesUseCase(mealSelector, newQuantityMapper, isNewMealSelectionEnabledUseCase);
  }
}
