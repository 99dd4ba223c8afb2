/*
 * Fills ten dependency fields of a RecipeSearchActivity from javax.inject Providers, implementing
 * Dagger's MembersInjector. The constructor only stores the providers, so nothing is fetched until
 * injectMembers runs. injectMembers then calls get() on each provider in turn and hands the result
 * to a matching static setter. Each setter writes straight into a field of the activity, so those
 * fields must be reachable from this package. The setters can also be called on their own to set
 * one field without building the injector.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter;
import com.zendemex.cookbookrecipes.recipes.ui.RecipeSearchPresenter;
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter;
import com.zendemex.cookbookrecipes.sort.ui.RecipeSortPresenter;
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.sharedui.utils.ActionBarHeightProvider;
import com.zendemex.sharedui.utils.StatusBarHeightProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * These suppressions only silence compiler and IDE warnings and have no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeSearchActivity_MembersInjector implements MembersInjector<RecipeSearchActivity> {
  // Each Provider field feeds exactly one activity field; all ten are final and are set once, in
  // the constructor.
  private final Provider<StatusBarHeightProvider> statusBarHeightProvider;

  private final Provider<ActionBarHeightProvider> actionBarHeightProvider;

  private final Provider<RecipeSearchPresenter> presenterProvider;

  private final Provider<RecipeFilterPresenter> filterPresenterProvider;

  private final Provider<RecipeSortPresenter> sortPresenterProvider;

  private final Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider;

  private final Provider<RecipeSharePresenter> recipeSharePresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Despite its name, this holds a Provider of StringProvider, and the StringProvider its get()
  // returns is what gets injected.
  private final Provider<StringProvider> stringProvider;

  // This is also a Provider despite the name; the activity receives the RouteCoordinator that its
  // get() returns.
  private final Provider<RouteCoordinator> routeCoordinator;

  // Stores the ten providers without calling get(), so building the injector creates no
  // dependencies. All ten parameter types differ, so passing two of them in swapped positions
  // fails to compile instead of wiring the wrong field.
  public RecipeSearchActivity_MembersInjector(
      Provider<StatusBarHeightProvider> statusBarHeightProvider,
      Provider<ActionBarHeightProvider> actionBarHeightProvider,
      Provider<RecipeSearchPresenter> presenterProvider,
      Provider<RecipeFilterPresenter> filterPresenterProvider,
      Provider<RecipeSortPresenter> sortPresenterProvider,
      Provider<RecipeFavoritePresenter> recipeFavoritePresenterProvider,
      Provider<RecipeSharePresenter> recipeSharePresenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProvider,
      Provider<RouteCoordinator> routeCoordinator) {
    this.statusBarHeightProvider = statusBarHeightProvider;
    this.actionBarHeightProvider = actionBarHeightProvider;
    this.presenterProvider = presenterProvider;
    this.filterPresenterProvider = filterPresenterProvider;
    this.sortPresenterProvider = sortPresenterProvider;
    this.recipeFavoritePresenterProvider = recipeFavoritePresenterProvider;
    this.recipeSharePresenterProvider = recipeSharePresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProvider = stringProvider;
    this.routeCoordinator = routeCoordinator;
  }

  @Override
  public void injectMembers(RecipeSearchActivity instance) {
    injectStatusBarHeightProvider(instance, statusBarHeightProvider.get());
    injectActionBarHeightProvider(instance, actionBarHeightProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFilterPresenter(instance, filterPresenterProvider.get());
    injectSortPresenter(instance, sortPresenterProvider.get());
    injectRecipeFavoritePresenter(instance, recipeFavoritePresenterProvider.get());
    injectRecipeSharePresenter(instance, recipeSharePresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectRouteCoordinator(instance, routeCoordinator.get());
  }

  // Writes the value as given with no null check, so a null argument leaves the field null; every
  // setter below behaves the same way.
  public static void injectStatusBarHeightProvider(RecipeSearchActivity instance,
      StatusBarHeightProvider statusBarHeightProvider) {
    instance.statusBarHeightProvider = statusBarHeightProvider;
  }

  public static void injectActionBarHeightProvider(RecipeSearchActivity instance,
      ActionBarHeightProvider actionBarHeightProvider) {
    instance.actionBarHeightProvider = actionBarHeightProvider;
  }

  public static void injectPresenter(RecipeSearchActivity instance,
      RecipeSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFilterPresenter(RecipeSearchActivity instance,
      RecipeFilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }

  public static void injectSortPresenter(RecipeSearchActivity instance,
      RecipeSortPresenter sortPresenter) {
    instance.sortPresenter = sortPresenter;
  }

  public static void injectRecipeFavoritePresenter(RecipeSearchActivity instance,
      RecipeFavoritePresenter recipeFavoritePresenter) {
    instance.recipeFavoritePresenter = recipeFavoritePresenter;
  }

  public static void injectRecipeSharePresenter(RecipeSearchActivity instance,
      RecipeSharePresenter recipeSharePresenter) {
    instance.recipeSharePresenter = recipeSharePresenter;
  }

  public static void injectImageLoader(RecipeSearchActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(RecipeSearchActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(RecipeSearchActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
