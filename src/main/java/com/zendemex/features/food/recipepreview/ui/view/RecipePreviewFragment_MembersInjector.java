/*
 * Assigns five dependencies to a RecipePreviewFragment: its presenter, an in-app translation
 * provider, a string provider, a route coordinator and a confirmation toast provider. The
 * constructor stores one Provider for each dependency. injectMembers calls get on each and passes
 * the value to the matching static setter, which writes the fragment's field directly. Because the
 * setters are public and static, other code can set a single field without building this injector.
 */
package com.zendemex.features.food.recipepreview.ui.view;

import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.implementation.InAppTranslationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipePreviewFragment_MembersInjector implements MembersInjector<RecipePreviewFragment> {
  /**
   * RecipePreviewPresenter sits in this same package, so it needs no import.
   */
  private final Provider<RecipePreviewPresenter> recipePreviewPresenterProvider;

  private final Provider<InAppTranslationProvider> inAppTranslationProviderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<ConfirmationToastProvider> confirmationToastProviderProvider;

  public RecipePreviewFragment_MembersInjector(
      Provider<RecipePreviewPresenter> recipePreviewPresenterProvider,
      Provider<InAppTranslationProvider> inAppTranslationProviderProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<ConfirmationToastProvider> confirmationToastProviderProvider) {
    this.recipePreviewPresenterProvider = recipePreviewPresenterProvider;
    this.inAppTranslationProviderProvider = inAppTranslationProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.confirmationToastProviderProvider = confirmationToastProviderProvider;
  }

  @Override
  public void injectMembers(RecipePreviewFragment instance) {
    // Fields are set in the order they are declared here, and each provider is asked once per
    // injectMembers call. Two fragments may or may not share objects, depending on each provider's
    // scope.
    injectRecipePreviewPresenter(instance, recipePreviewPresenterProvider.get());
    injectInAppTranslationProvider(instance, inAppTranslationProviderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectConfirmationToastProvider(instance, confirmationToastProviderProvider.get());
  }

  public static void injectRecipePreviewPresenter(RecipePreviewFragment instance,
      RecipePreviewPresenter recipePreviewPresenter) {
    // Writes the field with no null check. The fragment field must not be private for this
    // assignment to compile.
    instance.recipePreviewPresenter = recipePreviewPresenter;
  }

  public static void injectInAppTranslationProvider(RecipePreviewFragment instance,
      InAppTranslationProvider inAppTranslationProvider) {
    instance.inAppTranslationProvider = inAppTranslationProvider;
  }

  public static void injectStringProvider(RecipePreviewFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectRouteCoordinator(RecipePreviewFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectConfirmationToastProvider(RecipePreviewFragment instance,
      ConfirmationToastProvider confirmationToastProvider) {
    // This is the last of the five assignments, so all five fields are set once injectMembers
    // returns.
    instance.confirmationToastProvider = confirmationToastProvider;
  }
}
