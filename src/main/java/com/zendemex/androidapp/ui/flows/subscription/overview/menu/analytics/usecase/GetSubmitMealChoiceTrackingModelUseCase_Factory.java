/*
 * Builds GetSubmitMealChoiceTrackingModelUseCase objects from three mapper providers: surcharge,
 * recipe label and recipe modularity. get() resolves them in that order and passes them to
 * newInstance, which runs the use case constructor, while create only wraps the providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeModularityMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubmitMealChoiceTrackingModelUseCase_Factory implements Factory<GetSubmitMealChoiceTrackingModelUseCase> {
  private final Provider<SurchargeMapper> surchargeMapperProvider;

  private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

  private final Provider<RecipeModularityMapper> modularityMapperProvider;

  /**
   * Stores the providers as given without calling or null-checking them.
   */
  public GetSubmitMealChoiceTrackingModelUseCase_Factory(
      Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<RecipeModularityMapper> modularityMapperProvider) {
    this.surchargeMapperProvider = surchargeMapperProvider;
    this.recipeLabelMapperProvider = recipeLabelMapperProvider;
    this.modularityMapperProvider = modularityMapperProvider;
  }

  /**
   * Returns a new use case on every call, so whether the mappers are shared rests entirely on the
   * providers. If the surcharge provider throws, the other two are never asked.
   */
  @Override
  public GetSubmitMealChoiceTrackingModelUseCase get() {
    return newInstance(surchargeMapperProvider.get(), recipeLabelMapperProvider.get(), modularityMapperProvider.get());
  }

  public static GetSubmitMealChoiceTrackingModelUseCase_Factory create(
      Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<RecipeModularityMapper> modularityMapperProvider) {
    return new GetSubmitMealChoiceTrackingModelUseCase_Factory(surchargeMapperProvider, recipeLabelMapperProvider, modularityMapperProvider);
  }

  /**
   * Direct construction from existing mappers; the third argument is the RecipeModularityMapper.
   */
  public static GetSubmitMealChoiceTrackingModelUseCase newInstance(
      SurchargeMapper surchargeMapper, RecipeLabelMapper recipeLabelMapper,
      RecipeModularityMapper modularityMapper) {
    return new GetSubmitMealChoiceTrackingModelUseCase(surchargeMapper, recipeLabelMapper, modularityMapper);
  }
}
