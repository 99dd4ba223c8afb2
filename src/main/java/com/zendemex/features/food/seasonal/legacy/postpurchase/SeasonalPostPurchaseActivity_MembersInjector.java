/*
 * Fills a SeasonalPostPurchaseActivity's presenter, imageLoader and routeCoordinator fields from
 * three providers stored at construction. injectMembers asks each provider once per call, in the
 * order presenter, image loader, route coordinator, and passes each value to a static setter that
 * writes the matching field directly. The static setters are public, so one field can be set alone
 * without touching the providers.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeasonalPostPurchaseActivity_MembersInjector implements MembersInjector<SeasonalPostPurchaseActivity> {
  private final Provider<SeasonalPostPurchasePresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  /**
   * The constructor only stores the providers; no value is requested until injectMembers runs.
   */
  public SeasonalPostPurchaseActivity_MembersInjector(
      Provider<SeasonalPostPurchasePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(SeasonalPostPurchaseActivity instance) {
    // If a provider's get() throws, the fields after it in this order stay unset, while those
    // before it are already written.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectPresenter(SeasonalPostPurchaseActivity instance,
      SeasonalPostPurchasePresenter presenter) {
    // Assigns without checking, so a null presenter is stored and an earlier value is overwritten.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeasonalPostPurchaseActivity instance,
      ImageLoader imageLoader) {
    // Direct field access requires the activity's imageLoader field to stay visible from this
    // package.
    instance.imageLoader = imageLoader;
  }

  public static void injectRouteCoordinator(SeasonalPostPurchaseActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
