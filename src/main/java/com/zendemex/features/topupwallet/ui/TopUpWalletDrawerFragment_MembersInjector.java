package com.zendemex.features.topupwallet.ui;

import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletMiddlewareDelegate;
import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletReducer;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * Field setters for TopUpWalletDrawerFragment's reducer, middleware delegate and route
 * coordinator, each a plain assignment.
 */
public final class TopUpWalletDrawerFragment_MembersInjector implements MembersInjector<TopUpWalletDrawerFragment> {
  public static void injectReducer(TopUpWalletDrawerFragment instance, TopUpWalletReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(TopUpWalletDrawerFragment instance,
      TopUpWalletMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  public static void injectRouteCoordinator(TopUpWalletDrawerFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
