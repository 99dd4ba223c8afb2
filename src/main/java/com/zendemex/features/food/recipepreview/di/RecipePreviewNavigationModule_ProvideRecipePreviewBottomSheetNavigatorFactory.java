/*
 * Builds the RouteNavigator for the recipe preview bottom sheet for Dagger. The factory holds a
 * RecipePreviewNavigationModule instance plus providers for a StartRecipePreviewBottomSheet and a
 * RecipePreviewTracer. get pulls one of each and passes them, with the module, to the static
 * provider method. That method calls the module and rejects a null result. The return type is a
 * wildcard RouteNavigator, so callers see it only as a navigator for some Route subtype.
 */
package com.zendemex.features.food.recipepreview.di;

import com.zendemex.features.food.recipepreview.domain.performance.RecipePreviewTracer;
import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewBottomSheet;
import com.zendemex.navigation.Route;
import com.zendemex.navigation.RouteNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipePreviewNavigationModule_ProvideRecipePreviewBottomSheetNavigatorFactory implements Factory<RouteNavigator<? extends Route>> {
  /**
   * Held directly rather than through a Provider, since the provides method is an instance method
   * called on this object.
   */
  private final RecipePreviewNavigationModule module;

  private final Provider<StartRecipePreviewBottomSheet> startRecipePreviewBottomSheetProvider;

  private final Provider<RecipePreviewTracer> tracerProvider;

  public RecipePreviewNavigationModule_ProvideRecipePreviewBottomSheetNavigatorFactory(
      RecipePreviewNavigationModule module,
      Provider<StartRecipePreviewBottomSheet> startRecipePreviewBottomSheetProvider,
      Provider<RecipePreviewTracer> tracerProvider) {
    this.module = module;
    this.startRecipePreviewBottomSheetProvider = startRecipePreviewBottomSheetProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public RouteNavigator<? extends Route> get() {
    // Both providers are read on every get call, the start action first and then the tracer.
    return provideRecipePreviewBottomSheetNavigator(module, startRecipePreviewBottomSheetProvider.get(), tracerProvider.get());
  }

  public static RecipePreviewNavigationModule_ProvideRecipePreviewBottomSheetNavigatorFactory create(
      RecipePreviewNavigationModule module,
      Provider<StartRecipePreviewBottomSheet> startRecipePreviewBottomSheetProvider,
      Provider<RecipePreviewTracer> tracerProvider) {
    return new RecipePreviewNavigationModule_ProvideRecipePreviewBottomSheetNavigatorFactory(module, startRecipePreviewBottomSheetProvider, tracerProvider);
  }

  public static RouteNavigator<? extends Route> provideRecipePreviewBottomSheetNavigator(
      RecipePreviewNavigationModule instance,
      StartRecipePreviewBottomSheet startRecipePreviewBottomSheet,
      RecipePreviewTracer tracer) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipePreviewBottomSheetNavigator(startRecipePreviewBottomSheet, tracer));
  }
}
