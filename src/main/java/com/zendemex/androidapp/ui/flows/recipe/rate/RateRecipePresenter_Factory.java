/*
 * Builds RateRecipePresenter objects from five providers: the rating use case, feedback tracking,
 * the error helper, strings and a rating UI model mapper. The constructor or create() only stores
 * the providers; dependencies are fetched when get() runs, and newInstance() is the only place
 * that calls the presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate;

import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper;
import com.zendemex.domain.recipe.RateRecipeUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRecipePresenter_Factory implements Factory<RateRecipePresenter> {
  private final Provider<RateRecipeUseCase> rateRecipeUseCaseProvider;

  private final Provider<CustomerFeedbackTrackingHelper> trackingHelperProvider;

  /**
   * If this provider is a RateRecipeErrorHelper_Factory, each get() here also builds a new error
   * helper, since that factory does not cache what it creates.
   */
  private final Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RecipeRatingUiModelMapper> recipeRatingUiModelMapperProvider;

  public RateRecipePresenter_Factory(Provider<RateRecipeUseCase> rateRecipeUseCaseProvider,
      Provider<CustomerFeedbackTrackingHelper> trackingHelperProvider,
      Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecipeRatingUiModelMapper> recipeRatingUiModelMapperProvider) {
    this.rateRecipeUseCaseProvider = rateRecipeUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.rateRecipeErrorHelperProvider = rateRecipeErrorHelperProvider;
    this.stringProvider = stringProvider;
    this.recipeRatingUiModelMapperProvider = recipeRatingUiModelMapperProvider;
  }

  @Override
  public RateRecipePresenter get() {
    // All five providers are called on every get(), in parameter order, and the result is never
    // cached, so two calls return two distinct presenters.
    return newInstance(rateRecipeUseCaseProvider.get(), trackingHelperProvider.get(), rateRecipeErrorHelperProvider.get(), stringProvider.get(), recipeRatingUiModelMapperProvider.get());
  }

  public static RateRecipePresenter_Factory create(
      Provider<RateRecipeUseCase> rateRecipeUseCaseProvider,
      Provider<CustomerFeedbackTrackingHelper> trackingHelperProvider,
      Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<RecipeRatingUiModelMapper> recipeRatingUiModelMapperProvider) {
    return new RateRecipePresenter_Factory(rateRecipeUseCaseProvider, trackingHelperProvider, rateRecipeErrorHelperProvider, stringProvider, recipeRatingUiModelMapperProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order, so any change to the
   * presenter constructor's parameters must be mirrored here, in get() and in create().
   */
  public static RateRecipePresenter newInstance(RateRecipeUseCase rateRecipeUseCase,
      CustomerFeedbackTrackingHelper trackingHelper, RateRecipeErrorHelper rateRecipeErrorHelper,
      StringProvider stringProvider, RecipeRatingUiModelMapper recipeRatingUiModelMapper) {
    return new RateRecipePresenter(rateRecipeUseCase, trackingHelper, rateRecipeErrorHelper, stringProvider, recipeRatingUiModelMapper);
  }
}
