/*
 * Builds PreviewActionButtonPresenter objects for Dagger from eight providers. These cover the
 * action-button mappers, recipe rating and its error helper, tooltip mapping, strings, preview
 * info, and meal selection. create() stores the providers without resolving them. get() resolves
 * all of them on every call and passes them to newInstance(), which calls the presenter
 * constructor. Some dependencies come from other factories here: PreviewActionButtonMapper,
 * PreviewActionButtonEditableMealMapper and RecipePreviewTooltipMapper each have a factory in this
 * package.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import com.zendemex.androidapp.domain.MealSelector;
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.RecipePreviewInfoUseCase;
import com.zendemex.domain.recipe.RateRecipeUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewActionButtonPresenter_Factory implements Factory<PreviewActionButtonPresenter> {
  /**
   * Supplies the mapper built by PreviewActionButtonMapper_Factory, which itself combines the
   * cook-it and rating mappers.
   */
  private final Provider<PreviewActionButtonMapper> actionButtonMapperProvider;

  private final Provider<RateRecipeUseCase> rateRecipeUseCaseProvider;

  private final Provider<RecipePreviewTooltipMapper> tooltipMapperProvider;

  /**
   * Holds a Provider of StringProvider; the name mirrors the newInstance parameter rather than
   * carrying a Provider suffix.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<RecipePreviewInfoUseCase> previewInfoUseCaseProvider;

  private final Provider<MealSelector> mealSelectorProvider;

  private final Provider<PreviewActionButtonEditableMealMapper> previewActionButtonEditableMealMapperProvider;

  private final Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider;

  public PreviewActionButtonPresenter_Factory(
      Provider<PreviewActionButtonMapper> actionButtonMapperProvider,
      Provider<RateRecipeUseCase> rateRecipeUseCaseProvider,
      Provider<RecipePreviewTooltipMapper> tooltipMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecipePreviewInfoUseCase> previewInfoUseCaseProvider,
      Provider<MealSelector> mealSelectorProvider,
      Provider<PreviewActionButtonEditableMealMapper> previewActionButtonEditableMealMapperProvider,
      Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider) {
    this.actionButtonMapperProvider = actionButtonMapperProvider;
    this.rateRecipeUseCaseProvider = rateRecipeUseCaseProvider;
    this.tooltipMapperProvider = tooltipMapperProvider;
    this.stringProvider = stringProvider;
    this.previewInfoUseCaseProvider = previewInfoUseCaseProvider;
    this.mealSelectorProvider = mealSelectorProvider;
    this.previewActionButtonEditableMealMapperProvider = previewActionButtonEditableMealMapperProvider;
    this.rateRecipeErrorHelperProvider = rateRecipeErrorHelperProvider;
  }

  @Override
  public PreviewActionButtonPresenter get() {
    // Resolves the eight providers in the presenter constructor's order. A failure in any provider
    // propagates before the presenter is created, so no partly built presenter escapes. All eight
    // types differ, so a misordered argument is a compile error.
    return newInstance(actionButtonMapperProvider.get(), rateRecipeUseCaseProvider.get(), tooltipMapperProvider.get(), stringProvider.get(), previewInfoUseCaseProvider.get(), mealSelectorProvider.get(), previewActionButtonEditableMealMapperProvider.get(), rateRecipeErrorHelperProvider.get());
  }

  public static PreviewActionButtonPresenter_Factory create(
      Provider<PreviewActionButtonMapper> actionButtonMapperProvider,
      Provider<RateRecipeUseCase> rateRecipeUseCaseProvider,
      Provider<RecipePreviewTooltipMapper> tooltipMapperProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecipePreviewInfoUseCase> previewInfoUseCaseProvider,
      Provider<MealSelector> mealSelectorProvider,
      Provider<PreviewActionButtonEditableMealMapper> previewActionButtonEditableMealMapperProvider,
      Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider) {
    // Stores the providers as given; a null provider surfaces only as a NullPointerException at
    // the first get().
    return new PreviewActionButtonPresenter_Factory(actionButtonMapperProvider, rateRecipeUseCaseProvider, tooltipMapperProvider, stringProvider, previewInfoUseCaseProvider, mealSelectorProvider, previewActionButtonEditableMealMapperProvider, rateRecipeErrorHelperProvider);
  }

  public static PreviewActionButtonPresenter newInstance(
      PreviewActionButtonMapper actionButtonMapper, RateRecipeUseCase rateRecipeUseCase,
      RecipePreviewTooltipMapper tooltipMapper, StringProvider stringProvider,
      RecipePreviewInfoUseCase previewInfoUseCase, MealSelector mealSelector,
      PreviewActionButtonEditableMealMapper previewActionButtonEditableMealMapper,
      RateRecipeErrorHelper rateRecipeErrorHelper) {
    // Direct constructor call shared by get() and by callers holding concrete dependencies.
    return new PreviewActionButtonPresenter(actionButtonMapper, rateRecipeUseCase, tooltipMapper, stringProvider, previewInfoUseCase, mealSelector, previewActionButtonEditableMealMapper, rateRecipeErrorHelper);
  }
}
