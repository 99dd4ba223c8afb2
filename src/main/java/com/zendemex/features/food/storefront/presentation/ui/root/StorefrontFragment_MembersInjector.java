/*
 * Fills a StorefrontFragment's reducer, middlewareDelegate, routeCoordinator and
 * widgetComposableFactory fields from four providers stored at construction. injectMembers asks
 * each provider once, in that order, and hands each result to a static setter that assigns the
 * matching field directly. The public static setters let a caller set any one field on its own
 * without the providers. Nothing is cached here, so each injection call produces a new round of
 * get() calls.
 */
package com.zendemex.features.food.storefront.presentation.ui.root;

import com.zendemex.features.food.storefront.presentation.factory.WidgetComposableFactory;
import com.zendemex.features.food.storefront.presentation.ui.root.middleware.StorefrontMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorefrontFragment_MembersInjector implements MembersInjector<StorefrontFragment> {
  private final Provider<StorefrontReducer> reducerProvider;

  private final Provider<StorefrontMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<WidgetComposableFactory> widgetComposableFactoryProvider;

  /**
   * Only stores the four providers; no dependency is created until injectMembers is called.
   */
  public StorefrontFragment_MembersInjector(
      Provider<StorefrontReducer> reducerProvider,
      Provider<StorefrontMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<WidgetComposableFactory> widgetComposableFactoryProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.widgetComposableFactoryProvider = widgetComposableFactoryProvider;
  }

  @Override
  public void injectMembers(StorefrontFragment instance) {
    // Order matters only on failure: if a get() throws, the fields set before it stay written and
    // those after it stay unset.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    // The widget factory comes last, so it is the field left unset if any earlier provider fails.
    injectWidgetComposableFactory(instance, widgetComposableFactoryProvider.get());
  }

  public static void injectReducer(StorefrontFragment instance, StorefrontReducer reducer) {
    // Assigns the field directly, so the fragment's reducer field must be visible from this
    // package; null is stored unchecked.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(StorefrontFragment instance,
      StorefrontMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(StorefrontFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectWidgetComposableFactory(StorefrontFragment instance,
      WidgetComposableFactory widgetComposableFactory) {
    // Calling this again replaces the factory already on the fragment.
    instance.widgetComposableFactory = widgetComposableFactory;
  }
}
