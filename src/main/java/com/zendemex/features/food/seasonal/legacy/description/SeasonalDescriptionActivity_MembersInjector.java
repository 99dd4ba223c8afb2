/*
 * Injects a SeasonalDescriptionActivity by filling its presenter, image loader and route
 * coordinator fields from Dagger providers supplied at construction.
 */
package com.zendemex.features.food.seasonal.legacy.description;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalDescriptionActivity_MembersInjector implements MembersInjector<SeasonalDescriptionActivity> {
  private final Provider<SeasonalDescriptionPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public SeasonalDescriptionActivity_MembersInjector(
      Provider<SeasonalDescriptionPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  /**
   * Calls get on each provider at every injection, in the order presenter, image loader, route
   * coordinator; whether repeated injections share instances depends on how each provider is
   * bound.
   */
  @Override
  public void injectMembers(SeasonalDescriptionActivity instance) {
    injectPresenter(instance, (SeasonalDescriptionPresenter) presenterProvider.get());
    injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    injectRouteCoordinator(instance, (RouteCoordinator) routeCoordinatorProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter, imageLoader and routeCoordinator
   * fields must be visible from this package. The other two static methods follow the same rule,
   * and each can be called alone to set a single dependency.
   */
  public static void injectPresenter(SeasonalDescriptionActivity instance,
      SeasonalDescriptionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalDescriptionActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRouteCoordinator(SeasonalDescriptionActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
