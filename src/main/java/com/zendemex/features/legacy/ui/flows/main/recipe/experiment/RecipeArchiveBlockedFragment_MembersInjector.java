/*
 * Supplies a RecipeArchiveBlockedFragment with six dependencies: a RouteCoordinator, an
 * ImageLoader, a RecipeArchiveBlockedPresenter, presenters for favourites and sharing, and a
 * StringProvider. The constructor keeps the six providers. injectMembers resolves them in that
 * order and routes each value through a static setter that assigns the fragment's field.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter;
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeArchiveBlockedFragment_MembersInjector implements MembersInjector<RecipeArchiveBlockedFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * This provider yields a RecipeArchiveBlockedPresenter but is named
   * archiveExperimentPresenterProvider, matching the fragment field archiveExperimentPresenter
   * that it fills.
   */
  private final Provider<RecipeArchiveBlockedPresenter> archiveExperimentPresenterProvider;

  private final Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider;

  private final Provider<RecipeSharePresenter> recipeSharePresenterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  /**
   * The six parameters are Providers of six distinct types, so passing them in the wrong order
   * fails to compile rather than silently crossing dependencies.
   */
  public RecipeArchiveBlockedFragment_MembersInjector(Provider<RouteCoordinator> routeCoordinatorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RecipeArchiveBlockedPresenter> archiveExperimentPresenterProvider, Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider, Provider<RecipeSharePresenter> recipeSharePresenterProvider, Provider<StringProvider> stringProviderProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.archiveExperimentPresenterProvider = archiveExperimentPresenterProvider;
    this.recipeFavoritePresenterProvider = recipeFavoritePresenterProvider;
    this.recipeSharePresenterProvider = recipeSharePresenterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(RecipeArchiveBlockedFragment instance) {
    // Navigation and image loading are resolved before any presenter. If a presenter provider
    // fails, routeCoordinator and imageLoader stay assigned while the later fields keep their
    // previous values.
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectArchiveExperimentPresenter(instance, archiveExperimentPresenterProvider.get());
    injectRecipeFavoritePresenter(instance, recipeFavoritePresenterProvider.get());
    injectRecipeSharePresenter(instance, recipeSharePresenterProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectRouteCoordinator(RecipeArchiveBlockedFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectImageLoader(RecipeArchiveBlockedFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The setter only stores the presenter as passed and calls nothing on it.
   */
  public static void injectArchiveExperimentPresenter(RecipeArchiveBlockedFragment instance,
      RecipeArchiveBlockedPresenter archiveExperimentPresenter) {
    instance.archiveExperimentPresenter = archiveExperimentPresenter;
  }

  public static void injectRecipeFavoritePresenter(RecipeArchiveBlockedFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectRecipeSharePresenter(RecipeArchiveBlockedFragment instance,
      RecipeSharePresenter recipeSharePresenter) {
    instance.recipeSharePresenter = recipeSharePresenter;
  }

  /**
   * Like the other setters, this one is public and static, so it can be called directly with a
   * chosen StringProvider without building the injector.
   */
  public static void injectStringProvider(RecipeArchiveBlockedFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
