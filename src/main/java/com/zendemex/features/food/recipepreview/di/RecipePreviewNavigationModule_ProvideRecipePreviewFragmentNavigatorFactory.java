/*
 * Builds the RouteNavigator bound under the recipe preview fragment name for Dagger. It combines
 * the module instance with a StartRecipePreviewDialog and a RecipePreviewTracer. get resolves both
 * providers and hands them to the static method, which calls the module's
 * provideRecipePreviewFragmentNavigator and rejects a null result. The wildcard return type lets
 * this binding sit beside other navigators for different Route subtypes.
 */
package com.zendemex.features.food.recipepreview.di;

import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer;
import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewDialog;
import com.zendemex.navigation.Route;
import com.zendemex.navigation.RouteNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipePreviewNavigationModule_ProvideRecipePreviewFragmentNavigatorFactory implements Factory<RouteNavigator<? extends Route>> {
  /**
   * The module is kept as an instance because its provides method is not static.
   */
  private final RecipePreviewNavigationModule module;

  private final Provider<StartRecipePreviewDialog> startRecipePreviewDialogProvider;

  private final Provider<RecipePreviewTracer> tracerProvider;

  public RecipePreviewNavigationModule_ProvideRecipePreviewFragmentNavigatorFactory(
      RecipePreviewNavigationModule module,
      Provider<StartRecipePreviewDialog> startRecipePreviewDialogProvider,
      Provider<RecipePreviewTracer> tracerProvider) {
    this.module = module;
    this.startRecipePreviewDialogProvider = startRecipePreviewDialogProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public RouteNavigator<? extends Route> get() {
    // Each get call resolves the dialog starter and the tracer anew, in that order, before
    // building the navigator.
    return provideRecipePreviewFragmentNavigator(module, startRecipePreviewDialogProvider.get(), tracerProvider.get());
  }

  public static RecipePreviewNavigationModule_ProvideRecipePreviewFragmentNavigatorFactory create(
      RecipePreviewNavigationModule module,
      Provider<StartRecipePreviewDialog> startRecipePreviewDialogProvider,
      Provider<RecipePreviewTracer> tracerProvider) {
    return new RecipePreviewNavigationModule_ProvideRecipePreviewFragmentNavigatorFactory(module, startRecipePreviewDialogProvider, tracerProvider);
  }

  public static RouteNavigator<? extends Route> provideRecipePreviewFragmentNavigator(
      RecipePreviewNavigationModule instance,
      StartRecipePreviewDialog startRecipePreviewDialog, RecipePreviewTracer tracer) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipePreviewFragmentNavigator(startRecipePreviewDialog, tracer));
  }
}
