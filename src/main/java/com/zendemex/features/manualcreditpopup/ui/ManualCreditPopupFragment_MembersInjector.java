/*
 * Fills a ManualCreditPopupFragment's route coordinator, reducer and middleware delegate fields
 * from three Providers. injectMembers fetches each value and passes it to a static setter that
 * assigns the fragment's field, in this order: route coordinator, reducer, middleware delegate.
 */
package com.zendemex.features.manualcreditpopup.ui;

import com.zendemex.features.manualcreditpopup.ui.middleware.ManualCreditPopupMiddlewareDelegate;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualCreditPopupFragment_MembersInjector implements MembersInjector<ManualCreditPopupFragment> {
  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<ManualCreditPopupReducer> reducerProvider;

  private final Provider<ManualCreditPopupMiddlewareDelegate> middlewareDelegateProvider;

  public ManualCreditPopupFragment_MembersInjector(
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<ManualCreditPopupReducer> reducerProvider,
      Provider<ManualCreditPopupMiddlewareDelegate> middlewareDelegateProvider) {
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.reducerProvider = reducerProvider;
    this.middlewareDelegateProvider = middlewareDelegateProvider;
  }

  @Override
  public void injectMembers(ManualCreditPopupFragment instance) {
    // Each Provider is queried again on every injection, and the setters overwrite any value
    // already in the fields.
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectMiddlewareDelegate(instance, middlewareDelegateProvider.get());
  }

  /**
   * Public and static, so the field can be set with an explicit RouteCoordinator and no Provider.
   * No null check is made.
   */
  public static void injectRouteCoordinator(ManualCreditPopupFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectReducer(ManualCreditPopupFragment instance, ManualCreditPopupReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ManualCreditPopupFragment instance,
      ManualCreditPopupMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
