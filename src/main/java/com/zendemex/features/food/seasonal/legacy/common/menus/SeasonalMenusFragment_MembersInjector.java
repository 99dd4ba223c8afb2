/*
 * Sets a SeasonalMenusFragment's route coordinator, image loader and presenter through Dagger's
 * MembersInjector. The constructor keeps one Provider for each dependency. injectMembers resolves
 * them in the order coordinator, image loader, presenter, and passes each to a static setter that
 * assigns the fragment's field. The setters are public and static, so they can also be called one
 * at a time without an injector instance.
 */
package com.zendemex.features.food.seasonal.legacy.common.menus;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalMenusFragment_MembersInjector implements MembersInjector<SeasonalMenusFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SeasonalMenusPresenter> presenterProvider;

  public SeasonalMenusFragment_MembersInjector(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SeasonalMenusPresenter> presenterProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SeasonalMenusFragment instance) {
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The presenter is resolved last, so any work its provider does runs after the other two
    // fields are already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRouteCoordinator(SeasonalMenusFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectImageLoader(SeasonalMenusFragment instance, ImageLoader imageLoader) {
    // Direct field write with no null check, so the field must not be private.
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(SeasonalMenusFragment instance,
      SeasonalMenusPresenter presenter) {
    instance.presenter = presenter;
  }
}
