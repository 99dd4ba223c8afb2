/*
 * Supplies RecipePreviewInfoUseCase objects to Dagger by combining the three preview step objects
 * and an UpdateSelectedMenuQuantitiesUseCase; the factories for all four sit in this same package.
 * Only providers are stored, so get() is the point where each dependency is resolved, with one
 * instance per provider per call. A caller who already holds the four objects can use
 * newInstance() instead, and create() is the static way to wrap the providers.
 */
package com.zendemex.androidapp.domain.menu.preview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewInfoUseCase_Factory implements Factory<RecipePreviewInfoUseCase> {
  private final Provider<GetPreviewDataStep1> getPreviewDataStep1Provider;

  private final Provider<GetPreviewDataStep2> getPreviewDataStep2Provider;

  private final Provider<GetPreviewDataStep3> getPreviewDataStep3Provider;

  private final Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantityUseCaseProvider;

  public RecipePreviewInfoUseCase_Factory(
      Provider<GetPreviewDataStep1> getPreviewDataStep1Provider,
      Provider<GetPreviewDataStep2> getPreviewDataStep2Provider,
      Provider<GetPreviewDataStep3> getPreviewDataStep3Provider,
      Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantityUseCaseProvider) {
    this.getPreviewDataStep1Provider = getPreviewDataStep1Provider;
    this.getPreviewDataStep2Provider = getPreviewDataStep2Provider;
    this.getPreviewDataStep3Provider = getPreviewDataStep3Provider;
    this.updateSelectedMenuQuantityUseCaseProvider = updateSelectedMenuQuantityUseCaseProvider;
  }

  @Override
  public RecipePreviewInfoUseCase get() {
    // Because Java evaluates arguments left to right, the providers are asked in order: step 1,
    // step 2, step 3, then the quantities use case. If one provider throws, the providers after it
    // are never asked and no RecipePreviewInfoUseCase is built.
    return newInstance(getPreviewDataStep1Provider.get(), getPreviewDataStep2Provider.get(), getPreviewDataStep3Provider.get(), updateSelectedMenuQuantityUseCaseProvider.get());
  }

  public static RecipePreviewInfoUseCase_Factory create(
      Provider<GetPreviewDataStep1> getPreviewDataStep1Provider,
      Provider<GetPreviewDataStep2> getPreviewDataStep2Provider,
      Provider<GetPreviewDataStep3> getPreviewDataStep3Provider,
      Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantityUseCaseProvider) {
    return new RecipePreviewInfoUseCase_Factory(getPreviewDataStep1Provider, getPreviewDataStep2Provider, getPreviewDataStep3Provider, updateSelectedMenuQuantityUseCaseProvider);
  }

  public static RecipePreviewInfoUseCase newInstance(GetPreviewDataStep1 getPreviewDataStep1,
      GetPreviewDataStep2 getPreviewDataStep2, GetPreviewDataStep3 getPreviewDataStep3,
      UpdateSelectedMenuQuantitiesUseCase updateSelectedMenuQuantityUseCase) {
    return new RecipePreviewInfoUseCase(getPreviewDataStep1, getPreviewDataStep2, getPreviewDataStep3, updateSelectedMenuQuantityUseCase);
  }
}
