/*
 * Builds CookedMealsPresenter objects on demand from eleven javax.inject Providers, one for each
 * presenter constructor argument. The constructor and create only store the providers, so nothing
 * is fetched until get() runs. Then each provider is asked for a value once and the results go to
 * newInstance, which calls the presenter constructor. One of the arguments is a
 * GetPastRecipesUseCase, whose own construction GetPastRecipesUseCase_Factory in this package
 * describes.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals;

import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeRatingDecorator;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.recipe.GetRecipeByIdUseCase;
import com.zendemex.domain.recipe.GetRecipeRatingUseCase;
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase;
import com.zendemex.system.services.NetworkHelper;
import com.zendemex.tracking.ScreenNameTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookedMealsPresenter_Factory implements Factory<CookedMealsPresenter> {
  /**
   * Supplies the ScreenNameTracker that get() passes as the first argument, which newInstance
   * names trackingHelper.
   */
  private final Provider<ScreenNameTracker> trackingHelperProvider;

  private final Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider;

  /**
   * Supplies the past-recipes use case, the dependency whose construction
   * GetPastRecipesUseCase_Factory describes.
   */
  private final Provider<GetPastRecipesUseCase> getPastRecipesUseCaseProvider;

  private final Provider<RecipeRatingDecorator> recipeRatingDecoratorProvider;

  private final Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider;

  private final Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider;

  private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory creates no
   * dependencies. A null provider is not rejected here and would surface as a NullPointerException
   * on the first get().
   */
  public CookedMealsPresenter_Factory(Provider<ScreenNameTracker> trackingHelperProvider,
      Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<GetPastRecipesUseCase> getPastRecipesUseCaseProvider,
      Provider<RecipeRatingDecorator> recipeRatingDecoratorProvider,
      Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider,
      Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider,
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.nonMenuRecipeMapperProvider = nonMenuRecipeMapperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getAllSubscriptionsUseCaseProvider = getAllSubscriptionsUseCaseProvider;
    this.getPastRecipesUseCaseProvider = getPastRecipesUseCaseProvider;
    this.recipeRatingDecoratorProvider = recipeRatingDecoratorProvider;
    this.recipeFavoriteDecoratorProvider = recipeFavoriteDecoratorProvider;
    this.getRecipeRatingUseCaseProvider = getRecipeRatingUseCaseProvider;
    this.getRecipeByIdUseCaseProvider = getRecipeByIdUseCaseProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public CookedMealsPresenter get() {
    // Calls every provider's get() exactly once per call, left to right in argument order, so each
    // presenter receives whatever those providers return at that moment. Whether that object is
    // fresh or shared depends on the provider. All eleven parameter types of newInstance differ,
    // so passing these values in the wrong order fails to compile rather than mixing up
    // dependencies. If any provider throws, no presenter is built and the exception propagates.
    return newInstance(trackingHelperProvider.get(), nonMenuRecipeMapperProvider.get(), networkHelperProvider.get(), dateTimeUtilsProvider.get(), getAllSubscriptionsUseCaseProvider.get(), getPastRecipesUseCaseProvider.get(), recipeRatingDecoratorProvider.get(), recipeFavoriteDecoratorProvider.get(), getRecipeRatingUseCaseProvider.get(), getRecipeByIdUseCaseProvider.get(), errorHandleUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, which likewise stores the providers without calling
   * them.
   */
  public static CookedMealsPresenter_Factory create(
      Provider<ScreenNameTracker> trackingHelperProvider,
      Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetAllSubscriptionsUseCase> getAllSubscriptionsUseCaseProvider,
      Provider<GetPastRecipesUseCase> getPastRecipesUseCaseProvider,
      Provider<RecipeRatingDecorator> recipeRatingDecoratorProvider,
      Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider,
      Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider,
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    return new CookedMealsPresenter_Factory(trackingHelperProvider, nonMenuRecipeMapperProvider, networkHelperProvider, dateTimeUtilsProvider, getAllSubscriptionsUseCaseProvider, getPastRecipesUseCaseProvider, recipeRatingDecoratorProvider, recipeFavoriteDecoratorProvider, getRecipeRatingUseCaseProvider, getRecipeByIdUseCaseProvider, errorHandleUtilsProvider);
  }

  /**
   * Lets a caller build a presenter from already-resolved objects with no providers involved.
   * get() also routes through here, so both paths share the same constructor call.
   */
  public static CookedMealsPresenter newInstance(ScreenNameTracker trackingHelper,
      NonMenuRecipeMapper nonMenuRecipeMapper, NetworkHelper networkHelper,
      DateTimeUtils dateTimeUtils, GetAllSubscriptionsUseCase getAllSubscriptionsUseCase,
      GetPastRecipesUseCase getPastRecipesUseCase, RecipeRatingDecorator recipeRatingDecorator,
      RecipeFavoriteDecorator recipeFavoriteDecorator,
      GetRecipeRatingUseCase getRecipeRatingUseCase, GetRecipeByIdUseCase getRecipeByIdUseCase,
      ErrorHandleUtils errorHandleUtils) {
    return new CookedMealsPresenter(trackingHelper, nonMenuRecipeMapper, networkHelper, dateTimeUtils, getAllSubscriptionsUseCase, getPastRecipesUseCase, recipeRatingDecorator, recipeFavoriteDecorator, getRecipeRatingUseCase, getRecipeByIdUseCase, errorHandleUtils);
  }
}
