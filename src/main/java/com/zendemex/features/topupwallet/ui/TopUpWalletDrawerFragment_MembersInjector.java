/*
 * Fills a TopUpWalletDrawerFragment's reducer, middleware delegate and route coordinator. The
 * injector is built through create(), which hands three Dagger Providers to the private
 * constructor. injectMembers takes one value from each Provider and passes it to the matching
 * static setter. Each setter only assigns a fragment field, so the fields can also be set from
 * ready instances without Providers.
 */
package com.zendemex.features.topupwallet.ui;

import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletMiddlewareDelegate;
import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletReducer;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopUpWalletDrawerFragment_MembersInjector implements MembersInjector<TopUpWalletDrawerFragment> {
  @Override
  public void injectMembers(TopUpWalletDrawerFragment instance) {
    // Order is reducer, middleware delegate, then route coordinator; an exception from a later
    // get() leaves the earlier fields already assigned.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  /**
   * Returns a new injector on every call; nothing is cached at this level.
   */
  public static MembersInjector<TopUpWalletDrawerFragment> create(
      Provider<TopUpWalletReducer> reducerProvider,
      Provider<TopUpWalletMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new TopUpWalletDrawerFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, routeCoordinatorProvider);
  }

  public static void injectReducer(TopUpWalletDrawerFragment instance, TopUpWalletReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(TopUpWalletDrawerFragment instance,
      TopUpWalletMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  /**
   * Assigns the argument as given, including null.
   */
  public static void injectRouteCoordinator(TopUpWalletDrawerFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  /**
   * The Provider fields are final and set once, so one injector can serve many fragments.
   */
  private final Provider<TopUpWalletReducer> reducerProvider;

  private final Provider<TopUpWalletMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private TopUpWalletDrawerFragment_MembersInjector(
      Provider<TopUpWalletReducer> reducerProvider,
      Provider<TopUpWalletMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }
}
