/*
 * Supplies nine dependencies to a RecipeArchiveFragment through Dagger's MembersInjector.
 * Providers are kept from construction. injectMembers pulls one value from each, route coordinator
 * first and string provider last, and passes it to a static setter that assigns the fragment field
 * directly. The fragment fields therefore need to be reachable from this package, and any single
 * field can also be set through its setter alone.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter;
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter;
import com.zendemex.cookbookrecipes.sort.ui.RecipeSortPresenter;
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.features.legacy.util.ErrorHandler;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * These suppressions only affect compiler and IDE warnings and change nothing at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeArchiveFragment_MembersInjector implements MembersInjector<RecipeArchiveFragment> {
  // Holds a Provider, not the RouteCoordinator itself; errorHandler and stringProvider below are
  // Providers too, despite their names.
  private final Provider<RouteCoordinator> routeCoordinator;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecipeArchivePresenter> recipeArchivePresenterProvider;

  private final Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider;

  private final Provider<RecipeFilterPresenter> filterPresenterProvider;

  private final Provider<RecipeSortPresenter> sortPresenterProvider;

  private final Provider<RecipeSharePresenter> recipeSharePresenterProvider;

  private final Provider<ErrorHandler> errorHandler;

  private final Provider<StringProvider> stringProvider;

  // Only stores the nine providers, and no get() call happens here. Every parameter type is
  // distinct, so a positional mix-up is a compile error rather than a miswired field.
  public RecipeArchiveFragment_MembersInjector(
      Provider<RouteCoordinator> routeCoordinator,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecipeArchivePresenter> recipeArchivePresenterProvider,
      Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider,
      Provider<RecipeFilterPresenter> filterPresenterProvider,
      Provider<RecipeSortPresenter> sortPresenterProvider,
      Provider<RecipeSharePresenter> recipeSharePresenterProvider,
      Provider<ErrorHandler> errorHandler,
      Provider<StringProvider> stringProvider) {
    this.routeCoordinator = routeCoordinator;
    this.imageLoaderProvider = imageLoaderProvider;
    this.recipeArchivePresenterProvider = recipeArchivePresenterProvider;
    this.recipeFavoritePresenterProvider = recipeFavoritePresenterProvider;
    this.filterPresenterProvider = filterPresenterProvider;
    this.sortPresenterProvider = sortPresenterProvider;
    this.recipeSharePresenterProvider = recipeSharePresenterProvider;
    this.errorHandler = errorHandler;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(RecipeArchiveFragment instance) {
    injectRouteCoordinator(instance, routeCoordinator.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRecipeArchivePresenter(instance, recipeArchivePresenterProvider.get());
    injectRecipeFavoritePresenter(instance, recipeFavoritePresenterProvider.get());
    injectFilterPresenter(instance, filterPresenterProvider.get());
    injectSortPresenter(instance, sortPresenterProvider.get());
    injectRecipeSharePresenter(instance, recipeSharePresenterProvider.get());
    injectErrorHandler(instance, errorHandler.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectRouteCoordinator(RecipeArchiveFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectImageLoader(RecipeArchiveFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // RecipeArchivePresenter needs no import because it lives in this same package as the fragment.
  public static void injectRecipeArchivePresenter(RecipeArchiveFragment instance,
      RecipeArchivePresenter recipeArchivePresenter) {
    instance.recipeArchivePresenter = recipeArchivePresenter;
  }

  public static void injectRecipeFavoritePresenter(RecipeArchiveFragment instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectFilterPresenter(RecipeArchiveFragment instance,
      RecipeFilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }

  public static void injectSortPresenter(RecipeArchiveFragment instance,
      RecipeSortPresenter sortPresenter) {
    instance.sortPresenter = sortPresenter;
  }

  public static void injectRecipeSharePresenter(RecipeArchiveFragment instance,
      RecipeSharePresenter recipeSharePresenter) {
    instance.recipeSharePresenter = recipeSharePresenter;
  }

  // Assigns the handler unchanged, null included; every setter in this class does the same.
  public static void injectErrorHandler(RecipeArchiveFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStringProvider(RecipeArchiveFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
