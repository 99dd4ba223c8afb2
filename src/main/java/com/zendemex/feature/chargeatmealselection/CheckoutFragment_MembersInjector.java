/*
 * Fills the reducer, middlewareDelegate and routeCoordinator fields of a CheckoutFragment from
 * three providers. injectMembers takes one value from each provider and writes it through a
 * matching static setter. Each setter can also be called alone to set a single field.
 */
package com.zendemex.feature.chargeatmealselection;

import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutMiddlewareDelegate;
import com.zendemex.feature.chargeatmealselection.ui.mvi.CheckoutReducer;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<CheckoutReducer> reducerProvider;

  private final Provider<CheckoutMiddlewareDelegate> middlewareDelegateProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  public CheckoutFragment_MembersInjector(
      Provider<CheckoutReducer> reducerProvider,
      Provider<CheckoutMiddlewareDelegate> middlewareDelegateProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Every call asks each provider again, so whether fragments share these objects depends on how
    // the providers are scoped. The calls run in a fixed order: reducer, then middleware delegate,
    // then route coordinator.
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectMiddlewareDelegate(CheckoutFragment instance,
      CheckoutMiddlewareDelegate middlewareDelegate) {
    // The field is assigned directly from another class, so it must stay non-private in
    // CheckoutFragment.
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectReducer(CheckoutFragment instance, CheckoutReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectRouteCoordinator(CheckoutFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
