/*
 * Fills in a WalletDrawerFragment's reducer, middleware delegate and route coordinator.
 * injectMembers resolves each of the three providers and passes the value to its static helper,
 * which assigns it straight to the fragment's field. Each helper can also be called alone to set
 * one field.
 */
package com.zendemex.features.customerwallet.ui;

import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletDrawerFragment_MembersInjector implements MembersInjector<WalletDrawerFragment> {
  // Each provider is queried once per injectMembers call and never in the constructor.
  private final Provider<WalletDrawerReducer> reducerProvider;

  private final Provider<WalletDrawerMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public WalletDrawerFragment_MembersInjector(Provider<WalletDrawerReducer> reducerProvider,
      Provider<WalletDrawerMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  public static MembersInjector<WalletDrawerFragment> create(
      Provider<WalletDrawerReducer> reducerProvider,
      Provider<WalletDrawerMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    return new WalletDrawerFragment_MembersInjector(reducerProvider, middlewareDelegateProvider, routeCoordinatorProvider);
  }

  @Override
  public void injectMembers(WalletDrawerFragment instance) {
    // Fields are set in a fixed order: reducer, then middleware delegate, then route coordinator.
    // If a provider throws, the fields after it are not assigned.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectReducer(WalletDrawerFragment instance, WalletDrawerReducer reducer) {
    // Direct field assignment means the fragment's reducer field cannot be private, and the same
    // holds for the other two fields.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(WalletDrawerFragment instance,
      WalletDrawerMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(WalletDrawerFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
